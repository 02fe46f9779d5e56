/*
 * A grid layout manager whose vertical scrolling can be switched off at runtime.
 */
package com.garrenex.master.appcommon.others.rewrite;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可关闭竖向滚动的网格布局（放在ScrollView里时关掉）
 */
public class CustomGridLayoutManager extends GridLayoutManager {
    private boolean isScrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Scrolling needs both the flag and the parent's own check, so a horizontal grid still
        // never scrolls vertically.
        return isScrollEnabled && super.canScrollVertically();
    }
}
