/*
 * Custom title-bar container that reads its slot layouts, bar height, background and center-view
 * type from XML attributes, paints its background, then asks the base class to build the title
 * area. The constructor fills the inherited fields before super.drawTitleContainer() runs, so that
 * call sees the attribute values. The public setters later change background, child heights and
 * padding directly on the view.
 */
package com.garrenex.logic.coms.widgets.themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.garrenex.libsdk.utils.PixelUtils;
import com.garrenex.logic.coms.R;

public class ThemeView extends BaseThemeView {
    /**
     * Starts at 0, but the constructor always overwrites it from tv_backgroundColor and falls back
     * to #fcfcfc when the attribute is absent.
     */
    private int backgroundColor = 0;
    /**
     * Zero means no drawable was given, and init() then uses backgroundColor instead.
     */
    private int backgroundResource;

    public ThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeView);
        leftLayout = typedArray.getResourceId(R.styleable.ThemeView_tv_leftLayout, 0);
        centerLayout = typedArray.getResourceId(R.styleable.ThemeView_tv_centerLayout, 0);
        rightLayout = typedArray.getResourceId(R.styleable.ThemeView_tv_rightLayout, 0);
        // Without tv_titleBarHeight the bar is 44dp, converted to pixels for the current screen
        // density.
        titleBarHeight = typedArray.getDimension(R.styleable.ThemeView_tv_titleBarHeight, PixelUtils.dip2px(context, 44f));
        backgroundColor = typedArray.getColor(R.styleable.ThemeView_tv_backgroundColor, Color.parseColor("#fcfcfc"));
        backgroundResource = typedArray.getResourceId(R.styleable.ThemeView_tv_backgroundResource, 0);
        centerViewType = typedArray.getInt(R.styleable.ThemeView_tt_centerViewType, 0);
        // Recycled before init() and drawTitleContainer() run; from here on only the copied fields
        // are read, never the TypedArray.
        typedArray.recycle();
        init();
        super.drawTitleContainer();
    }

    private void init() {
        if (backgroundResource == 0) {
            setBackgroundColor(backgroundColor);
        } else {
            setBackgroundResource(backgroundResource);
        }
    }
    public void setHeight(int height) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child must carry RelativeLayout.LayoutParams or this cast throws
            // ClassCastException; children whose params are null are skipped.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getChildAt(i).getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = height;
            }
        }
    }
    /**
     * 设置背景色
     */
    public void setThemeBackgroundColor(int color) {
        backgroundColor = color;
        setBackgroundColor(backgroundColor);
    }

    /**
     * 设置背景图片
     */
    public void setThemeBackgroundResource(@DrawableRes int resId) {
        backgroundResource = resId;
        setBackgroundResource(backgroundResource);
    }

    public void setThemePadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    public void setThemePaddingLeft(int left) {
        // Resets the other three sides to zero, so left=16 gives padding (16,0,0,0); the top,
        // right and bottom variants behave the same way.
        setPadding(left, 0, 0, 0);
    }

    public void setThemePaddingTop(int top) {
        setPadding(0, top, 0, 0);
    }

    public void setThemePaddingRight(int right) {
        setPadding(0, 0, right, 0);
    }

    public void setThemePaddingBottom(int bottom) {
        setPadding(0, 0, 0, bottom);
    }
}
