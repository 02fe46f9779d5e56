/*
 * ViewPager that can turn off finger paging and reports drags past either end. dispatchTouchEvent
 * records the down x and resets the notified flag for each gesture, before any interception or
 * touch handling. onTouchEvent passes events to checkSide, which fires at most one callback per
 * gesture. With noScroll set, both touch methods return false, so there is neither paging nor a
 * side callback.
 */
package com.garrenex.master.appcommon.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * setNoScroll(true)后不能手指滑动切页；在第一页右滑、最后一页左滑时回调onSideListener
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;
    private onSideListener sideListener;
    private float downX;
    /**
     * Ensures one callback per gesture, because MOVE keeps arriving after the threshold is
     * crossed.
     */
    private boolean sideNotified;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setOnSideListener(onSideListener sideListener) {
        this.sideListener = sideListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches to child views, so paging is still possible in code
        // through setCurrentItem.
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        checkSide(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reset on each DOWN, so the drag distance is always measured from where the current
        // finger went down.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            sideNotified = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void checkSide(MotionEvent ev) {
        PagerAdapter adapter = getAdapter();
        if (sideListener == null || adapter == null || sideNotified) {
            return;
        }
        if (ev.getAction() != MotionEvent.ACTION_MOVE && ev.getAction() != MotionEvent.ACTION_UP) {
            return;
        }
        float dx = ev.getX() - downX;
        // The threshold is one fifth of the width. For example, at width 1000 the slop is 200, so
        // a 250 px right drag on page 0 calls onLeftSide once.
        float slop = getWidth() / 5f;
        if (dx > slop && getCurrentItem() == 0) {
            sideNotified = true;
            sideListener.onLeftSide();
        } else if (dx < -slop && getCurrentItem() == adapter.getCount() - 1) {
            sideNotified = true;
            sideListener.onRightSide();
        }
    }

    /**
     * The callbacks run on the touch-event thread, during onTouchEvent.
     */
    public interface onSideListener {
        //第一页还往前翻
        void onLeftSide();

        //最后一页还往后翻
        void onRightSide();
    }
}
