/*
 * Horizontally scrollable tab strip tied to a ViewPager. setViewPager registers a page listener
 * and calls notifyDataSetChanged, which rebuilds one TextView per adapter page inside the inner
 * container. updateTabSelection is the one place that writes currentTab, restyles the tabs,
 * scrolls the selected tab toward the centre and asks for a redraw. It runs on page changes
 * (including those a tab click causes), on setCurrentTab and after each rebuild, and onDraw reads
 * currentTab to paint the indicator. setTabPadding and setTabSpaceEqual take visible effect only
 * because they rebuild the tabs.
 */
package com.garrenex.master.appcommon.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 跟ViewPager联动的可横向滚动标签栏：标题取自适配器的getPageTitle，
 * 点标签切页，翻页时选中项跟着变，选中项用setTextSelectSize的字号
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * The scroll view's single child; the tabs are its children, and each child index equals the
     * page position.
     */
    private final LinearLayout container;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indicatorWidth;
    private final float indicatorHeight;
    private int tabPadding;
    private boolean tabSpaceEqual;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private float textSize = 15;
    private float textSelectSize = 15;
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the container to at least the scroll view's width, which gives
        // weighted tabs in equal-space mode a width to share.
        setFillViewport(true);
        // Needed so the scroll view's own onDraw runs and the indicator is painted.
        setWillNotDraw(false);
        container = new LinearLayout(context);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        indicatorWidth = 16 * density;
        indicatorHeight = 3 * density;
        tabPadding = (int) (12 * density);
        indicatorPaint.setColor(0xFFFF8820);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Swipes in the pager reach the tabs through onPageSelected, which keeps the selection in
        // step without any click.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Takes an int but stores it as the sp size used only for the selected tab; the restyle
     * applies it right away.
     */
    public void setTextSelectSize(int textSelectSize) {
        this.textSelectSize = textSelectSize;
        updateTabSelection(currentTab);
    }

    /** 标签左右内边距(dp) */
    public void setTabPadding(int paddingDp) {
        // Converts dp to px once, truncating: 10 dp at density 2.75 gives 27 px.
        this.tabPadding = (int) (paddingDp * getResources().getDisplayMetrics().density);
        notifyDataSetChanged();
    }

    /** true时各标签平分宽度 */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        notifyDataSetChanged();
    }

    public void setCurrentTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        updateTabSelection(position);
    }

    /** 按ViewPager适配器的标题重建标签 */
    public void notifyDataSetChanged() {
        container.removeAllViews();
        // Without a pager or without an adapter, the strip is left empty.
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tv = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null title becomes an empty tab, so child positions still line up with pages.
            tv.setText(title == null ? "" : title);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(tabPadding, 0, tabPadding, 0);
            final int position = i;
            tv.setOnClickListener(v -> {
                // Compares with the pager's own current item, not currentTab, so a tap on the page
                // already showing reports onTabReselect. Otherwise the pager switch reaches
                // updateTabSelection through the page listener, and then onTabSelect is called.
                if (viewPager.getCurrentItem() == position) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            // In equal mode each tab gets weight 1 over width 0. Otherwise each tab wraps its text
            // plus padding, and the strip scrolls when the tabs overflow.
            container.addView(tv, tabSpaceEqual ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Restyles right after rebuilding so the new views match the pager's current page.
        updateTabSelection(viewPager.getCurrentItem());
    }

    /**
     * 把第position个标签设为选中样式，并滚到可见
     */
    public void updateTabSelection(int position) {
        currentTab = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tv = (TextView) container.getChildAt(i);
            boolean selected = i == position;
            tv.setTextColor(selected ? 0xFF333333 : 0xFF999999);
            // Only the selected tab uses textSelectSize. Both sizes default to 15 sp, so they
            // differ only after setTextSelectSize.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSelectSize : textSize);
            tv.getPaint().setFakeBoldText(selected);
        }
        // getChildAt returns null for an index outside the children, which skips the scroll for an
        // out-of-range position.
        View tab = container.getChildAt(position);
        if (tab != null) {
            // The scroll target centres the tab: in a 1000 px view, a 200 px tab at left 1500
            // gives 1500 - 400 = 1100. Math.max keeps tabs near the start at 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any currentTab with no matching child, including a negative one, leaves only the default
        // drawing.
        View tab = container.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        // The bar runs along the bottom edge and is drawn in the scrolled content's coordinates,
        // so it moves with the tabs as the strip scrolls.
        canvas.drawRect(center - indicatorWidth / 2, getHeight() - indicatorHeight,
                center + indicatorWidth / 2, getHeight(), indicatorPaint);
    }
}
