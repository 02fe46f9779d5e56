/*
 * Vertical LinearLayout that treats its first child as a collapsible header and scrolls itself by
 * up to that header's height. dispatchTouchEvent sees every gesture before the children do. Once a
 * drag is judged vertical and canScrollHeader allows it, the container scrolls itself and sends
 * the children a synthetic CANCEL. When the header reaches a limit, it hands the gesture back with
 * a synthetic DOWN. Releases may start a Scroller fling that computeScroll drives frame by frame.
 * All motion passes through scrollTo, which clamps the offset and reports position and
 * shown/collapsed changes to the OnScrollListener.
 */
package com.garrenex.coms.sview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.garrenex.logic.coms.widgets.sview.HeaderScrollHelper;

/**
 * 头部可折叠的纵向容器：第一个子视图为头部，其余子视图(标签栏、ViewPager)在头部滚出后吸顶。
 * 上滑时先收起头部再交给当前页面滚动；下滑时当前页面回到顶部后再展开头部。
 */
public class ParallaxTabsView extends LinearLayout {
    /**
     * Tracks the current page's scrollable view; its isTop() decides whether a downward drag may
     * expand the header.
     */
    private final HeaderScrollHelper scrollHelper = new HeaderScrollHelper();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnScrollListener onScrollListener;
    /**
     * Header height plus its top and bottom margins, recomputed on every measure; the scroll range
     * is 0..maxScrollY, and it is 0 when the first child is missing or GONE.
     */
    private int maxScrollY;
    private float downX;
    private float downY;
    private float lastY;
    /**
     * Latches after the first move past touchSlop and resets on ACTION_DOWN; isVerticalScroll
     * keeps its value until the next DOWN.
     */
    private boolean isDirectionDecided;
    private boolean isVerticalScroll;
    /**
     * True while the children hold a synthetic CANCEL because the header is consuming the drag.
     */
    private boolean isChildTouchCancelled;
    /**
     * Starts true to match the initial offset of 0, so only real transitions are reported.
     */
    private boolean isHeaderShown = true;

    public ParallaxTabsView(Context context) {
        this(context, null);
    }

    public ParallaxTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildCount() > 0 ? getChildAt(0) : null;
        if (header == null || header.getVisibility() == GONE) {
            maxScrollY = 0;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The header is measured with an UNSPECIFIED height so it gets its full natural height,
        // whatever limit the parent gives.
        measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        // For example, a 300 px header with 10 px top and bottom margins gives 320; a 1000 px
        // parent spec then measures the container at 1320, and when scrolled by 320 the remaining
        // children fill exactly 1000.
        maxScrollY = header.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        // 容器比可见区域高出头部的高度，头部滚出后其余子视图正好铺满可见区域
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxScrollY, MeasureSpec.EXACTLY));
        // If the header shrank below the current offset, clamp the offset back into the new range.
        if (getScrollY() > maxScrollY) {
            scrollTo(0, maxScrollY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // The tracker is created lazily and recycled on UP/CANCEL, so each gesture starts with a
        // fresh one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastY = y;
                isDirectionDecided = false;
                isVerticalScroll = false;
                isChildTouchCancelled = false;
                // A new touch stops any running fling, so the header stays where the finger lands.
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDirectionDecided) {
                    float dx = Math.abs(x - downX);
                    float dy = Math.abs(y - downY);
                    // The direction is chosen once, on the first move beyond touchSlop on either
                    // axis: dx 5 and dy 12 with a slop of 8 count as vertical, and equal distances
                    // count as horizontal.
                    if (dx > touchSlop || dy > touchSlop) {
                        isDirectionDecided = true;
                        isVerticalScroll = dy > dx;
                    }
                }
                // Positive when the finger moves up. lastY updates on every move, so each step
                // applies only the distance since the previous event.
                float deltaY = lastY - y;
                lastY = y;
                // scrollBy goes through the clamped scrollTo, so a step that overshoots stops
                // exactly at 0 or maxScrollY.
                if (isVerticalScroll && canScrollHeader(deltaY)) {
                    scrollBy(0, Math.round(deltaY));
                    // 头部在滚动时取消子视图的触摸，避免列表同时滚动
                    if (!isChildTouchCancelled) {
                        isChildTouchCancelled = true;
                        dispatchCopy(ev, MotionEvent.ACTION_CANCEL);
                    }
                    // Returning here keeps this move from reaching the children.
                    return true;
                }
                if (isChildTouchCancelled) {
                    // 头部滚动到头，重新把手势交给子视图
                    isChildTouchCancelled = false;
                    // A synthetic DOWN at the current point starts a fresh gesture in the child,
                    // so the list continues the drag from where the header stopped.
                    dispatchCopy(ev, MotionEvent.ACTION_DOWN);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isVerticalScroll) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    // Velocity is in pixels per second, capped at maxFlingVelocity, and negated so
                    // its sign matches deltaY: an upward fling is positive and collapses the
                    // header.
                    int velocityY = -(int) velocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > minFlingVelocity && canScrollHeader(velocityY)) {
                        // The fling is bounded to 0..maxScrollY and advanced by computeScroll on
                        // each frame.
                        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, maxScrollY);
                        postInvalidateOnAnimation();
                    }
                }
                velocityTracker.recycle();
                velocityTracker = null;
                // The children already received CANCEL, so the UP or CANCEL is swallowed instead
                // of being delivered to them.
                if (isChildTouchCancelled) {
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 上滑(delta大于0)时头部未完全收起，或下滑时头部未完全展开且当前页面已在顶部
     */
    private boolean canScrollHeader(float delta) {
        // A delta of 0 returns false, so a still finger neither scrolls nor cancels the children.
        if (delta > 0) {
            return getScrollY() < maxScrollY;
        }
        return delta < 0 && getScrollY() > 0 && scrollHelper.isTop();
    }

    private void dispatchCopy(MotionEvent ev, int action) {
        MotionEvent copy = MotionEvent.obtain(ev);
        copy.setAction(action);
        // Sent through super so the synthetic event skips this override and leaves the direction,
        // velocity and cancel state untouched.
        super.dispatchTouchEvent(copy);
        copy.recycle();
    }

    @Override
    public void computeScroll() {
        // Runs only while a fling is active; each frame moves to the scroller's Y and schedules
        // the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // The horizontal offset is always forced to 0 and y is clamped: -20 becomes 0, and 400
        // with a maxScrollY of 300 becomes 300.
        int newY = Math.max(0, Math.min(y, maxScrollY));
        int oldY = getScrollY();
        super.scrollTo(0, newY);
        // onScroll fires only on an actual change and receives the new and old offsets.
        if (newY != oldY && onScrollListener != null) {
            onScrollListener.onScroll(newY, oldY);
        }
        // Any offset below maxScrollY counts as shown, so a partly collapsed header still reports
        // true; the listener hears only changes.
        boolean shown = newY < maxScrollY;
        if (shown != isHeaderShown) {
            isHeaderShown = shown;
            if (onScrollListener != null) {
                onScrollListener.onHeaderViewState(shown);
            }
        }
    }

    /**
     * 当前手势是否为纵向滑动(ViewPagerSkip据此不做横向翻页)
     */
    public boolean isVerticalScroll() {
        return isVerticalScroll;
    }

    public void setCurrentScrollableContainer(OnParallaxScrollableContainer scrollableContainer) {
        scrollHelper.setCurrentScrollableContainer(scrollableContainer);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        /**
         * 头部滚动位置变化，scrollY为0表示头部完全展开
         */
        void onScroll(int scrollY, int oldScrollY);

        /**
         * 头部完全收起时为false，离开收起状态时为true
         */
        void onHeaderViewState(boolean isHeaderShown);
    }
}
