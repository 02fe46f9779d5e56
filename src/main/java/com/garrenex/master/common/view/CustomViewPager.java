/*
 * A ViewPager whose swipe gestures can be switched off while programmatic page changes keep
 * working.
 */
package com.garrenex.master.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可关闭手势滑动的 ViewPager（setSlideEnable(false) 后只能用 setCurrentItem 切换）。
 */
public class CustomViewPager extends ViewPager {

    private boolean slideEnable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlideEnable(boolean slideEnable) {
        this.slideEnable = slideEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When sliding is disabled, super is never called, so the pager neither intercepts nor
        // tracks the gesture and touches go to its children.
        return slideEnable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slideEnable && super.onTouchEvent(ev);
    }
}
