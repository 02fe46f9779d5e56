/*
 * A horizontally scrolling container that wraps a LinearListView laid out horizontally and runs
 * its own smooth scrolling through a Scroller. Adapter, click and listener setters all forward to
 * the inner list. The HSListView listener is attached once and reaches the adapter only if a
 * BaseHSListViewAdapter is already set, so setAdapter must come before setOnHSListViewListener.
 * selfSmoothScrollBy starts the Scroller and invalidates; computeScroll then applies one step per
 * frame and posts another invalidate until the animation ends.
 */
package com.garrenex.logic.coms.widgets.sview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.Scroller;

import androidx.annotation.NonNull;

import com.garrenex.logic.coms.R;
import com.garrenex.logic.coms.widgets.refresh.LinearListView;

public class HSListView extends HorizontalScrollView {

    //horizontalScrollView 容器
    @NonNull
    private LinearListView listView;
    //列表监听
    private OnHSListViewListener onHSListViewListener;


    //-----------------------scroll to----------------------------------------
    @NonNull
    private Scroller mScroller;
    /**
     * Gives the default Scroller a constant speed; it is used only in the constructor, and
     * setScroller can replace the Scroller later.
     */
    private final Interpolator DEFAULT_INTERPOLATOR = new LinearInterpolator();


    public HSListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated without a parent, and the cast requires its root to be a
        // LinearListView.
        listView = (LinearListView) View.inflate(context, R.layout.cl_hor_rolling_view, null);
        listView.setOrientation(LinearLayout.HORIZONTAL);
        // The list fills the scroll view's width and wraps its content height.
        addView(listView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));


        //设置滚动条
        setHorizontalFadingEdgeEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        mScroller = new Scroller(context, DEFAULT_INTERPOLATOR);
    }

    /**
     * A replacement takes effect on the next frame, and later scrolls start from its final
     * position rather than the old Scroller's.
     */
    public void setScroller(@NonNull Scroller mScroller) {
        this.mScroller = mScroller;
    }

    @NonNull
    public LinearListView getListView() {
        return listView;
    }

    public void setOnItemClickListener(LinearListView.OnItemClickListener onItemClickListener) {
        listView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * The first listener wins, because later calls return here even with a different model. If no
     * BaseHSListViewAdapter is set yet, the listener is stored but never handed to an adapter, and
     * later calls cannot retry.
     */
    public <T> void setOnHSListViewListener(OnHSListViewListener<T> onHSListViewListener, T model) {
        if (this.onHSListViewListener != null) return;
        this.onHSListViewListener = onHSListViewListener;
        if (listView == null) return;
        ListAdapter listAdapter = listView.getAdapter();
        if (!(listAdapter instanceof BaseHSListViewAdapter)) return;
        BaseHSListViewAdapter baseHSListViewAdapter = (BaseHSListViewAdapter) listAdapter;
        baseHSListViewAdapter.setModel(model);
        baseHSListViewAdapter.setOnHSListViewListener(this.onHSListViewListener);
    }

    public void setAdapter(BaseHSListViewAdapter adapter) {
        if (listView == null || adapter == null) return;
        // Only the first adapter is kept, and later adapters are ignored.
        if (listView.getAdapter() == null) {
            listView.setAdapter(adapter);
        }
    }

    public ListAdapter getAdapter() {
        return listView.getAdapter();
    }

    public void notifyDataSetChanged() {
        if (listView == null) return;
        // The cast requires the list's adapter to be a BaseAdapter.
        BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }


    /**
     * The distance is measured from the Scroller's final position, not from getScrollX. For
     * example, a final X of 200 and a target x of 500 gives dx = 300. Touch scrolling does not
     * update this Scroller.
     */
    public void selfSmoothScrollTo(int x, int y) {
        selfSmoothScrollBy(x - mScroller.getFinalX(), y - mScroller.getFinalY());
    }

    public void selfSmoothScrollBy(int dx, int dy) {
        // The scroll starts at the previous target, so chained calls add up. It runs for the
        // Scroller's default duration.
        mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // This returns true while the animation is still running and advances the current
        // position.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // Schedules the next frame, which calls computeScroll again.
            postInvalidate();
        }
        // Still lets HorizontalScrollView run its own fling scrolling.
        super.computeScroll();
    }
}
