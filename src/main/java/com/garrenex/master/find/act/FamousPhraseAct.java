/*
 * Shows a paged list of famous phrases that can be filtered by tab. Each load goes through the
 * presenter's getSayInfoData(tab_id, page), and the result comes back to getInfoSuccess. The first
 * response builds tabList, with "全部" (id 0) put in front of the server tabs. tabList then feeds
 * both the top tab navigator and a grid popup, which share one adapter. A pick in either place
 * goes through initSelectInfo, which resets page, updates tab_id and the selection in both views,
 * and reloads. The shared page field decides whether a response replaces the list (0) or is
 * appended to it (above 0).
 */
package com.garrenex.master.find.act;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.BasePopupWindow;
import com.garrenex.master.appcommon.view.ColorFlipPagerTitleView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.FamousPhraseContentAdapter;
import com.garrenex.master.find.adapter.LearnClassicsTabAdapter;
import com.garrenex.master.find.bean.BookTabListBean;
import com.garrenex.master.find.bean.FamousPhraseBean;
import com.garrenex.master.find.contract.FomousPhraseContract;
import com.garrenex.master.find.databinding.ActFamousPhraseBinding;
import com.garrenex.master.find.presenter.FamousPhrasePresenter;
import com.garrenex.master.play.interfaces.SelectListener;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import com.garrenex.coms.magicindicator.buildins.UIUtil;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/find/famousPhrase")
public class FamousPhraseAct extends BaseActivity<ActFamousPhraseBinding> implements FomousPhraseContract.V, SelectListener {

    /**
     * Current page index. Load-more raises it by one, while pull-to-refresh and tab changes set it
     * back to 0. getInfoSuccess reads it to choose between replacing and appending.
     */
    private int                      page            = 0;
    private FamousPhraseContentAdapter  famousPhraseAdapter;
    private FamousPhrasePresenter    mPresenter;
    /**
     * Filled only once, by the first successful response. The navigator adapter reads it live, and
     * it is also handed to the popup grid adapter.
     */
    private List<BookTabListBean>    tabList;
    private LearnClassicsTabAdapter  learnClassicsTabAdapter;
    /**
     * Stays null until tabs arrive and initPopup runs, so taps on the arrow before that do
     * nothing.
     */
    private BasePopupWindow          popupWindow;
    /**
     * Index into tabList of the chosen tab. It is pushed to the popup grid adapter each time the
     * popup view is built and after every selection.
     */
    private int                      tabSelectPosition;
    /**
     * Id of the picked tab; "0" is the "全部" tab, which is shown first.
     */
    private String                   tab_id = "0";

    @Override
    protected int getContentViewId() {
        return R.layout.act_famous_phrase;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitle("名言名句");
        mBinding.refreshLayout.setPrimaryColorsId(R.color.white, android.R.color.darker_gray);

        tabList = new ArrayList<>();
        // The activity is passed as the SelectListener, so a pick in the popup grid calls back
        // into onSelected.
        learnClassicsTabAdapter = new LearnClassicsTabAdapter(this, this);

        // The activity is also passed as the contract view, so the presenter's results arrive in
        // getInfoSuccess.
        mPresenter = new FamousPhrasePresenter(this, this);

        int Gap = TextViewUtils.init().getDpValue(this, R.dimen.margin_015);
        int maxHeigth = TextViewUtils.init().getDpValue(this, R.dimen.margin_020);
        int screenWidth = TDevice.getScreenWidth(this) - Gap - 2 * TextViewUtils.init().getDpValue(this, R.dimen.margin_016);
        int singleWidth = screenWidth / 2;

        famousPhraseAdapter = new FamousPhraseContentAdapter(this);
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvContainer.setAdapter(famousPhraseAdapter);

        initListener();

        // With no network at start the tab bar is hidden. initTabs makes it visible again once
        // tabs have been loaded.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            mBinding.llTab.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // The retry button on the empty view reloads with the current tab_id and page.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据")
                .setNewlyRefreshListener(view -> requestData());

        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request so that getInfoSuccess sees page > 0 and
            // appends the results.
            page++;
            requestData();
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 0 makes the response replace the list and update the empty view.
            page = 0;
            requestData();
        });

        mBinding.llArrow.setOnClickListener(v -> {
            if(popupWindow!= null){
                popupWindow.showAsDropDown(mBinding.line, 0, 0, Gravity.BOTTOM);
            }
        });
    }

    /**
     * The refresh, load-more, retry and first-load paths all go through here and use the current
     * tab_id and page.
     */
    private void requestData() {
        mPresenter.getSayInfoData(tab_id, page);
    }

    @Override
    protected void secondInitData() {
        requestData();
    }

    @Override
    public void getInfoSuccess(JsonObject object) {
        FamousPhraseBean bean = GsonUtils.init().fromJsonObject(object.toString(), FamousPhraseBean.class);
        // The tab block runs only while tabList is empty, so paging and tab switches never rebuild
        // the tabs. If say_tab_list is null, only "全部" is added and the navigator and popup are
        // not built. tabList is then no longer empty, so later responses skip this block as well.
        if (tabList.size() == 0) {
            // Id 0 matches the starting tab_id "0", so the first tab corresponds to the default
            // request.
            tabList.add(new BookTabListBean(0, "全部"));
            List<FamousPhraseBean.SayTabListBean> sayTabListBeans = bean.getSay_tab_list();
            if (sayTabListBeans != null) {
                for (int i = 0; i < sayTabListBeans.size(); i++) {
                    FamousPhraseBean.SayTabListBean sayTabListBean = sayTabListBeans.get(i);
                    tabList.add(new BookTabListBean(sayTabListBean.getTab_id(),sayTabListBean.getTab_name()));
                }
                learnClassicsTabAdapter.setDataList(tabList);
                initTabs();
                initPopup();
            }
        }

        // Both finish calls are made because this one callback serves both refresh and load-more,
        // and only one of them is in progress.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Example: a load-more on page 2 that returns an empty or null say_list appends nothing
        // and marks no more data. On page 0 the list is replaced instead, and the empty layout
        // decides from say_list whether to show.
        if (page > 0) {
            if (bean.getSay_list() != null && bean.getSay_list().size() != 0) {
                famousPhraseAdapter.addDataList(bean.getSay_list());
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            famousPhraseAdapter.setDataList(bean.getSay_list());
            mBinding.emptyLayout.showEmptyLayout(bean.getSay_list());
        }
    }

    /**
     * Shows the tab bar when tabList has entries and hides it otherwise. It then installs a
     * navigator whose count and titles are read from tabList each time they are needed.
     */
    public void initTabs() {
        if(tabList!=null&& tabList.size()>0){
            mBinding.llTab.setVisibility(View.VISIBLE);
        }else {
            mBinding.llTab.setVisibility(View.GONE);
        }

        final int horizontalPadding = TextViewUtils.init().getDpValue(this, R.dimen.margin_016);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot of 0.65 keeps the selected title placed a little right of centre when the bar
        // scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(tabList.get(index).getBook_tab_name());
                simplePagerTitleView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.tt_red));
                // Each title captures its own index, so a tap selects that tab through
                // initSelectInfo.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initSelectInfo(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the underline the fixed margin_015 width rather than the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(TextViewUtils.init().getDpValue(FamousPhraseAct.this, R.dimen.margin_03));
                indicator.setLineWidth(TextViewUtils.init().getDpValue(FamousPhraseAct.this, R.dimen.margin_015));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.tt_red));
                return indicator;
            }
        });
        mBinding.tabLayout.setNavigator(commonNavigator);
    }

    /**
     * Builds the full-screen tab popup only once. getChildView sets up a three-column grid using
     * the shared tab adapter and the current selection. Tapping the popup's container area closes
     * it.
     */
    public void initPopup() {
        if (popupWindow == null) {
            popupWindow = new BasePopupWindow.Builder(this).setView(R.layout.pop_learn_classics_tab).setBackgroundDrawable(new BitmapDrawable()).setTouchable(true).setWidthAndHeight(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setFocusable(true).
                    setOutsideTouchable(true).setViewOnclickListener(new BasePopupWindow.ViewInterface() {
                @Override
                public void getChildView(View view, int layoutResId) {
                    final RecyclerView rvTab = (RecyclerView) view.findViewById(R.id.rvTab);
                    final LinearLayout llPopContainer = (LinearLayout) view.findViewById(R.id.llPopContainer);

                    // Setting the selection before the adapter is attached means the grid opens
                    // with the current tab highlighted.
                    learnClassicsTabAdapter.setSelectPosition(tabSelectPosition);

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(FamousPhraseAct.this, 3);
                    int Gap = TextViewUtils.init().getDpValue(FamousPhraseAct.this, R.dimen.margin_015);
                    int maxHeigth = TextViewUtils.init().getDpValue(FamousPhraseAct.this, R.dimen.margin_020);
                    rvTab.setLayoutManager(gridLayoutManager);
                    rvTab.addItemDecoration(new RecyclerGridDecoration(Gap, maxHeigth, 3));
                    rvTab.setAdapter(learnClassicsTabAdapter);
                    learnClassicsTabAdapter.setDataList(tabList);

                    // The anti-double-click listener keeps a quick double tap from calling dismiss
                    // twice.
                    llPopContainer.setOnClickListener(new OnAntiDoubleClickListener() {
                        @Override
                        public void onAntiDoubleClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                }
            }).create();
        }

    }

    /**
     * Sets page back to 0 and records the position. It takes tab_id from tabList only when the
     * position is in range; otherwise the previous tab_id is kept. Example: with tabList [全部(0),
     * A(5), B(7)], position 2 gives tab_id "7".
     */
    public void initSelectInfo(int position) {
            page = 0;
            tabSelectPosition = position;
            if (tabList != null && tabList.size() > 0 && position < tabList.size()) {
                tab_id = String.valueOf(tabList.get(position).getBook_tab_id());
            }
            // No pager drives this indicator, so the page-selected and zero-offset scroll calls
            // are made by hand to move the highlight and underline.
            mBinding.tabLayout.onPageSelected(tabSelectPosition);
            mBinding.tabLayout.onPageScrolled(tabSelectPosition, 0, 0);
            if(learnClassicsTabAdapter!= null){
                learnClassicsTabAdapter.setSelectPosition(tabSelectPosition);
                learnClassicsTabAdapter.notifyDataSetChanged();
            }
            // This makes the same call as requestData, using the page and tab_id just updated.
            mPresenter.getSayInfoData(tab_id, page);
    }

    @Override
    public void onSelected(int pos) {
            if(popupWindow!= null){
                popupWindow.dismiss();
            }
            initSelectInfo(pos);
    }
}
