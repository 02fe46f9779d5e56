/*
 * Binds a header row for a MultiType list from a NewGiftPackBackBean, showing its album title and
 * subtitle. The header has no click handling and keeps no state.
 */
package com.garrenex.master.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.NewGiftPackBackBean;

import me.drakeet.multitype.ItemViewBinder;

//不同于Recy的itemView的item样式
public class NewGiftPackTitleBinder extends ItemViewBinder<NewGiftPackBackBean, NewGiftPackTitleBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_gift_pack_title, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewGiftPackBackBean backBean) {
        holder.tvTitle.setText(backBean.getAlbumTitle());
        holder.tvTitleDesc.setText(backBean.getAlbumSubTitle());
    }

    /**
     * Caches the two TextViews of item_gift_pack_title; tv_desc receives the subtitle.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvTitleDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTitleDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
