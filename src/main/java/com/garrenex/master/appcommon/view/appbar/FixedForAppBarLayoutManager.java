/*
 * A linear layout manager that is never reversed and takes only a context and an orientation; it
 * adds no behaviour of its own.
 */
package com.garrenex.master.appcommon.view.appbar;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 放在AppBarLayout下面的列表所用的线性布局（不反转）
 */
public class FixedForAppBarLayoutManager extends LinearLayoutManager {

    public FixedForAppBarLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
