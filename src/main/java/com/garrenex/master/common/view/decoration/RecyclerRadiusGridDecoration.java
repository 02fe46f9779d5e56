/*
 * Draws grid lines between the cells of a RecyclerView and a rounded outer frame around them.
 * getItemOffsets opens a lineWidth gap to the left of every cell outside the first column and
 * above every cell outside the first row. onDraw fills those gaps and strokes the frame. Both
 * methods take the span count from a GridLayoutManager, or fall back to 1.
 */
package com.garrenex.master.common.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格格线：条目之间和整个网格外框画 color 色的线，外框四角按 radii（左上、右上、右下、左下，px）
 * 做成圆角。线宽为 radii 中最小值的一半，至少 1px。
 */
public class RecyclerRadiusGridDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] radii;
    private final int lineWidth;

    public RecyclerRadiusGridDecoration(Context context, int color, RecyclerView recyclerView, int[] radii) {
        paint.setColor(color);
        int min = Integer.MAX_VALUE;
        // Path.addRoundRect wants an x and a y radius for each corner, so each of the four values
        // is written twice.
        this.radii = new float[8];
        for (int i = 0; i < 4; i++) {
            int r = radii != null && radii.length > i ? radii[i] : 0;
            this.radii[i * 2] = r;
            this.radii[i * 2 + 1] = r;
            min = Math.min(min, r);
        }
        // With radii {12, 12, 8, 8} the minimum is 8 and the line is 4px wide. Null or short input
        // counts the missing corners as 0, which gives the 1px floor.
        lineWidth = Math.max(1, min / 2);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int span = spanCount(parent);
        if (position % span != 0) {
            outRect.left = lineWidth;
        }
        if (position >= span) {
            outRect.top = lineWidth;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        float bottom = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            bottom = Math.max(bottom, child.getBottom());
            // 条目左侧与上方的间隙就是分隔线
            c.drawRect(child.getLeft() - lineWidth, child.getTop(), child.getLeft(), child.getBottom(), paint);
            // The top strip starts lineWidth to the left of the cell, so the crossing of vertical
            // and horizontal lines is filled too.
            c.drawRect(child.getLeft() - lineWidth, child.getTop() - lineWidth, child.getRight(), child.getTop(), paint);
        }
        // 外框
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        float half = lineWidth / 2f;
        Path path = new Path();
        // The frame is inset by half the stroke so the whole stroke falls inside the view. It ends
        // at the lowest child bottom rather than at the parent height.
        path.addRoundRect(new RectF(half, half, parent.getWidth() - half, bottom - half), radii, Path.Direction.CW);
        c.drawPath(path, paint);
    }
}
