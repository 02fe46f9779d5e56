/*
 * Binds a TitleBean to a header row inflated from item_album_song_sort. The holder looks up a text
 * view, an icon and a container once, and each bind attaches an anti-double-click listener to the
 * container. No field of the bound TitleBean is read.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.TitleBean;

import me.drakeet.multitype.ItemViewBinder;

public class AlbumDetailAuditionTitleViewBinder extends ItemViewBinder<TitleBean, AlbumDetailAuditionTitleViewBinder.ViewHolder> {

    Context mContext;
    private boolean isSort;//是否逆叙

    public AlbumDetailAuditionTitleViewBinder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the layout's root params resolve against it.
        View view = inflater.inflate(R.layout.item_album_song_sort, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TitleBean item) {
        // A new listener object is set on every bind and replaces the one left on a recycled
        // holder.
        holder.llSort.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {

            }
        });
    }

    /**
     * Looks up the three views once per inflated row, so binds do not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSort;
        ImageView ivSort;
        LinearLayout llSort;

        public ViewHolder(View view) {
            super(view);
            tvSort = view.findViewById(R.id.tvSort);
            ivSort = view.findViewById(R.id.ivSort);
            llSort = view.findViewById(R.id.llSort);
        }
    }
}
