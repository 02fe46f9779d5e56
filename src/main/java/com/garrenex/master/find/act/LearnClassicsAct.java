/*
 * Shows a two-column grid of classic books that can be filtered by tab, with pull-to-refresh and
 * paged load-more. Data flows from requestData through a Gson parse into bean, then to initList,
 * which fills the grid; the first successful response also builds the tab strip (initTabs) and the
 * drop-down tab picker (initPopup). Choosing a tab, either in the strip or in the popup through
 * onSelected, goes to initSelectInfo. That method resets page, sets tabId and requests again.
 * page, tabId and listTab are shared by all of these callbacks, and each response is checked
 * against the page and tabId it was sent with.
 */
package com.garrenex.master.find.act;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.BasePopupWindow;
import com.garrenex.master.appcommon.view.ColorFlipPagerTitleView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.LearnClassicsListViewBinder;
import com.garrenex.master.find.adapter.LearnClassicsTabAdapter;
import com.garrenex.master.find.bean.BookTabListBean;
import com.garrenex.master.find.bean.LearnClassicsListBean;
import com.garrenex.master.find.databinding.ActLearnClassicsBinding;
import com.garrenex.master.play.interfaces.SelectListener;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import com.garrenex.coms.magicindicator.buildins.UIUtil;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.garrenex.coms.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/find/classics/list")
public class LearnClassicsAct extends BaseActivity<ActLearnClassicsBinding> implements SelectListener {

    /**
     * One MultiType adapter for the grid, with a single binder registered for book entries in
     * firstInitView.
     */
    MultiTypeAdapter adapter;
    /**
     * Backing list that is reused across requests: cleared on page 0 and appended to on later
     * pages.
     */
    Items items;

    /**
     * Zero-based page index sent to the server; 0 means a fresh list.
     */
    int page;

    /**
     * The most recent parsed response; initList and initTabs both read it.
     */
    LearnClassicsListBean bean;
    /**
     * Tab titles for the strip and the popup. Index 0 is always the locally added "all" entry,
     * followed by the server tabs.
     */
    List<BookTabListBean> listTab = new ArrayList<>();
    LearnClassicsTabAdapter learnClassicsTabAdapter;
    /**
     * Stays null until the first successful response calls initPopup, so the arrow click does
     * nothing before then.
     */
    BasePopupWindow popupWindow;

    /**
     * Index into listTab of the chosen tab, kept so the popup grid can highlight it.
     */
    int selectPosition;
    /**
     * Tab filter sent with every request; it starts at the int default 0 until a tab is chosen.
     */
    int tabId;

    LearnClassicsListViewBinder learnClassicsListViewBinder;

    @Override
    protected int getContentViewId() {
        return R.layout.act_learn_classics;
    }

    @Override
    protected void firstInitView() {

        mBinding.title.setTitle("学经典");

        adapter = new MultiTypeAdapter();
        // space is the gap between cells and is also given to the grid decoration; rightSpace goes
        // only to the decoration.
        int space = TextViewUtils.init().getDpValue(this, R.dimen.margin_015);
        int rightSpace = TextViewUtils.init().getDpValue(this, R.dimen.margin_020);
        int sideMargin = TextViewUtils.init().getDpValue(this, R.dimen.margin_016);
        // Cell width is the screen width minus one inner gap and two side margins, halved for two
        // columns. For example, with 1080 px, space 45 and sideMargin 48: (1080-45-96)/2 = 469.
        int width = (TDevice.getScreenWidth(this) - space - sideMargin * 2) / 2;
        // Cell height is a fixed multiple of the width; for a width of 469 it is (int)(469 ×
        // 1.2727273) = 596.
        learnClassicsListViewBinder = new LearnClassicsListViewBinder(this, width, (int) (width * 1.2727273F));
        adapter.register(LearnClassicsListBean.BookListBean.class, learnClassicsListViewBinder);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.rvContainer.setLayoutManager(gridLayoutManager);
        // The decoration's last argument matches the two columns of the layout manager.
        mBinding.rvContainer.addItemDecoration(new RecyclerGridDecoration(space, rightSpace, 2));
        mBinding.rvContainer.setAdapter(adapter);

        // Offline, the tab bar starts hidden; initTabs makes it visible once a response arrives.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            mBinding.llTap.setVisibility(View.GONE);
        }
    }

    @Override
    protected void secondInitData() {

        // Listeners are attached before the first request so the empty layout and refresh
        // callbacks exist when its result lands.
        initListener();
        requestData();
    }

    public void initListener(){

        // The empty-state retry runs requestData again with the current page and tabId.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无相关内容")
                .setNewlyRefreshListener(s -> requestData());

        //刷新
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request and lowered again if the request fails.
                page ++;
                requestData();
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 0, which makes initList replace the list
                // instead of appending to it.
                page = 0;
                requestData();
            }
        });

        mBinding.llArrow.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (popupWindow != null){
                    popupWindow.showAsDropDown(mBinding.line, 0, 0, Gravity.BOTTOM);
                }
            }
        });

    }

    public void requestData(){

        FindApi findApi = BaseClient.getRetrofit().create(FindApi.class);
        // Copies of page and tabId at send time. The callbacks compare them with the live fields
        // to drop responses that a later refresh, load-more or tab change has overtaken.
        final int requestPage = page;
        final int requestTabId = tabId;

        DirectRequestApiManager.init().addSubscription(findApi.getClassicsList(page, tabId), new HttpResultSubscriber<JsonObject>() {
            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                // A failure of the current request rolls back a load-more page and finishes the
                // refresh and load-more indicators.
                LogUtil.i(throwable.getMessage());
                ToastUtils.getInstance().showToast(throwable.getMessage());
                // The toast above still shows for a stale failure, but page and the indicators are
                // left to the newer request.
                if (requestPage != page || requestTabId != tabId){
                    return;
                }
                if (page > 0){
                    page--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                // A stale success is discarded completely, so an older tab's books never end up in
                // the current list.
                if (requestPage != page || requestTabId != tabId){
                    return;
                }
                bean = GsonUtils.init().fromJsonObject(jsonObject.toString(), LearnClassicsListBean.class);
                initList();
                // listTab holds at least the "all" entry after the first build, so tabs and the
                // popup are built only once; later responses only refresh the list.
                if (listTab != null && listTab.size() > 0){
                    return;
                }
                initTabs();
                initPopup();
            }
        });

    }

    public void initTabs(){

        int padding = TextViewUtils.init().getDpValue(this, R.dimen.margin_016);

        if (listTab == null){
            listTab = new ArrayList<BookTabListBean>();
        }

        // The "all" entry is inserted first, so a strip index maps directly onto a listTab index.
        listTab.clear();
        BookTabListBean allTab = new BookTabListBean();
        allTab.setBook_tab_name("全部");
        listTab.add(allTab);

        if (bean != null){
            List<BookTabListBean> list = new ArrayList<>();
            this.bean.getBook_tab_list().addAll(list);
        }

        listTab.addAll(this.bean.getBook_tab_list());

        if (listTab != null && listTab.size() > 0){
            mBinding.llTap.setVisibility(View.VISIBLE);
        }else {
            mBinding.llTap.setVisibility(View.GONE);
        }

        // The strip is driven by hand: title clicks call initSelectInfo, which moves the highlight
        // itself.
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTab == null ? 0 : listTab.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(listTab.get(index).getBook_tab_name());
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.tt_red));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title view and matches the listTab position.
                        initSelectInfo(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(TextViewUtils.init().getDpValue(LearnClassicsAct.this, R.dimen.margin_03));
                indicator.setLineWidth(TextViewUtils.init().getDpValue(LearnClassicsAct.this, R.dimen.margin_015));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.tt_red));
                return indicator;
            }
        });
        mBinding.tabLayout.setNavigator(commonNavigator);

    }

    /**
     * Fills the grid from bean. Page 0 replaces the contents, and any other page appends bean's
     * books. Both refresh and load-more indicators are then finished, and the no-more-data flag is
     * set.
     */
    public void initList(){

        if (bean != null){

            if (items == null){
                items = new Items();
            }

            if (page == 0){
                items.clear();
                items.addAll(bean.getBook_list());
                // setItems is needed only on page 0, because later pages add to the same list
                // object the adapter already holds.
                adapter.setItems(items);
            }else {
                items.addAll(bean.getBook_list());
            }

            adapter.notifyDataSetChanged();
            // The empty layout decides from the accumulated items whether to show the no-data
            // image.
            mBinding.emptyLayout.showEmptyLayout(items);
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();

            // Only an empty later page marks the end of data; page 0 and any non-empty page clear
            // the flag so load-more works again, for example after switching tabs.
            if (page > 0){
                if (bean.getBook_list() == null || bean.getBook_list().size() == 0){
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    mBinding.refreshLayout.setNoMoreData(false);
                }
            }else {
                mBinding.refreshLayout.setNoMoreData(false);
            }

        }

    }

    public void initPopup(){

        // Built once. The child-view callback wires the tab grid and hands it the shared listTab.
        if (popupWindow == null){
            popupWindow = new BasePopupWindow.Builder(this)
                .setView(R.layout.pop_learn_classics_tab)
                .setBackgroundDrawable(new BitmapDrawable())
                .setTouchable(true)
                .setWidthAndHeight(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new BasePopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                        RecyclerView rvTab = (RecyclerView) view.findViewById(R.id.rvTab);
                        LinearLayout llPopContainer = (LinearLayout) view.findViewById(R.id.llPopContainer);

                        if (learnClassicsTabAdapter == null){
                            learnClassicsTabAdapter = new LearnClassicsTabAdapter(LearnClassicsAct.this, LearnClassicsAct.this);
                        }
                        // Highlights the tab that is current when the popup's views are set up;
                        // initSelectInfo keeps this in sync afterwards.
                        learnClassicsTabAdapter.setSelectPosition(selectPosition);

                        GridLayoutManager gridLayoutManager = new GridLayoutManager(LearnClassicsAct.this, 3);
                        int space = TextViewUtils.init().getDpValue(LearnClassicsAct.this, R.dimen.margin_015);
                        int rightSpace = TextViewUtils.init().getDpValue(LearnClassicsAct.this, R.dimen.margin_020);
                        rvTab.setLayoutManager(gridLayoutManager);
                        rvTab.addItemDecoration(new RecyclerGridDecoration(space, rightSpace, 3));
                        rvTab.setAdapter(learnClassicsTabAdapter);
                        // The popup grid shows the same list as the strip, so its positions line
                        // up with strip indices and with initSelectInfo.
                        learnClassicsTabAdapter.setDataList(listTab);

                        // A tap on the container area closes the popup without changing the
                        // selection.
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

    @Override
    public void onSelected(int position) {
        if (popupWindow != null){
            popupWindow.dismiss();
        }

        initSelectInfo(position);

    }

    /**
     * Shared by strip clicks and popup picks: it resets to page 0, updates the tab id, syncs both
     * tab views and reloads.
     */
    public void initSelectInfo(int position){

        page = 0;
        selectPosition = position;
        // An index outside listTab leaves tabId at its previous value, while selectPosition still
        // takes the new index.
        if (listTab != null && listTab.size() > 0 && position < listTab.size()){
            tabId = listTab.get(position).getBook_tab_id();
        }

        // These two calls move the title colour and the indicator line to the chosen index.
        mBinding.tabLayout.onPageSelected(selectPosition);
        mBinding.tabLayout.onPageScrolled(selectPosition, 0, 0);

        if (learnClassicsTabAdapter != null){
            learnClassicsTabAdapter.setSelectPosition(selectPosition);
            learnClassicsTabAdapter.notifyDataSetChanged();
        }

        // Runs after page and tabId change, so its captured values make any response still in
        // flight for the old tab stale.
        requestData();

    }

}
