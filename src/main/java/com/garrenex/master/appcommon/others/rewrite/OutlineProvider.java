/*
 * Gives a view a rounded-rectangle outline sized from its visible rectangle, rounding all four
 * corners, only the top pair or only the bottom pair. To round just one pair, the rectangle is
 * stretched by the radius past the opposite edge, so those corners fall outside the view. The
 * rectangle is rebuilt on every getOutline call.
 */
package com.garrenex.master.appcommon.others.rewrite;

import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class OutlineProvider extends ViewOutlineProvider {
    private float mRadius;
    private int radiusType = 0;//控制 给view四个角，全部圆角 或者 只有上下圆角 或者只有上圆角 0为全部圆角，1为只有上圆角，2为只有下圆角
    public static final int ALL_RADIUS = 0;
    public static final int TOP_RADIUS = 1;
    public static final int BOTTOM_RADIUS = 2;

    public OutlineProvider(float mRadius, int radiusType) {
        this.mRadius = mRadius;
        this.radiusType = radiusType;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect = new Rect();
        // Only the width and height of the visible rect are used, and the outline is re-based at
        // 0,0.
        view.getGlobalVisibleRect(rect);
        int leftMargin = 0;
        int topMargin = 0;
        Rect selfRect = null;
        switch (radiusType) {
            case TOP_RADIUS:
                // Example: a 200x100 area with radius 16 gives (0,0,200,116), so the bottom
                // corners round 16px below the view.
                selfRect = new Rect(leftMargin, topMargin,
                        rect.right - rect.left - leftMargin,
                        rect.bottom - rect.top + (int) mRadius);
                break;
            case BOTTOM_RADIUS:
                // The top edge starts at minus the radius, which pushes the top rounded corners
                // above the view.
                selfRect = new Rect(leftMargin, topMargin - (int) mRadius,
                        rect.right - rect.left - leftMargin,
                        rect.bottom - rect.top - topMargin);
                break;
            case ALL_RADIUS:
            // Any unknown radiusType value falls back to rounding all four corners.
            default:
                selfRect = new Rect(leftMargin, topMargin,
                        rect.right - rect.left - leftMargin,
                        rect.bottom - rect.top - topMargin);
                break;
        }
        outline.setRoundRect(selfRect, mRadius);
    }
}
