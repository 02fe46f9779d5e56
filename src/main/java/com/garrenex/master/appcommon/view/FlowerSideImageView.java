/*
 * Clips the image to a rounded rectangle that spans the whole view, rebuilding the path on every
 * draw so it follows size changes.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片（封面、轮播图），四角半径6dp
 */
public class FlowerSideImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public FlowerSideImageView(Context context) {
        this(context, null);
    }

    public FlowerSideImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowerSideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 6dp radius is converted to pixels once, giving 18px at density 3, and is not
        // recalculated afterwards.
        radius = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so later drawing such as the foreground
        // is not cut.
        canvas.restoreToCount(save);
    }
}
