/*
 * Reports whether a scrollable view is at its top or bottom edge and forwards flings to it,
 * choosing the handling by view type: AdapterView, ScrollView, RecyclerView or WebView. The view
 * normally comes from the container given to setCurrentScrollableContainer. isTop alone prefers an
 * explicitly set scrollView, while isBottom and smoothScrollBy use only the container. When there
 * is no view or its type is not one of these, isTop and isBottom both return true.
 */
package com.garrenex.logic.coms.widgets.sview;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderScrollHelper {
    /**
     * An explicit override that only isTop consults.
     */
    private View scrollView;
    private OnParallaxScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(OnParallaxScrollableContainer scrollableContainer) {
        mCurrentScrollableContainer = scrollableContainer;
    }

    private View getScrollableView() {
        // Without a container there is no scrollable view, which the edge checks treat as being at
        // an edge.
        if (mCurrentScrollableContainer == null) return null;
        return mCurrentScrollableContainer.getScrollableView();
    }

    public void setScrollView(View scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * 是否滚动到顶部，若没有可滚动视图则返回true
     */
    public boolean isTop() {
        View scrollableView;
        if (this.scrollView != null) {
            scrollableView = this.scrollView;
        } else {
            scrollableView = getScrollableView();
        }
        if (scrollableView == null) return true;
        // AdapterView is tested first, so ListView and GridView take the adapter-position check.
        if (scrollableView instanceof AdapterView) {
            return isAdapterViewTop((AdapterView) scrollableView);
        } else if (scrollableView instanceof ScrollView) {
            return isScrollViewTop((ScrollView) scrollableView);
        } else if (scrollableView instanceof RecyclerView) {
            return isRecyclerViewTop((RecyclerView) scrollableView);
        } else if (scrollableView instanceof WebView) {
            return isWebViewTop((WebView) scrollableView);
        }
        return true;
    }

    /**
     * A null view gives false here, unlike isTop's missing view, which gives true. Only a
     * LinearLayoutManager (or a subclass) is handled; any other layout manager gives false.
     */
    public static boolean isRecyclerViewTop(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            View view = recyclerView.getChildAt(0);
            // An empty list counts as top. Otherwise position 0 must be visible and its view must
            // sit flush at y = 0.
            return view == null || (firstVisibleItemPosition == 0 && view.getTop() == 0);
        }
        return false;
    }

    public static boolean isRecyclerViewBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Without an adapter there is nothing to scroll, so the list counts as at the bottom.
            if (adapter == null) return true;
            int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // With no children the index is -1, getChildAt returns null, and the check returns
            // true.
            View view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            int count = adapter.getItemCount();
            return view == null ||
                    (lastVisibleItemPosition == count - 1 && view.getBottom() == recyclerView.getHeight());
        }
        return false;
    }

    private boolean isAdapterViewTop(AdapterView adapterView) {
        if (adapterView == null) return false;
        int firstVisiblePosition = adapterView.getFirstVisiblePosition();
        View view = adapterView.getChildAt(0);
        // Applies the same first-position-and-flush-top rule as the RecyclerView check.
        return view == null || (firstVisiblePosition == 0 && view.getTop() == 0);
    }

    private boolean isAdapterViewBottom(AdapterView adapterView) {
        if (adapterView == null) return false;
        Adapter adapter = adapterView.getAdapter();
        if (adapter == null) return true;
        int lastVisiblePosition = adapterView.getLastVisiblePosition();
        View view = adapterView.getChildAt(adapterView.getChildCount() - 1);
        int count = adapter.getCount();
        return view == null ||
                (lastVisiblePosition == count - 1 && view.getBottom() == adapterView.getHeight());
    }

    private boolean isScrollViewTop(ScrollView scrollView) {
        if (scrollView == null) return false;
        int scrollY = scrollView.getScrollY();
        // A value at or below zero also counts as top, which covers overscroll.
        return scrollY <= 0;

    }

    private boolean isScrollViewBottom(ScrollView scrollView) {
        if (scrollView == null) return false;
        if (scrollView.getChildCount() == 0) return true;
        View child = scrollView.getChildAt(0);
        int measuredHeight = child.getMeasuredHeight();
        int height = scrollView.getHeight();
        // Example: content of 1500, a height of 600 and scrollY of 900 give 1500 <= 1500, so the
        // view is at the bottom.
        return measuredHeight <= scrollView.getScrollY() + height;
    }


    private boolean isWebViewTop(WebView webView) {
        if (webView == null) return false;
        int scrollY = webView.getScrollY();
        return scrollY <= 0;
    }

    private boolean isWebViewBottom(WebView webView) {
        if (webView == null) return false;
        // The view is at the bottom when it cannot scroll further down.
        return !webView.canScrollVertically(1);
    }


    @SuppressLint("NewApi")
    public void smoothScrollBy(int velocityY, int distance, int duration) {
        View scrollableView = getScrollableView();
        if (scrollableView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) scrollableView;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // AbsListView.fling needs API 21, which this version check guards.
                absListView.fling(velocityY);
            } else {
                absListView.smoothScrollBy(distance, duration);
            }
        } else if (scrollableView instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) scrollableView;
            scrollView.fling(velocityY);
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            // Flings vertically only, with zero horizontal velocity.
            recyclerView.fling(0, velocityY);
        } else if (scrollableView instanceof WebView) {
            WebView webView = (WebView) scrollableView;
            webView.flingScroll(0, velocityY);
        }
    }

    /**
     * 是否滚动到底部，若没有可滚动视图则返回true
     */
    public boolean isBottom() {
        // Unlike isTop, the explicitly set scrollView is ignored here.
        View scrollableView = getScrollableView();
        if (scrollableView == null) return true;
        if (scrollableView instanceof AdapterView) {
            return isAdapterViewBottom((AdapterView) scrollableView);
        } else if (scrollableView instanceof ScrollView) {
            return isScrollViewBottom((ScrollView) scrollableView);
        } else if (scrollableView instanceof RecyclerView) {
            return isRecyclerViewBottom((RecyclerView) scrollableView);
        } else if (scrollableView instanceof WebView) {
            return isWebViewBottom((WebView) scrollableView);
        }
        return true;
    }
}
