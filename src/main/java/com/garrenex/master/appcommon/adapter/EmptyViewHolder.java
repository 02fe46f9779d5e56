/*
 * Plain RecyclerView holder that looks up the empty-state views once by id: container, image,
 * notice text and the root RelativeLayout. They are kept as public fields so adapters can fill
 * them directly.
 */
package com.garrenex.master.appcommon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.R;

public  class EmptyViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout llContainer;
    public ImageView ivEmpty;
    public TextView tvNotice;
    public RelativeLayout root;

    public EmptyViewHolder(View itemView) {
        super(itemView);
        llContainer = (LinearLayout) itemView.findViewById(R.id.empty_ll);
        ivEmpty = (ImageView) itemView.findViewById(R.id.empty_iv);
        tvNotice = (TextView) itemView.findViewById(R.id.empty_remind_tv);
        root = (RelativeLayout) itemView.findViewById(R.id.root);

    }
}
