/*
 * Adds space before each item of a horizontal or vertical list, and optionally at both ends of the
 * list.
 */
package com.garrenex.master.common.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表的条目间距 space（px，可为负数使条目重叠）。orientation：0 横向，1 纵向。
 * edge 为 1 时首尾两端也留出 space。
 */
public class RecyclerLinearDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int orientation;
    private final int edge;

    public RecyclerLinearDecoration(int space, int orientation) {
        this(space, orientation, 0);
    }

    public RecyclerLinearDecoration(int space, int orientation, int edge) {
        this.space = space;
        this.orientation = orientation;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With space 8, edge 1 and three items, positions 0, 1 and 2 each get 8 before, and only
        // position 2 gets 8 after. With edge 0, the first item gets 0 before and no item gets
        // space after.
        int before = position > 0 || edge == 1 ? space : 0;
        int after = edge == 1 && position == count - 1 ? space : 0;
        // Only HORIZONTAL selects the left and right offsets; any other orientation value falls
        // through to top and bottom.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = before;
            outRect.right = after;
        } else {
            outRect.top = before;
            outRect.bottom = after;
        }
    }
}
