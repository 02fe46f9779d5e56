/*
 * Binds FindFragCommonBean items from the dataList kept by BaseRecyclerAdapter to image-only rows.
 * Each row loads the bean's cover and, on tap, hands off to ContentClickAction. The adapter does
 * not choose a destination: it serialises the bean's body and the whole bean to JSON, and
 * ContentClickAction decides from those strings.
 */
package com.garrenex.master.find.adapter.binder.findbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.findfrag.FindFragCommonBean;

/**
 * @function 作用:FindFragment Ads
 */
public class FindFragAdsAdapter extends BaseRecyclerAdapter {
    private final Context context;

    public FindFragAdsAdapter(Context mContext) {
        super(mContext);
        this.context = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast assumes every entry in dataList is a FindFragCommonBean; any other type throws
        // ClassCastException here.
        FindFragCommonBean findFragCommonBean = (FindFragCommonBean) dataList.get(position);
        ImageUtil.imageLoad(context, findFragCommonBean.getCover(), viewHolder.ivCover);
        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Two JSON strings are passed, the body field first and then the full bean, both
                // produced by GsonUtils.
                ContentClickAction.clickAction(GsonUtils.init().obJtoJson(findFragCommonBean.getBody()),
                        GsonUtils.init().obJtoJson(findFragCommonBean));
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivCover;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cover view is found once per holder, not on each bind.
            ivCover = itemView.findViewById(R.id.iv_img);
        }
    }
}
