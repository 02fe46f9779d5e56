/*
 * Shows each locally picked image as a rounded thumbnail with a delete icon in a review-writing
 * list. onBindViewHolder loads the image path as a file URL and wires the delete icon to pass the
 * item's adapter position to SelectPicListener. The delete only fires while state is 0. Callers
 * supply the listener and state; the binder never removes items itself, so the listener owns the
 * list change.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.entity.ImageBean;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.SquareLayout;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;

import me.drakeet.multitype.ItemViewBinder;

public class WriteReviewCameraViewBinder extends ItemViewBinder<ImageBean, WriteReviewCameraViewBinder.ViewHolder> {
    SelectPicListener listener;
    Context context;
    //0 为未锁定状态，可删除图片
    int state;

    public SelectPicListener getListener() {
        return listener;
    }

    public void setListener(SelectPicListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_write_review_camera_pic, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ImageBean imageBean) {
        // The context is taken from the item view on every bind, so the field stays null until the
        // first bind.
        context = viewHolder.itemView.getContext();
        String url = "file://" + imageBean.getPath();
        viewHolder.ivPic.setVisibility(View.VISIBLE);
        viewHolder.ivDel.setVisibility(View.VISIBLE);
        // The corner radius is the margin_03 dimension converted to pixels.
        ImageUtil.imageLoadFillet(context, url, TextViewUtils.init().getDpValue(viewHolder.itemView.getContext(), R.dimen.margin_03), viewHolder.ivPic);
        viewHolder.ivDel.setVisibility(View.VISIBLE);
        viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Listener and state are read at click time, so setState takes effect without
                // rebinding.
                if (listener != null && state == 0) {
                    // getAdapterPosition reports the item's current position, which is
                    // RecyclerView.NO_POSITION (-1) if the item was removed and layout has not run
                    // yet.
                    listener.onDel(viewHolder.getAdapterPosition());
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDel, ivPic;
        SquareLayout squareLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            ivDel = itemView.findViewById(R.id.ivDel);
            squareLayout = itemView.findViewById(R.id.squareLayout);
        }
    }


    /**
     * Receives the adapter position of the image whose delete icon was tapped.
     */
    public interface SelectPicListener {
        void onDel(int position);
    }
}
