/*
 * Callback fired by BaseRecyclerViewAdapter after each layout pass with the laid-out positions.
 */
package com.garrenex.logic.coms.widgets.refresh.listener;

import java.util.List;

public interface OnAdapterDrawingFinishedListener {

    /**
     * 列表布局完成，positions为当前可见项的位置
     */
    void onAdapterDrawingFinished(List<Integer> positions);
}
