/*
 * Wires a MagicIndicator tab strip to a ViewPagerSkip so both follow one BasePagerAdapter.
 * setContext and setPagerAdapter must come before bind, which otherwise returns without doing
 * anything; bind installs the adapter, the page listeners and a CommonNavigator whose tabs come
 * from commonNavigatorAdapter. Tab views, the indicator and selection callbacks all come from
 * OnParallaxTabsViewListener, using the adapter's items as TabItem. currPosition is shared by tab
 * clicks, page selection and the init callback to track the shown page. Raw touches that
 * ViewPagerSkip passes on are forwarded to the navigator.
 */
package com.garrenex.logic.coms.widgets.sview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garrenex.coms.magicindicator.MagicIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.garrenex.coms.options.beans.TabItem;
import com.garrenex.libsdk.bases.BasePagerAdapter;
import com.garrenex.libsdk.events.Action0;

public class ParallaxViewHelper {
    private MagicIndicator magicIndicator;
    private Context context;
    private ViewPagerSkip viewPager;
    private BasePagerAdapter pagerAdapter;
    private OnParallaxTabsViewListener onParallaxTabsViewListener;
    /**
     * Index last selected by a tab click, a page change or the init callback; a click on this same
     * index is ignored.
     */
    private int currPosition = 0;

    /**
     * Feeds the navigator one tab per adapter page; with no adapter set it reports 0 tabs, so no
     * tabs are shown.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return pagerAdapter == null ? 0 : pagerAdapter.getCount();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {

            IPagerTitleView titleView = null;
            if (onParallaxTabsViewListener != null) {
                // Adapter items must be TabItem or this cast throws; with no listener no view is
                // built and null is returned.
                TabItem item = (TabItem) pagerAdapter.getItem(index);
                titleView = onParallaxTabsViewListener.onTitleViewBuild(context, item);
            }

            // Only CommonPagerTitleView tabs get selection callbacks through TitleChange; both
            // kinds of tab switch pages on click.
            if (titleView instanceof CommonPagerTitleView) {
                CommonPagerTitleView commonTabItem = (CommonPagerTitleView) titleView;
                commonTabItem.setOnPagerTitleChangeListener(new TitleChange(commonTabItem));
                commonTabItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (currPosition == index) {
                            return;
                        }
                        // Set before setCurrentItem so a repeated tap on the same tab is dropped
                        // at once; onPageSelected then stores the same index again.
                        currPosition = index;
                        viewPager.setCurrentItem(index);
                    }
                });
            } else if (titleView instanceof SimplePagerTitleView) {
                SimplePagerTitleView simpleTabItem = (SimplePagerTitleView) titleView;
                simpleTabItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (currPosition == index) {
                            return;
                        }
                        currPosition = index;
                        viewPager.setCurrentItem(index);
                    }
                });
            }


            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Without a listener no indicator is drawn.
            if (onParallaxTabsViewListener != null) {
                return onParallaxTabsViewListener.onNavIndicatorBuild(context);
            }
            return null;
        }
    };


    public void setContext(Context context) {
        this.context = context;
    }

    public <AT extends BasePagerAdapter> void setPagerAdapter(AT pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    public void bind(final MagicIndicator magicIndicator, final ViewPagerSkip viewPager, OnParallaxTabsViewListener onParallaxTabsViewListener) {
        // No field is assigned on this early return, so a later bind call can still succeed once
        // the missing parts are set.
        if (magicIndicator == null
                || viewPager == null
                || pagerAdapter == null
                || context == null) {
            return;
        }
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.onParallaxTabsViewListener = onParallaxTabsViewListener;
        viewPager.setOffscreenPageLimit(3);

        // With the limit of 3 this passes 3 * 2 + 1 = 7, the pages kept on both sides of the
        // current one plus itself, and the starting item; the callback tells the listener the
        // pager is ready and syncs currPosition with it, and it is registered before setAdapter
        // below.
        pagerAdapter.setLimitPageInitializedAction(viewPager.getOffscreenPageLimit() * 2 + 1, viewPager.getCurrentItem(), new Action0() {
            @Override
            public void call() {
                if (ParallaxViewHelper.this.onParallaxTabsViewListener != null) {
                    ParallaxViewHelper.this.onParallaxTabsViewListener.onViewPagerInitialized(ParallaxViewHelper.this.viewPager);
                    currPosition = ParallaxViewHelper.this.viewPager.getCurrentItem();
                }
            }
        });

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Touches that ViewPagerSkip diverts while its tabs view reports vertical scrolling are
        // handed straight to the navigator.
        viewPager.setOnParallaxViewTabChanged(new ViewPagerSkip.OnParallaxViewTabChanged() {
            @Override
            public void onParallaxTabChanged(MotionEvent event) {
                magicIndicator.getNavigator().onIndicatorTouchEvent(event);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                ParallaxViewHelper.this.magicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps currPosition in step with swipes, not only clicks, before the indicator
                // and the listener hear of the change.
                currPosition = i;
                ParallaxViewHelper.this.magicIndicator.onPageSelected(i);
                if (ParallaxViewHelper.this.onParallaxTabsViewListener != null) {
                    ParallaxViewHelper.this.onParallaxTabsViewListener.onPageSelected(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                ParallaxViewHelper.this.magicIndicator.onPageScrollStateChanged(i);
            }
        });

        CommonNavigator navigator = new CommonNavigator(context);
        // Defaults are set first so onNavigatorConfig can override them, and the adapter is
        // attached only after that config.
        navigator.setIndicatorOnTop(true);
        navigator.setAdjustMode(true);
        navigator.setSkimOver(true);
        if (this.onParallaxTabsViewListener != null) {
            this.onParallaxTabsViewListener.onNavigatorConfig(navigator);
        }
        navigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(navigator);
    }

    public CommonNavigatorAdapter getCommonNavigatorAdapter() {
        return commonNavigatorAdapter;
    }

    /**
     * Call after the adapter's pages change so the navigator rebuilds its tabs from getCount and
     * getTitleView.
     */
    public void notifyEntryDataSetChanged() {
        this.commonNavigatorAdapter.notifyDataSetChanged();
    }


    /**
     * Forwards a CommonPagerTitleView's selected and deselected states to the listener, passing
     * that view; scroll progress in onLeave and onEnter is ignored.
     */
    private class TitleChange implements CommonPagerTitleView.OnPagerTitleChangeListener {
        private CommonPagerTitleView titleView;

        public TitleChange(CommonPagerTitleView titleView) {
            this.titleView = titleView;
        }

        @Override
        public void onSelected(int index, int total) {
            if (onParallaxTabsViewListener != null) {
                ParallaxViewHelper.this.onParallaxTabsViewListener.onSelectedTabItem(titleView);
            }
        }

        @Override
        public void onDeselected(int index, int total) {
            if (onParallaxTabsViewListener != null) {
                ParallaxViewHelper.this.onParallaxTabsViewListener.onDeselectedTabItem(titleView);
            }
        }

        @Override
        public void onLeave(int index, int total, float leavePercent, boolean leftToRight) {
        }

        @Override
        public void onEnter(int index, int total, float enterPercent, boolean leftToRight) {
        }
    }
}
