/*
 * A ViewPager that gives up horizontal swiping while an attached ParallaxTabsView reports a
 * vertical scroll. In that state it stops intercepting touches, and onTouchEvent passes each event
 * through the spring-back handler. Moves the handler accepts reach normal ViewPager dragging,
 * while the rest go to the OnParallaxViewTabChanged callback and are consumed. The handler follows
 * one active pointer and lets a drag through only on the first page when moving right, or on the
 * last page when moving left. Otherwise it acts as a plain ViewPager whose touch exceptions are
 * swallowed.
 */
package com.garrenex.coms.sview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.garrenex.libsdk.manager.ObjectManager;

public class ViewPagerSkip extends ViewPager {
    private boolean isEnableSpringBack=true;
    private ParallaxTabsView parallaxTabsView;
    private OnParallaxViewTabChanged onParallaxViewTabChanged;
    /**
     * Read once at construction and used to compute maxOffset on each touch down.
     */
    private int screenWidth;

    public ViewPagerSkip(Context context) {
        this(context,null);
    }

    public ViewPagerSkip(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth= ObjectManager.getScreenWidth(context);
    }

    public void setParallaxTabsView(ParallaxTabsView parallaxTabsView) {
        this.parallaxTabsView = parallaxTabsView;
    }

    public void setOnParallaxViewTabChanged(OnParallaxViewTabChanged onParallaxViewTabChanged) {
        this.onParallaxViewTabChanged = onParallaxViewTabChanged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Without an attached ParallaxTabsView, touches go straight to ViewPager.
            if(parallaxTabsView!=null&&parallaxTabsView.isVerticalScroll()){
                // A false result means the handler did not claim the event (a down, up,
                // pointer-up, or a move that is not an allowed edge drag). Such events go to the
                // callback and are consumed here.
                if(!handleSpringBackEvent(ev)){
                    if(onParallaxViewTabChanged!=null){
                        onParallaxViewTabChanged.onParallaxTabChanged(ev);
                    }
                    return true;
                }else {
                    return super.onTouchEvent(ev);
                }
            }else {
                return super.onTouchEvent(ev);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during handling drops the event rather than letting it escape touch
            // dispatch.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(parallaxTabsView!=null&&parallaxTabsView.isVerticalScroll()){
            //垂直滚动时viewPager不拦截事件
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static final float RATIO = 0.5f;
    /**
     * Pointer whose X drives the move deltas. It is set on down and handed to another finger on
     * pointer-up.
     */
    private int mActivePointerId;
    /**
     * X of the active pointer at the previous event. Each move computes offsetX = currX - preX and
     * then overwrites it.
     */
    private float preX = 0f;
    private int maxOffset;
    private boolean isEnableBounce=false;
    /**
     * isCheck marks that the current gesture's edge direction is decided, and isEnableBounce holds
     * that decision until the gesture ends.
     */
    private boolean isCheck=false;

    /**
     * Records the first pointer as active along with its X. maxOffset becomes half the screen
     * width plus the current scroll, for example 1080/2 + 0 = 540.
     */
    private void handleActionDown(MotionEvent ev) {
        mActivePointerId = ev.getPointerId(0);
        preX = ev.getX(ev.findPointerIndex(mActivePointerId));
        // 每次touch down重设maxOffset
        maxOffset = screenWidth / 2 + getScrollX();
    }

    /**
     * Clears the per-gesture decision so the next gesture on an edge page is judged afresh from
     * its first move.
     */
    private void handleActionUp() {
        // 仅在有overscroll效果时才进行回弹, 否则会影响事件分发
        if (isCheck&&isEnableBounce) {
            isEnableSpringBack=true;
        }
        isCheck=false;
        isEnableBounce=false;
    }

    private boolean handleSpringBackEvent(MotionEvent ev) {
        try {
            if(!isEnableSpringBack)return false;
            if (getAdapter() == null)return false;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    handleActionDown(ev);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    //  多指触摸时,判断抬起的是否为当前主指
                    final int pointerIndex = ev.getActionIndex();
                    final int pointerId = ev.getPointerId(pointerIndex);
                    if (mActivePointerId == pointerId) {
                        // 多指触摸,在手指抬起的时候,将预备的另一根手指作为下次拖动的主指
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        mActivePointerId = ev.getPointerId(newPointerIndex);
                        preX = ev.getX(newPointerIndex);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    handleActionUp();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Reads the active pointer, so a second finger touching down does not make
                    // offsetX jump.
                    final float currX = getActiveX(ev);
                    final float offsetX = currX - preX;
                    preX = currX;
                    // 只处理第一页的左滑事件 或者 最后一页的右滑事件
                    if (( getCurrentItem() == 0 ) && getAdapter().getCount()>1) {
                        if (!isCheck) {
                            isCheck = true;
                            // 判断是否可以启用springBack
                            isEnableBounce = offsetX > 0;
                        }
                        if ( isEnableBounce ) {
                            super.onTouchEvent(ev);
                            // 允许继续滑动
                            return true;
                        }
                    } else if ((getCurrentItem() == getAdapter().getCount() - 1) && getAdapter().getCount()>1) {
                        if (!isCheck) {
                            isCheck = true;
                            // 判断是否可以启用springBack
                            isEnableBounce = offsetX < 0;
                        }
                        if ( isEnableBounce ) {
                            super.onTouchEvent(ev);
                            // 允许继续滑动
                            return true;
                        }
                    }
                    break;
            }
        } catch (Exception e) {
        }
        // Every other case returns false, including moves on middle pages and any exception, so
        // the event goes to the callback.
        return false;
    }

    /**
     * Receives the touch events ViewPagerSkip consumes during a vertical scroll.
     * ParallaxViewHelper forwards them to the indicator's navigator.
     */
    public interface OnParallaxViewTabChanged{
        void onParallaxTabChanged(MotionEvent event);
    }

    // 获取当前活动手指的X值
    private float getActiveX(MotionEvent ev) {
        // Falls back to the first pointer's X if reading by the active pointer's index fails, for
        // example when findPointerIndex returns -1 because that pointer is gone.
        try {
            return ev.getX(ev.findPointerIndex(mActivePointerId));
        } catch (Exception e) {
            return ev.getX();
        }
    }
}
