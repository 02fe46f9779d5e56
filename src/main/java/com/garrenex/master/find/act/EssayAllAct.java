/*
 * Essay list screen that loads the tab names once, then builds a tab strip and one
 * EssayAllFragment per tab, all bound to a ViewPager. getData sends the index request, and its
 * success callback fills tabList with a fixed first tab plus the server's tabs, then calls
 * initTabs and initFragment. tabList index i matches title i and fragment i. fragmentList is the
 * same list the pager adapter holds, so adding to it and notifying updates the pages. The empty
 * view's retry calls getData again.
 */
package com.garrenex.master.find.act;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.ColorFlipPagerTitleView;
import com.garrenex.master.appcommon.view.EmptySpaceLayout;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.EssayIndexBean;
import com.garrenex.master.find.bean.databean.ToolsTabBean;
import com.garrenex.master.find.databinding.ActEssayAllBinding;
import com.garrenex.master.find.frag.EssayAllFragment;
import com.google.gson.JsonObject;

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

@Route(path = "/find/EssayAllAct")
public class EssayAllAct extends BaseActivity<ActEssayAllBinding> {

    private CustomViewPagerAdapter viewPagerAdapter;
    private List<Fragment> fragmentList;
    private List<ToolsTabBean> tabList;

    @Override
    protected int getContentViewId() {
        return R.layout.act_essay_all;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitle("全部范文");

        fragmentList = new ArrayList<>();
        tabList = new ArrayList<>();
        // The adapter starts over the empty fragmentList; initFragment fills that same list later.
        viewPagerAdapter = new CustomViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.mViewPager.setAdapter(viewPagerAdapter);


        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据").setNewlyRefreshListener(new EmptySpaceLayout.OnNewlyRefreshListener() {
            @Override
            public void onNewlyLoad(String info) {
                getData();
            }
        });
    }

    @Override
    protected void secondInitData() {
        getData();
    }

    private void getData() {

        // map is a shared member, so it is cleared to drop keys left by earlier requests before
        // "tab" is sent as an empty string.
        map.clear();
        map.put("tab", "");
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofit().create(FindApi.class).getEssayIndex(map), new HttpResultSubscriber<JsonObject>(getContext()) {
            @Override
            public void onFailure(int code, Throwable e) {
                // Failure only shows a toast; the empty layout keeps whatever state it had.
                ToastUtils.getInstance().showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject result) {


                EssayIndexBean bean = GsonUtils.init().fromJsonObject(result.toString(), EssayIndexBean.class);
                // An unparsable response returns early, leaving the empty layout unchanged.
                if (bean == null) {
                    return;
                }
                mBinding.emptyLayout.showEmptyLayout(false);
                // Tabs and fragments are built only while tabList is empty, so a later successful
                // load leaves them alone. Example: 3 server tabs give 4 entries.
                if (tabList.size() == 0) {
                    // The first tab is fixed with id 0; server tabs use the name-only constructor.
                    tabList.add(new ToolsTabBean(0, "全部"));
                    if (bean.essay_tab_list != null && bean.essay_tab_list.size() > 0) {
                        for (int i = 0; i < bean.essay_tab_list.size(); i++) {
                            ToolsTabBean bean_tab = new ToolsTabBean(bean.essay_tab_list.get(i).tab_name);
                            tabList.add(bean_tab);

                        }

                    }

                    initTabs();
                    initFragment();
                }

            }
        });
    }

    private void initFragment() {

        // Each fragment is created from its tab's name, so the first fragment receives the fixed
        // tab's title.
        for (int i = 0; i < tabList.size(); i++) {
            fragmentList.add(EssayAllFragment.getInstance(tabList.get(i).getTab_name()));
        }
        viewPagerAdapter.notifyDataSetChanged();
    }

    private void initTabs() {
        // In this flow the fixed tab is always added first, so the strip ends up visible.
        if (tabList != null && tabList.size() > 0) {
            mBinding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.tabLayout.setVisibility(View.GONE);
        }

        // Used as the left and right padding of each title.
        int margin = TextViewUtils.init().getDpValue(this, R.dimen.margin_016);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads tabList live, so the count matches the list at the time the navigator
                // asks.
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(tabList.get(index).getTab_name());
                simplePagerTitleView.setPadding(margin, 0, margin, 0);
                simplePagerTitleView.setTextSize(15);
                TextViewUtils.init().setTextTypefaceY2(EssayAllAct.this, simplePagerTitleView);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.tt_FF8820));
                // Tapping a title moves the pager to that page; index is captured per title.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of the title's
                // width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);


                linePagerIndicator.setLineHeight(TextViewUtils.init().getDpValue(EssayAllAct.this, R.dimen.margin_03));
                linePagerIndicator.setLineWidth(TextViewUtils.init().getDpValue(EssayAllAct.this, R.dimen.margin_015));

                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1));
                // An accelerating start edge and a decelerating end edge make the line stretch and
                // then settle while it moves between tabs.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(getResources().getColor(R.color.tt_FF8820));
                return linePagerIndicator;
            }
        });

        mBinding.tabLayout.setNavigator(commonNavigator);
        // Binding keeps the indicator and the pager in step for both swipes and taps.
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.mViewPager);
    }
}
