/*
 * Base callback for a tab strip paired with a pager. Subclasses must supply the indicator, a title
 * view for each TabItem and the handling of page selection. The navigator-config,
 * pager-initialized and title selected/deselected hooks do nothing by default and can be
 * overridden one at a time. No state is kept here.
 */
package com.garrenex.coms.sview;

import android.content.Context;

import com.garrenex.coms.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.garrenex.coms.options.beans.TabItem;

/**
 * ParallaxViewHelper的回调：构建标题与指示器，并通知页面与标题的选中变化
 */
public abstract class OnParallaxTabsViewListener {

    public abstract IPagerIndicator onNavIndicatorBuild(Context context);

    /**
     * Builds the title view for one TabItem, using the given Context.
     */
    public abstract IPagerTitleView onTitleViewBuild(Context context, TabItem tabItem);

    public abstract void onPageSelected(int position);

    /**
     * 导航器创建后、绑定适配器前调用，可覆盖默认配置
     */
    public void onNavigatorConfig(CommonNavigator navigator) {
    }

    /**
     * ViewPager首屏页面初始化完成
     */
    public void onViewPagerInitialized(ViewPagerSkip viewPager) {
    }

    public void onSelectedTabItem(CommonPagerTitleView titleView) {
    }

    public void onDeselectedTabItem(CommonPagerTitleView titleView) {
    }
}
