/*
 * Keeps a ViewPagerSkip, its BasePagerAdapter and a MagicIndicator in step so tab titles and pages
 * move together. setContext and setPagerAdapter must be called before bind, which does nothing if
 * either is missing or a view is null. bind attaches the adapter and passes raw touch events from
 * the pager to the navigator. It also drives the indicator from page-change callbacks and builds a
 * CommonNavigator whose adapter asks the OnParallaxTabsViewListener for title views and the
 * indicator. The page-selected callback and the title clicks both use currPosition, so clicking
 * the tab that is already selected does nothing.
 */
package com.garrenex.coms.sview;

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
    private Context context;
    private MagicIndicator magicIndicator;
    private ViewPagerSkip viewPager;
    private BasePagerAdapter pagerAdapter;
    private OnParallaxTabsViewListener onParallaxTabsViewListener;
    /**
     * Last selected page index. It is written by the initialization callback, by onPageSelected
     * and by title clicks, and title clicks compare against it to skip re-selecting the current
     * page.
     */
    private int currPosition=0;
    /**
     * Kept so a repeated bind removes the listener added by the previous call instead of stacking
     * a second one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public void setContext(Context context) {
        this.context = context;
    }

    public <AT extends BasePagerAdapter> void setPagerAdapter(AT pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    public void bind(final MagicIndicator magicIndicator, final ViewPagerSkip viewPager,OnParallaxTabsViewListener onParallaxTabsViewListener) {
        // If any prerequisite is missing the whole call does nothing, so no field below is
        // assigned and the earlier values stay.
        if(magicIndicator==null||viewPager==null||pagerAdapter==null||context==null)return;

        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.onParallaxTabsViewListener=onParallaxTabsViewListener;

        viewPager.setOffscreenPageLimit(3);
        // With a limit of 3 this passes 3*2+1 = 7 (the current page plus three on each side) and
        // the starting item. The callback hands the pager to the listener and syncs currPosition,
        // but only when a listener is present. It is registered before setAdapter so it is in
        // place when the adapter is attached.
        pagerAdapter.setLimitPageInitializedAction((viewPager.getOffscreenPageLimit()*2)+1, viewPager.getCurrentItem(), new Action0() {
            @Override
            public void call() {
                if(ParallaxViewHelper.this.onParallaxTabsViewListener !=null){
                    ParallaxViewHelper.this.onParallaxTabsViewListener.onViewPagerInitialized(ParallaxViewHelper.this.viewPager);
                    currPosition=ParallaxViewHelper.this.viewPager.getCurrentItem();
                }
            }

        });
        viewPager.setAdapter(pagerAdapter);

        //关闭ViewPagerSkip的越界滑动效果
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //将viewPager的触摸事件转交给指示器处理
        viewPager.setOnParallaxViewTabChanged(new ViewPagerSkip.OnParallaxViewTabChanged() {
            @Override
            public void onParallaxTabChanged(MotionEvent event) {
                // Events only arrive here from ViewPagerSkip.onTouchEvent, during a vertical
                // scroll when its spring-back handling declines them. The navigator is set at the
                // end of bind.
                magicIndicator.getNavigator().onIndicatorTouchEvent(event);
            }
        });

        //viewPager数据监听,并由此驱动indicator
        if(pageChangeListener!=null){
            // Drops the listener from an earlier bind so the indicator is not driven twice per
            // page change.
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener=new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                magicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                // Set here as well so that swipes, and not only title clicks, keep currPosition
                // current.
                currPosition=i;
                magicIndicator.onPageSelected(i);
                //viewPager选中事件变更
                if(ParallaxViewHelper.this.onParallaxTabsViewListener !=null){
                    ParallaxViewHelper.this.onParallaxTabsViewListener.onPageSelected(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magicIndicator.onPageScrollStateChanged(i);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);


        // Titles go on top and share the width (adjust mode), and skim-over is on. The listener
        // may change any of this in onNavigatorConfig before the adapter is attached.
        CommonNavigator commonNavigator=new CommonNavigator(context);
        commonNavigator.setIndicatorOnTop(true);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);

        if(this.onParallaxTabsViewListener !=null){
            this.onParallaxTabsViewListener.onNavigatorConfig(commonNavigator);
        }

        // This adapter is a field created with the helper, so getCommonNavigatorAdapter and
        // notifyEntryDataSetChanged act on the same instance used here.
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
    }

    //indicator适配器(构建标题视图、指示器及标题点击事件)
    private CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // Reports zero titles until a pager adapter is set.
            return pagerAdapter==null?0:pagerAdapter.getCount();
        }

        //获取Tabs视图
        @Override
        public IPagerTitleView getTitleView(final Context context, final int index) {
            IPagerTitleView titleView=null;

            if(onParallaxTabsViewListener !=null){
                // Each adapter item is cast to TabItem, so the pager adapter's items must be
                // TabItem instances or this throws ClassCastException.
                titleView=onParallaxTabsViewListener.onTitleViewBuild(context,(TabItem)pagerAdapter.getItem(index));
            }

            // Only CommonPagerTitleView gets the select/deselect relay. Both handled title types
            // get a click handler that switches the page.
            if(titleView instanceof CommonPagerTitleView){
                CommonPagerTitleView commonPagerTitleView=(CommonPagerTitleView)titleView;
                commonPagerTitleView.setOnPagerTitleChangeListener(new TitleChange(commonPagerTitleView));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click on the tab already recorded as current is ignored. Otherwise
                        // currPosition is set first, and setCurrentItem then leads to
                        // onPageSelected.
                        if(currPosition==index)return;
                        currPosition=index;
                        ParallaxViewHelper.this.viewPager.setCurrentItem(index);
                    }
                });
            }else if(titleView instanceof SimplePagerTitleView){
                SimplePagerTitleView simplePagerTitleView=(SimplePagerTitleView)titleView;
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(currPosition==index)return;
                        currPosition=index;
                        ParallaxViewHelper.this.viewPager.setCurrentItem(index);
                    }
                });
            }

            // The result is null when there is no listener or the listener builds none. Other view
            // types are returned without a click handler.
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            if(ParallaxViewHelper.this.onParallaxTabsViewListener !=null){
                return ParallaxViewHelper.this.onParallaxTabsViewListener.onNavIndicatorBuild(context);
            }
            // Without a listener no indicator is supplied.
            return null;
        }
    };

    /**
     * Relays a CommonPagerTitleView's select and deselect events to the listener, passing the view
     * itself so the listener can restyle it. Leave and enter progress is ignored.
     */
    private class TitleChange implements CommonPagerTitleView.OnPagerTitleChangeListener{
        private CommonPagerTitleView titleView;

        public TitleChange(CommonPagerTitleView titleView){
            this.titleView=titleView;
        }

        @Override
        public void onSelected(int i, int i1) {
            if(onParallaxTabsViewListener !=null){
                onParallaxTabsViewListener.onSelectedTabItem(titleView);
            }
        }

        @Override
        public void onDeselected(int i, int i1) {
            if(onParallaxTabsViewListener !=null){
                onParallaxTabsViewListener.onDeselectedTabItem(titleView);
            }
        }

        @Override
        public void onLeave(int i, int i1, float v, boolean b) {}

        @Override
        public void onEnter(int i, int i1, float v, boolean b) {}
    }

    public CommonNavigatorAdapter getCommonNavigatorAdapter() {
        return commonNavigatorAdapter;
    }

    /**
     * Rebuilds the tab titles from the pager adapter's current count and items. Call it after the
     * adapter's data changes.
     */
    public void notifyEntryDataSetChanged(){
        commonNavigatorAdapter.notifyDataSetChanged();
    }
}
