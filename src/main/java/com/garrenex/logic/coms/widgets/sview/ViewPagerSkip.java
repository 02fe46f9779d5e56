/*
 * A ViewPager whose touch handling changes while the attached ParallaxTabsView reports
 * isVerticalScroll. In that state it never intercepts touches, and onTouchEvent runs each event
 * through handleSpringBackEvent. On the first or last page, a first move toward the outer edge
 * sends the gesture to normal ViewPager dragging; every other event is handed to
 * OnParallaxViewTabChanged and consumed. Pointer tracking (mActivePointerId, preX) and the
 * per-gesture flags isCheck and isEnableBounce are shared between the down, move and up handlers.
 * Exceptions from the base class are caught and the event is reported as unhandled.
 */
package com.garrenex.logic.coms.widgets.sview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.garrenex.libsdk.manager.ObjectManager;

public class ViewPagerSkip extends ViewPager {
    /**
     * Id of the pointer whose X is tracked; it switches to the remaining pointer when this one
     * lifts.
     */
    private int mActivePointerId;
    private OnParallaxViewTabChanged onParallaxViewTabChanged;
    private boolean isEnableSpringBack = true;
    /**
     * X of the tracked pointer at the previous event; move deltas are measured from it.
     */
    private float preX = 0;
    private boolean isEnableBounce = false;//是否允许反弹
    /**
     * Set on the first MOVE on an end page so the bounce decision is made once per gesture;
     * cleared on UP or CANCEL.
     */
    private boolean isCheck = false;
    private int maxOffset;
    private int screenWidth;
    private static final float RATIO = 0.5f;
    private ParallaxTabsView parallaxTabsView;

    public ViewPagerSkip(Context context) {
        this(context, null);
    }

    public ViewPagerSkip(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = ObjectManager.getScreenWidth(context);
    }


    public void setParallaxTabsView(ParallaxTabsView parallaxTabsView) {
        this.parallaxTabsView = parallaxTabsView;
    }

    public  void setOnParallaxViewTabChanged(OnParallaxViewTabChanged onParallaxViewTabChanged) {
        this.onParallaxViewTabChanged = onParallaxViewTabChanged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Only in vertical-scroll mode: events the spring-back check does not claim go to the
            // listener and are consumed, so the pager itself does not page.
            if (parallaxTabsView != null && parallaxTabsView.isVerticalScroll()) {
                if (!handleSpringBackEvent(ev)) {
                    if (this.onParallaxViewTabChanged != null) {
                        this.onParallaxViewTabChanged.onParallaxTabChanged(ev);
                    }
                    return true;
                }
            }
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void handleActionDown(MotionEvent ev) {
        // A new gesture starts by tracking the first pointer.
        mActivePointerId = ev.getPointerId(0);
        preX = ev.getX(ev.findPointerIndex(mActivePointerId));
        maxOffset = screenWidth / 2 + getScrollX();
    }

    private void handleActionUp() {
        // isEnableSpringBack is set again only when this gesture bounced; both gesture flags are
        // reset for the next one.
        if (isCheck && isEnableBounce) {
            isEnableSpringBack = true;
        }
        isCheck = false;
        isEnableBounce = false;
    }


    private boolean handleSpringBackEvent(MotionEvent ev) {
        try {
            if (!isEnableSpringBack) {
                return false;
            }
            final int adapterCount;
            // Without an adapter there are no pages to bounce past.
            if (getAdapter() == null) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    handleActionDown(ev);
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    final int pointerIndex = ev.getActionIndex();
                    final int pointerId = ev.getPointerId(pointerIndex);
                    if (mActivePointerId == pointerId) {
                        // If the tracked finger lifts, switch to the other of the first two
                        // pointers and take its X, so the next delta does not jump.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        mActivePointerId = ev.getPointerId(newPointerIndex);
                        preX = ev.getX(newPointerIndex);
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    float x = getActiveX(ev);
                    // Positive when the finger moved right; for example, preX 100 and x 120 give
                    // +20.
                    float moveToX = x - preX;
                    preX = x;
                    //在第零个，滑到最大值后反弹
                    if ((getCurrentItem() == 0) && getAdapter().getCount() > 1) {
                        if (!isCheck) {
                            isCheck = true;
                            if (moveToX > 0) {
                                isEnableBounce = true;
                            }
                        }

                        if (isEnableBounce) {
                            super.onTouchEvent(ev);
                            return true;
                        }
                    }
                    //在最后一个，滑倒最大值后反弹
                    if ((getCurrentItem() == (adapterCount = getAdapter().getCount()) - 1) && adapterCount > 1) {
                        if (!isCheck) {
                            isCheck = true;
                            if (moveToX < 0) {
                                isEnableBounce = true;
                            }
                        }

                        if (isEnableBounce) {
                            super.onTouchEvent(ev);
                            return true;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    handleActionUp();
                    break;
            }

            //如果没有滑动到尽头，反弹，就返回false
            return false;
        } catch (Exception e) {
        }
        return false;
    }

    private float getActiveX(MotionEvent ev) {
        float x;
        try {
            // findPointerIndex gives -1 for an unknown id; if getX then throws, the primary
            // pointer's X is used instead.
            final int pointerIndex = ev.findPointerIndex(mActivePointerId);
            x = ev.getX(pointerIndex);
        } catch (Exception e) {
            x = ev.getX();
        }
        return x;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting in vertical-scroll mode leaves the touch stream with the child views.
        if(parallaxTabsView != null && parallaxTabsView.isVerticalScroll()){
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public interface OnParallaxViewTabChanged{
        void onParallaxTabChanged(MotionEvent ev);
    }
}
