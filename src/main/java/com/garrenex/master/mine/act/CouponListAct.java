/*
 * Shows the user's coupons as three pages (unused, used and expired), each a CouponListFragment
 * told which set to list through a "fragType" argument. firstInitView builds the pager first and
 * then the tab strip, and ViewPagerHelper.bind links the strip to the pager so swiping moves the
 * highlight. Tab taps go through initSelectInfo, which updates the strip directly and then
 * switches the pager page. The fragment order in setFragment and the title order in
 * initMagicIndicator must stay the same, because tab index i selects page i.
 */
package com.garrenex.master.mine.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.ColorFlipPagerTitleView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.databinding.ActCouponListBinding;
import com.garrenex.master.mine.frg.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

import com.garrenex.coms.magicindicator.ViewPagerHelper;
import com.garrenex.coms.magicindicator.buildins.UIUtil;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

//优惠券列表
@Route(path = "/mine/couponListAct")
public class CouponListAct extends BaseActivity<ActCouponListBinding> {

    /**
     * Holds the three coupon pages in tab order; it is filled once by setFragment before the
     * adapter is created.
     */
    private List<Fragment> fragmentList;
    private CustomViewPagerAdapter viewPagerAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.act_coupon_list;
    }

    @Override
    protected void secondInitData() {

    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitleTextColor(getResources().getColor(R.color.tt_292A2E));
        mBinding.leftBackLtl.setTitle("优惠券");
        initViewPager();
        initMagicIndicator();
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // The list must exist and be filled before the adapter is built, since the adapter
        // receives this list.
        fragmentList = new ArrayList();
        setFragment();
        viewPagerAdapter = new CustomViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        // With three pages, a limit of 3 keeps every page alive from any position, so switching
        // tabs does not recreate a fragment and reload its list.
        mBinding.mViewPager.setOffscreenPageLimit(3);
        mBinding.mViewPager.setAdapter(viewPagerAdapter);
    }

    private void setFragment() {

        // Each page gets its own Bundle; the "fragType" key is what CouponListFragment receives to
        // choose which coupons to show. Position 0 is unused coupons, matching titles[0].
        CouponListFragment couponListFragmentOne = new CouponListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("fragType", CouponListFragment.FRAG_TYPE_UNUSED);
        couponListFragmentOne.setArguments(bundle1);
        fragmentList.add(couponListFragmentOne);

        CouponListFragment couponListFragmentTwo = new CouponListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("fragType", CouponListFragment.FRAG_TYPE_USED);
        couponListFragmentTwo.setArguments(bundle2);
        fragmentList.add(couponListFragmentTwo);

        CouponListFragment couponListFragmentThree = new CouponListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("fragType", CouponListFragment.FRAG_TYPE_EXPIRED);
        couponListFragmentThree.setArguments(bundle3);
        fragmentList.add(couponListFragmentThree);
    }

    /**
     * 初始化指示器
     */
    private void initMagicIndicator() {
        //获取数组
        final String[] titles = {"未使用", "已使用", "已失效"};

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, so it has to equal fragmentList's size; a third
                // title with only two pages would select a missing page.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Normal and selected colours are set on the title view, and the selected one
                // matches the indicator line colour.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.tt_292A2E));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.tt_ffa22c));
                // index is final, so each title's listener keeps its own position; a tap selects
                // that page through initSelectInfo.
                simplePagerTitleView.setOnClickListener(new OnAntiDoubleClickListener() {
                    @Override
                    public void onAntiDoubleClick(View view) {
                        initSelectInfo(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of sizing it to
                // the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(TextViewUtils.init().getDpValue(context, R.dimen.margin_04));
                indicator.setLineWidth(TextViewUtils.init().getDpValue(context, R.dimen.margin_016));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The accelerating start and decelerating end interpolators move the line's two
                // ends at different speeds during a page change.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.tt_ffa22c));
                return indicator;
            }
        });
        mBinding.tabLayout.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection callbacks to the strip, so swipes move
        // the indicator without going through initSelectInfo.
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.mViewPager);
    }

    /**
     * 选择相应的界面
     */
    private void initSelectInfo(int position) {
        // Updating the strip first, with a zero scroll offset, snaps the indicator to the tapped
        // tab at once; setCurrentItem then changes the page, and the bound pager callbacks report
        // the same position.
        mBinding.tabLayout.onPageSelected(position);
        mBinding.tabLayout.onPageScrolled(position, 0.0f, 0);
        mBinding.mViewPager.setCurrentItem(position);
    }
}
