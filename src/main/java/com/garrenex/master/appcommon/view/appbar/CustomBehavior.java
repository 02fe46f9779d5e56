/*
 * A scrolling-view behaviour for content beneath an AppBarLayout. It reports the start and end of
 * each nested scroll to one optional listener and leaves layout and scrolling to the parent
 * behaviour.
 */
package com.garrenex.master.appcommon.view.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 跟随AppBarLayout滚动的内容区Behavior，嵌套滚动开始和结束时回调
 */
public class CustomBehavior extends AppBarLayout.ScrollingViewBehavior {
    private OnScrollerListener onScrollerListener;

    public CustomBehavior() {
        super();
    }

    /**
     * This constructor lets the behaviour be named in a layout XML attribute, which
     * CoordinatorLayout instantiates by reflection.
     */
    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollerListener(OnScrollerListener onScrollerListener) {
        this.onScrollerListener = onScrollerListener;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // The listener fires before the parent decides whether to accept the scroll, so
        // onStartScroller runs even for nested scrolls the parent then refuses.
        if (onScrollerListener != null) {
            onScrollerListener.onStartScroller();
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                   @NonNull View target, int type) {
        // The parent finishes its stop handling first, so the listener sees the settled state.
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        if (onScrollerListener != null) {
            onScrollerListener.onStopScroller();
        }
    }

    public interface OnScrollerListener {
        void onStartScroller();

        void onStopScroller();
    }
}
