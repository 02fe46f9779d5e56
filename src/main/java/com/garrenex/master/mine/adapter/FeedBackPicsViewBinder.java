/*
 * Binds the picture grid of a feedback form. Each ImageBean is either a picked local image (type
 * 0) with a delete button, or the add-picture cell (type 1) drawn as a dotted box with margins.
 * Add and delete taps are forwarded to the FeedBackContract.V set through setView, and when no
 * view is set the taps do nothing. The holder keeps the square layout's inflated params, so an
 * image cell can undo the margins an add cell left on a reused holder.
 */
package com.garrenex.master.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.entity.ImageBean;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.SquareLayout;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.contract.FeedBackContract;

import me.drakeet.multitype.ItemViewBinder;

//绑定view和数据
public class FeedBackPicsViewBinder extends ItemViewBinder<ImageBean,FeedBackPicsViewBinder.ViewHolder> {

    /**
     * Context of the most recently bound holder, overwritten on every bind.
     */
    Context context;
    /**
     * Receiver of add and delete requests. It may be null, and each click handler checks it before
     * calling.
     */
    FeedBackContract.V view;

    public FeedBackContract.V getView() {
        return view;
    }

    public void setView(FeedBackContract.V view) {
        this.view = view;
    }

    //创建ViewHolder
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_feed_back_pic, parent, false);
        return new ViewHolder(view);
    }
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final ImageBean item) {
        context = holder.itemView.getContext();
        //显示图片
        if(item.getType() == 0){
            // Image cell: the picture and delete button are shown and the camera is hidden. Types
            // other than 0 and 1 match neither branch and keep whatever views the previous binding
            // left.
            holder.ivPic.setVisibility(View.VISIBLE);
            holder.ivCamera.setVisibility(View.GONE);
            holder.ivDel.setVisibility(View.VISIBLE);
            // Restores the params saved at inflation, dropping the margins a type 1 binding may
            // have put on this recycled holder.
            holder.squareLayout.setLayoutParams(holder.squareParams);
            holder.squareLayout.setBackgroundResource(R.color.white);
            //数据加载为图片
            String path = "file://" + item.getPath();
            ImageUtil.imageLoad(context, path, holder.ivPic);
        }
        //显示添加图片按钮
        else if(item.getType() == 1){
            holder.ivPic.setVisibility(View.GONE);
            holder.ivCamera.setVisibility(View.VISIBLE);
            holder.ivDel.setVisibility(View.GONE);
            // New params fill the parent with a margin_03 inset on all four sides, so the dotted
            // cell sits smaller than the image cells until a type 0 binding restores the saved
            // params.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int margin_03 = TextViewUtils.init().getDpValue(context, R.dimen.margin_03);
            params.setMargins(margin_03, margin_03, margin_03, margin_03);
            holder.squareLayout.setLayoutParams(params);
            holder.squareLayout.setBackgroundResource(R.drawable.bg_rect_dotted_line);

        }

        //点击添加图片
        holder.squareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is checked at tap time, so tapping the square of an image cell does
                // nothing; only the add cell asks the view for a new picture.
                if(item.getType() == 1){
                    if(FeedBackPicsViewBinder.this.view != null){
                        FeedBackPicsViewBinder.this.view.addPic();
                    }
                }
            }
        });

        //删除图片
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FeedBackPicsViewBinder.this.view != null){
                    // The position comes from the holder when tapped, so it reflects pictures
                    // removed after this cell was bound.
                    FeedBackPicsViewBinder.this.view.delPic(getPosition(holder));
                }
            }
        });
    }


    //定义一个类来持有每个view的引用，用于优化加载view
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        ImageView ivCamera;
        ImageView ivDel;
        SquareLayout squareLayout;
        /**
         * Layout params as inflated, captured once in the constructor before any binding changes
         * them.
         */
        ViewGroup.LayoutParams squareParams;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            ivCamera = itemView.findViewById(R.id.ivCamera);
            ivDel = itemView.findViewById(R.id.ivDel);
            squareLayout = itemView.findViewById(R.id.squareLayout);
            squareParams = squareLayout.getLayoutParams();
        }
    }
}
