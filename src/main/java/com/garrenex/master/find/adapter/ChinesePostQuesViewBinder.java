/*
 * Shows the pictures picked for a question as a grid of tiles, one per ImageBean. Type 0 is a
 * picked local picture with a border and a delete button, and type 1 is the add tile showing a
 * camera icon. Clicks go to the contract view set through setView: tapping the add tile calls
 * addPic, and tapping delete calls delPic with the tile's position. While no view is set, both
 * clicks do nothing.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.entity.ImageBean;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.contract.ChinesePostQuesContract;

import me.drakeet.multitype.ItemViewBinder;

public class ChinesePostQuesViewBinder extends ItemViewBinder<ImageBean, ChinesePostQuesViewBinder.ViewHolder> {

    /**
     * Receives the add and delete clicks; both listeners check it for null when clicked, so it can
     * be set or replaced after binding.
     */
    ChinesePostQuesContract.V view;

    public ChinesePostQuesContract.V getView() {
        return view;
    }

    public void setView(ChinesePostQuesContract.V view) {
        this.view = view;
    }

    /**
     * Overwritten on every bind with the holder's own context, which is then used to load the
     * picture.
     */
    Context context;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_chinese_post_pic, parent, false);
        return new ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ImageBean item) {
        context = holder.itemView.getContext();
        holder.squareLayout.setBackgroundResource(R.color.white);
        // Any type other than 0 or 1 changes no visibility, so the tile keeps whatever the
        // recycled holder last showed.
        if (item.getType() == 0) {
            holder.ivPic.setVisibility(View.VISIBLE);
            holder.ivCamera.setVisibility(View.GONE);
            holder.ivDel.setVisibility(View.VISIBLE);
            holder.border.setVisibility(View.VISIBLE);
            String url = "file://" + item.getPath();
            ImageUtil.imageLoad(context, url, holder.ivPic);
        } else if (item.getType() == 1) {
            holder.ivPic.setVisibility(View.GONE);
            holder.ivCamera.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the hidden delete icon still takes up its space in
            // the add tile's layout.
            holder.ivDel.setVisibility(View.INVISIBLE);
            holder.border.setVisibility(View.GONE);
        }
        holder.squareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read when the tile is clicked, so only the add tile reacts even
                // though every tile gets this listener.
                if (item.getType() == 1 && view != null) {
                    view.addPic();
                }
            }
        });
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view != null) {
                    // The position is looked up when clicked rather than captured at bind time, so
                    // it follows the tile if earlier pictures were removed.
                    view.delPic(getPosition(holder));
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout squareLayout;
        ImageView ivPic;
        ImageView ivDel;
        ImageView ivCamera;
        View border;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            ivCamera = itemView.findViewById(R.id.ivCamera);
            ivDel = itemView.findViewById(R.id.ivDel);
            squareLayout = itemView.findViewById(R.id.squareLayout);
            border = itemView.findViewById(R.id.border);
        }
    }
}
