/*
 * Navigator that lays out one title view per adapter item in a row, with an indicator layer under
 * or over it, and keeps both in step with ViewPager events. init rebuilds all child views from the
 * adapter. It runs when an adapter is set, when the adapter reports a change and when
 * MagicIndicator attaches this view. After each layout the title bounds are measured into
 * mPositionDataList, which feeds the indicator and the scroll math. Scroll events fade titles
 * through onEnter and onLeave, and page selection fires onSelected and onDeselected.
 */
package com.garrenex.coms.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrenex.coms.magicindicator.abs.IPagerNavigator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.garrenex.coms.magicindicator.model.PositionData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 通用导航器：一行标题加一个指示器。adjustMode下标题平分宽度，否则可横向滚动，
 * 滚动时选中标题停在宽度的scrollPivotX处
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /**
     * Null in adjust mode; otherwise it is scrolled by onPageScrolled so the current title stays
     * near the pivot.
     */
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    /**
     * Taken from the adapter at init; it gets the position list after each layout and every page
     * event.
     */
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    /**
     * These three options are read only by init, so a change shows only after the next init.
     */
    private boolean mAdjustMode;
    private boolean mIndicatorOnTop;
    private boolean mSkimOver;
    /**
     * Fraction of the scroller width where a title's center is placed; 0.5 centers it and 0 puts
     * it at the left edge.
     */
    private float mScrollPivotX = 0.5f;
    /**
     * The selected page and the one selected before it; during settling without skimOver, only
     * these two titles in the scrolled pair fade.
     */
    private int mSelectedIndex;
    private int mLastIndex;
    /**
     * The last state from onPageScrollStateChanged; while it is IDLE, onLayout resyncs titles and
     * scrolling.
     */
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * One entry per title child, rebuilt after every layout.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    /**
     * Indexes of the pair handled by the previous scroll call, so the next call can finish fading
     * titles that left the pair.
     */
    private final Set<Integer> mTransitionIndexes = new HashSet<>();

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any adapter change rebuilds every title and the indicator.
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // The same adapter returns early, so the observer is never registered twice and no rebuild
        // happens.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Runs even for a null adapter, leaving empty containers and no indicator.
        init();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    private void init() {
        // Drops the old views and positions; positions are measured again on the next layout.
        removeAllViews();
        mPositionDataList.clear();
        mTitleContainer = new LinearLayout(getContext());
        mIndicatorContainer = new FrameLayout(getContext());
        FrameLayout content = new FrameLayout(getContext());
        // Later children draw on top, so putting the indicator on top means adding it after the
        // titles.
        if (mIndicatorOnTop) {
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mAdjustMode) {
            // Adjust mode has no scroller: titles share the width, and onPageScrolled does no
            // scrolling.
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            // fillViewport stretches the row to at least the visible width when the titles are
            // narrower.
            mScrollView.setFillViewport(true);
            // The content wraps its width, so the scroller can hold a row wider than itself.
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        int count = getTitleCount();
        // Keeps the selection in range; e.g. selection 5 with 3 titles becomes 2, and with 0
        // titles min gives -1 and max raises it to 0.
        mSelectedIndex = Math.max(0, Math.min(mSelectedIndex, count - 1));
        mLastIndex = mSelectedIndex;
        for (int i = 0; i < count; i++) {
            // The adapter is non-null here, because count is above 0 only when an adapter is set.
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            // 为空的标题用空视图占位，保持下标与页面一致
            View view = titleView instanceof View ? (View) titleView : new View(getContext());
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(view, lp);
            // A null title gets only the placeholder and no state callback.
            if (titleView != null) {
                if (i == mSelectedIndex) {
                    titleView.onSelected(i, count);
                } else {
                    titleView.onDeselected(i, count);
                }
            }
        }
        // An indicator that is not a View is kept and still receives events, but it is not added
        // to the layout.
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private int getTitleCount() {
        // Zero without an adapter, which makes the loops in init and the page callbacks skip.
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private IPagerTitleView getTitle(int index) {
        // Null for an out-of-range index and for a placeholder child.
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View view = mTitleContainer.getChildAt(index);
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Nothing to measure before init has built the titles or without an adapter.
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        // Read after super.onLayout, so the child bounds are current.
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // When idle, replays a scroll at offset 0 on the selected page, so the scroller and titles
        // match the new layout; it is skipped while the pager is moving.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            onPageScrolled(mSelectedIndex, 0, 0);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View view = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            // Bounds are relative to the title row, the same frame the scroller uses.
            data.mLeft = view.getLeft();
            data.mRight = view.getRight();
            data.mContentLeft = data.mLeft;
            data.mContentRight = data.mRight;
            // For a TextView title, the content bounds shrink to the text width centered on
            // horizontalCenter(), truncated to int; other titles keep their full bounds.
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                float textWidth = textView.getPaint().measureText(String.valueOf(textView.getText()));
                data.mContentLeft = (int) (data.horizontalCenter() - textWidth / 2);
                data.mContentRight = (int) (data.horizontalCenter() + textWidth / 2);
            }
            mPositionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Does nothing without an adapter, so events that arrive early are dropped.
        if (mAdapter == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // Scrolls only when there is a scroller and the titles have been measured.
        if (mScrollView != null && !mPositionDataList.isEmpty()) {
            int last = mPositionDataList.size() - 1;
            // Both indexes are clamped, so on the last page current and next are the same entry
            // and the target stays fixed.
            PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
            PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));
            float pivot = mScrollView.getWidth() * mScrollPivotX;
            float from = current.horizontalCenter() - pivot;
            float to = next.horizontalCenter() - pivot;
            // Interpolates between placing the current and the next center at the pivot; e.g.
            // pivot 540, centers 300 and 700 and offset 0.5 give -240 + 400 * 0.5 = -40, which
            // HorizontalScrollView clamps to 0.
            mScrollView.scrollTo((int) (from + (to - from) * positionOffset), 0);
        }
        int count = getTitleCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getTitle(i);
            if (title == null) {
                continue;
            }
            // The pair is the current page and the one after it.
            boolean inPair = i == position || i == position + 1;
            // skimOver关闭时，点击跳转途经的标题不做渐变
            if (inPair && !mSkimOver && mScrollState == ViewPager.SCROLL_STATE_SETTLING
                    && i != mSelectedIndex && i != mLastIndex) {
                continue;
            }
            // The current title leaves and the next enters by the same offset; e.g. offset 0.3
            // gives onLeave and onEnter both at 0.3.
            if (i == position) {
                title.onLeave(i, count, positionOffset, true);
            } else if (i == position + 1) {
                title.onEnter(i, count, positionOffset, true);
            } else if (mTransitionIndexes.contains(i)) {
                // 已滑过的标题完全离开
                title.onLeave(i, count, 1f, true);
            }
        }
        // Remembers this pair so the next call can complete any title that leaves it.
        mTransitionIndexes.clear();
        mTransitionIndexes.add(position);
        mTransitionIndexes.add(position + 1);
    }

    @Override
    public void onPageSelected(int position) {
        int count = getTitleCount();
        // Saves the old selection before overwriting it, so only that title is deselected below.
        mLastIndex = mSelectedIndex;
        mSelectedIndex = position;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getTitle(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onSelected(i, count);
            } else if (i == mLastIndex) {
                title.onDeselected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public boolean onIndicatorTouchEvent(MotionEvent event) {
        // 标题栏不随页面内容的触摸移动，事件不做处理
        return false;
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Every attach rebuilds, so options set before setNavigator take effect here.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    public IPagerTitleView getPagerTitleView(int index) {
        // Null for an out-of-range index or a placeholder.
        return getTitle(index);
    }

    public IPagerIndicator getPagerIndicator() {
        return mIndicator;
    }

    /**
     * Takes effect at the next init: a new adapter, an adapter change or an attach.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setIndicatorOnTop(boolean indicatorOnTop) {
        mIndicatorOnTop = indicatorOnTop;
    }

    /**
     * Read on each scroll event, so it applies at once.
     */
    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    /**
     * Read on each scroll, so a new pivot applies at the next scroll event without a rebuild.
     */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }
}
