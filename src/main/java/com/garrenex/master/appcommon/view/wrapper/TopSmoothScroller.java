/*
 * A RecyclerView smooth scroller that ends with the target item aligned to the list's start edge,
 * vertically and horizontally.
 */
package com.garrenex.master.appcommon.view.wrapper;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 描述：置顶滚动
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        // SNAP_TO_START is used even when the item is already partly visible.
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
