/*
 * NestedScrollView that reports scroll offsets and a three-value scroll state to one
 * ScrollViewListener. onTouchEvent marks dragging on each move and fling marks flinging. A finger
 * lift or cancel starts idleCheck, which polls scrollY every 100 ms until two readings match and
 * then reports idle. changeState drops repeats, so the listener hears only real transitions.
 */
package com.garrenex.master.appcommon.view.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 可监听滚动位置和滚动状态的ScrollView。
 * 状态：0停止 1手指拖动 2惯性滑动
 */
public class ObservableScrollView extends NestedScrollView {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_TOUCH = 1;
    public static final int SCROLL_STATE_FLING = 2;
    //停止滚动的判定间隔
    private static final long IDLE_CHECK_DELAY = 100;

    private ScrollViewListener scrollViewListener;
    /**
     * Passed as true on the first onScrollChanged after construction and as false on every call
     * after that.
     */
    private boolean isFirstChanged = true;
    private int scrollState = SCROLL_STATE_IDLE;
    private int lastCheckY;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt, isFirstChanged);
        }
        isFirstChanged = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                changeState(SCROLL_STATE_TOUCH);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snapshot taken at lift. If a fling then moves the view, the next check sees a
                // different scrollY and keeps polling.
                lastCheckY = getScrollY();
                // Removing first keeps a single pending check even after repeated lifts.
                removeCallbacks(idleCheck);
                // The check is posted before super handles the lift. If super then starts a fling,
                // the state becomes flinging, and idle follows once the scrolling stops.
                postDelayed(idleCheck, IDLE_CHECK_DELAY);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        changeState(SCROLL_STATE_FLING);
    }

    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            // For example, scrollY 400 at the lift and 520 after 100 ms keeps polling; once two
            // readings 100 ms apart are equal, idle is reported.
            if (getScrollY() == lastCheckY) {
                changeState(SCROLL_STATE_IDLE);
            } else {
                lastCheckY = getScrollY();
                postDelayed(this, IDLE_CHECK_DELAY);
            }
        }
    };

    private void changeState(int state) {
        // Repeats are dropped, so a drag that fires many moves reports the touch state once.
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (scrollViewListener != null) {
            scrollViewListener.onScrollState(state);
        }
    }

    public interface ScrollViewListener {
        /**
         * isFirstChanged：是否第一次回调
         */
        void onScrollChanged(int l, int t, int oldl, int oldt, boolean isFirstChanged);

        void onScrollState(int scrollState);
    }
}
