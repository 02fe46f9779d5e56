/*
 * Clips everything its children draw to a rectangle with some or all corners rounded. The mode and
 * radius from the two setters are read in dispatchDraw, which rebuilds the path for the current
 * size on every draw and clips the canvas before the children are drawn.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 把子View裁成圆角矩形。roundMode：1四角 2左边 3上边 4右边 5下边 0不裁
 */
public class RoundRectLayout extends FrameLayout {
    public static final int MODE_NONE = 0;
    public static final int MODE_ALL = 1;
    public static final int MODE_LEFT = 2;
    public static final int MODE_TOP = 3;
    public static final int MODE_RIGHT = 4;
    public static final int MODE_BOTTOM = 5;

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Defaults to rounding all four corners. While the radius is still 0, nothing is clipped until
     * setCornerRadius gets a positive value.
     */
    private int mRoundMode = MODE_ALL;
    private float mCornerRadius;

    public RoundRectLayout(Context context) {
        this(context, null);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears the will-not-draw flag so this layout's own onDraw step is not skipped.
        setWillNotDraw(false);
    }

    public void setRoundMode(int roundMode) {
        mRoundMode = roundMode;
        invalidate();
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Mode 0, or a radius of 0 or less, draws the children unclipped.
        if (mRoundMode == MODE_NONE || mCornerRadius <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        float r = mCornerRadius;
        // Radii come as four x/y pairs, clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left. For example, MODE_LEFT rounds only the first and fourth
        // pairs.
        float[] radii;
        switch (mRoundMode) {
            case MODE_LEFT:
                radii = new float[]{r, r, 0, 0, 0, 0, r, r};
                break;
            case MODE_TOP:
                radii = new float[]{r, r, r, r, 0, 0, 0, 0};
                break;
            case MODE_RIGHT:
                radii = new float[]{0, 0, r, r, r, r, 0, 0};
                break;
            case MODE_BOTTOM:
                radii = new float[]{0, 0, 0, 0, r, r, r, r};
                break;
            // MODE_ALL, and any value other than 0 to 5, rounds all four corners.
            default:
                radii = new float[]{r, r, r, r, r, r, r, r};
                break;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, radii, Path.Direction.CW);
        // Saving and restoring around the clip keeps it from affecting anything drawn on this
        // canvas after the children.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
