/*
 * Generic RecyclerView holder: a subclass keeps the item view and fills it from one DATA item in
 * onBind.
 */
package com.garrenex.master.live.adapter.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {

    public ViewHolder(View view) {
        super(view);
    }

    public abstract void onBind(DATA data);
}
