/*
 * Spaces the items of a grid by splitting each gap between neighbouring cells, deriving every
 * offset from the adapter position.
 */
package com.garrenex.master.common.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列之间 horizontalSpace，行之间 verticalSpace（px，外边不留）。
 */
public class RecyclerGridDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final int spanCount;

    public RecyclerGridDecoration(int horizontalSpace, int verticalSpace, int spanCount) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // 每列分到的左右间距之和相等，各列宽度一致
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        // Only rows after the first get a top gap, so nothing is added above the grid.
        if (position >= spanCount) {
            outRect.top = verticalSpace;
        }
    }
}
