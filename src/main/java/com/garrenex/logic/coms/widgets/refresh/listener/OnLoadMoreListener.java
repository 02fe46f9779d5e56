/*
 * Declares a single callback, onLoadMore, which receives a non-null RefreshLayout.
 */
package com.garrenex.logic.coms.widgets.refresh.listener;

import androidx.annotation.NonNull;

import com.garrenex.logic.coms.widgets.refresh.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshlayout);

}
