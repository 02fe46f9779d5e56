/*
 * Builds the home discovery screen: a multi-type RecyclerView of sections assembled from a
 * FindFragBean that FindFragPresenter loads, followed by a tab pager with one FindChildFragment
 * per hot category. Each successful load is cached as JSON in ACache, and a failed load redraws
 * from that cache. Pull-to-refresh reloads through the presenter. Load-more is forwarded over
 * EventBus to the current tab's child, which replies with a string that finishes the indicator and
 * an event that resizes the pager. A home dialog appears once both the update check has called
 * back and data holding a dialog has arrived.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.base.NoScrollViewPager;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.event.NotifyRefreshEvent;
import com.garrenex.master.appcommon.presenter.CheckUpDateAppPresent;
import com.garrenex.master.appcommon.view.tab.SlidingTabLayout;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ACache;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.FindCarouseBinder;
import com.garrenex.master.find.adapter.binder.findbinder.CommonTitleBinder;
import com.garrenex.master.find.adapter.binder.findbinder.FindFragRGBinder;
import com.garrenex.master.find.adapter.binder.findbinder.FindRVCommonBinder;
import com.garrenex.master.find.bean.FindCarouselBean;
import com.garrenex.master.find.bean.HomeDialogBean;
import com.garrenex.master.find.bean.TitleIdBean;
import com.garrenex.master.find.bean.findfrag.FindFragAlbumBean;
import com.garrenex.master.find.bean.findfrag.FindFragBean;
import com.garrenex.master.find.bean.findfrag.FindFragCommonBean;
import com.garrenex.master.find.bean.findfrag.FindFragCommonBindBean;
import com.garrenex.master.find.bean.findfrag.FindFragRGBean;
import com.garrenex.master.find.bean.findfrag.FindFragTabBean;
import com.garrenex.master.find.bean.findfrag.FindFragTeacherBean;
import com.garrenex.master.find.contract.FindFragContract;
import com.garrenex.master.find.databinding.FragFindBinding;
import com.garrenex.master.find.dialog.HomeActiveDialog;
import com.garrenex.master.find.presenter.FindFragPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class FindFragment extends BaseFragment<FragFindBinding> implements FindFragContract.V {

    private HomeActiveDialog homeActiveDialog;
    private FindFragPresenter presenter;
    /**
     * Set when the app update check calls back; the home dialog waits for this.
     */
    private boolean isCheckUpdate = false;
    /**
     * Set only when the dialog is actually shown, so it appears at most once per fragment
     * instance.
     */
    private boolean isPopupShow = false;
    private FindFragBean fragBean;
    private List<FindFragTabBean> tabBeans;
    private List<Fragment> fragments;
    private SlidingTabLayout tab;
    private NoScrollViewPager viewPager;
    private CustomViewPagerAdapter tabViewPagerAdapter;
    /**
     * Id of the visible tab, used to address load-more events; it is -1 until the tabs are built.
     */
    private int currTabId = -1;
    private FindFragRGBinder rgBinder;

    public static Fragment getInstance() {
        return new FindFragment();
    }
    private MultiTypeAdapter adapter;
    private Items items;
    @Override
    protected int getContentViewId() {
        return R.layout.frag_find;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        mBinding.emptyLayout.setBackColor(R.color.transparent);
        adapter = new MultiTypeAdapter();
        registerBinder();
        initTabView();
        initListener();
    }

    private void registerBinder() {
        //标题
        adapter.register(TitleIdBean.class, new CommonTitleBinder());
        //通用列表：工具、猜你喜欢、小学霸必备等
        adapter.register(FindFragCommonBindBean.class, new FindRVCommonBinder(getContext()));
        //首页轮播图
        adapter.register(FindCarouselBean.class, new FindCarouseBinder(getContext()));
        rgBinder = new FindFragRGBinder(getContext());
        adapter.register(FindFragRGBean.class, rgBinder);
        // The list is created once and shared with the adapter; setData clears and refills this
        // same list.
        if (items == null) {
            items = new Items();
            adapter.setItems(items);
        }
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvContainer.setAdapter(adapter);
    }

    private void initListener() {
        FindFragment ins = this;
        mBinding.llSearchContainer.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/find/search")
                    .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY, true)
                    .withTransition(R.anim.activity_bottom_to_top, 0)
                    .navigation(ins.getActivity());
            umEventSearch();
        });

        mBinding.refreshLayout.setPrimaryColorsId(R.color.white, android.R.color.darker_gray);
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> ins.presenter.getFindData());
        // Load-more does not call the presenter. It posts the current tab id, so only that child
        // fetches its next page, and the indicator is finished by the String subscription below
        // when the child replies.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            NotifyRefreshEvent notifyRefreshEvent = new NotifyRefreshEvent("load_more_find_tab",
                    String.valueOf(ins.currTabId));
            EventBus.getInstance().post(notifyRefreshEvent);
        });

        mBinding.emptyLayout.rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data,"暂无数据")
                .setNewlyRefreshListener(str -> ins.presenter.getFindData());

        EventBus.getInstance().subscribe(getContext(), String.class, event -> {
            if ("refresh_frag_home".equals(event) || "user_login_success".equals(event)) {
                ins.presenter.getFindData();
            } else if ("refresh_mine_other".equals(event)) {
                ins.presenter.getFindData();
            } else if("load_more_find_tab".equals(event)){
                // This finishes load-more on a reply from any child, not only the current tab's.
                mBinding.refreshLayout.finishLoadMore();
            }
        });

        EventBus.getInstance().subscribe(mContext, NotifyRefreshEvent.class,
                notifyRefreshEvent -> {
            if("refresh_find_viewpager".equals(notifyRefreshEvent.key)){
                // The id is the child's tabId string, built from an int id, so it parses as a
                // number; setViewPagerHeight ignores ids of tabs that are not showing.
                ins.setViewPagerHeight(Integer.parseInt(notifyRefreshEvent.id));
            }
                });
    }


    @Override
    protected void secondInitData() {
        // The presenter is created here, after firstInitView has registered callbacks that call
        // it, so those callbacks depend on this step having run.
        presenter = new FindFragPresenter(this, this);
        presenter.getFindData();
        homeActiveDialog = new HomeActiveDialog(mContext);
        FindFragment ins = this;
        // If data with a dialog has already arrived, it is shown now; otherwise getDataSuccess
        // shows it later, so whichever of the two finishes second triggers the popup.
        CheckUpDateAppPresent.checkUpDateApp(false, mContext, () -> {
            ins.isCheckUpdate = true;
            if (fragBean != null && fragBean.getHomeDialog() != null) {
                ins.showActivityPop();
            }
        });
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void getDataSuccess(FindFragBean tzgList) {
        // When the fragment is detached, the update is skipped and the refresh indicator is left
        // running.
        if (getContext() == null) {
            return;
        }
        fragBean = tzgList;
        // This cached copy is what onFailure falls back to through showACacheData.
        ACache.get(mContext).put("mainFindFragmentData", GsonUtils.init().obJtoJson(tzgList));
        setData();
        if(tzgList!=null&&tzgList.getHomeDialog()!=null&&isCheckUpdate){
            showActivityPop();
        }
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onFailure(int errorCode, Throwable throwable) {
        mBinding.refreshLayout.finishRefresh();
        showACacheData();
    }

    private void setData() {
        mBinding.emptyLayout.showEmptyLayout(false);
        // Sections are rebuilt from scratch on every load, in a fixed order. Each helper skips its
        // section when its list is empty, so a missing section leaves no gap and no title.
        items.clear();
        if(fragBean != null){
            setToolData();
            setBannerData();
            setFeatureData();
            setRGData();
            setLikeData();
            setAlbumData();
            setTTXXData();
            setTeacherData();
            setBottomChildFragData();
        }else{
            // A null bean shows the empty layout, whose retry listener calls the presenter again.
            mBinding.emptyLayout.showEmptyLayout(true);
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    protected void showACacheData() {
        String asString = ACache.get(getContext()).getAsString("mainFindFragmentData");
        // With nothing cached, a failure leaves the current items as they were.
        if (!TextUtils.isEmpty(asString)) {
            fragBean = GsonUtils.init().fromJsonObject(asString, FindFragBean.class);
            setData();
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.finishRefresh();
        }
    }

    private void setToolData() {
        //快捷工具 100
        List<FindFragCommonBean> jgqList = fragBean.getJgqList();
        if(jgqList.isEmpty()){
            return;
        }
        FindFragCommonBindBean cb = new FindFragCommonBindBean();
        // The type value marks which section this is for the binder registered for
        // FindFragCommonBindBean; each section helper sets its own value.
        cb.setType(100);
        cb.setCommonBeans(jgqList);
        items.add(cb);
    }

    private void setFeatureData() {
        //特色区 101
        List<FindFragCommonBean> tzgList = fragBean.getTzgList();
        if(tzgList.isEmpty()){
            return;
        }
        FindFragCommonBindBean cb = new FindFragCommonBindBean();
        cb.setType(101);
        cb.setCommonBeans(tzgList);
        items.add(cb);
    }

    private void setBannerData() {
        //首页Banner
        List<FindFragCommonBean> tzgList = fragBean.getBannerAlbumList();
        if(tzgList.isEmpty()){
            return;
        }
        FindCarouselBean cb = new FindCarouselBean();
        cb.setTzgList(tzgList);
        cb.setType(1);
        items.add(cb);
    }

    private void setRGData(){
        FindFragRGBean rgBean = fragBean.getRgBean();
        // The block is added only when both its course list and its xzs list have entries; if
        // either is empty, the whole block is hidden.
        if(rgBean.getCourseList().isEmpty()||rgBean.getXzsList().isEmpty()){
            return;
        }
        items.add(rgBean);
    }

    private void setLikeData() {
        //猜你喜欢
        List<FindFragCommonBean> likeList = fragBean.getLikeList();
        if(likeList.isEmpty()){
            return;
        }
        // Section titles are separate TitleIdBean items placed just before their list item, and
        // they are skipped together with it.
        TitleIdBean title = new TitleIdBean(102,"猜你喜欢");
        items.add(title);
        FindFragCommonBindBean cb = new FindFragCommonBindBean();
        cb.setType(102);
        cb.setCommonBeans(likeList);
        items.add(cb);
    }

    private void setAlbumData() {
        //小学霸必备
        List<FindFragAlbumBean> albumList = fragBean.getAlbumList();
        if(albumList.isEmpty()){
            return;
        }
        TitleIdBean title = new TitleIdBean(103,"小学霸必备");
        items.add(title);
        FindFragCommonBindBean cb = new FindFragCommonBindBean();
        cb.setType(103);
        cb.setCommonBeans(albumList);
        items.add(cb);
    }

    private void setAdsData() {
        //广告位
        String ads = PublicConfigDBUtils.getAds();
        if(TextUtils.isEmpty(ads)){
            return;
        }
        FindFragCommonBean commonBean = GsonUtils.init().fromJsonObject(ads, FindFragCommonBean.class);

        List<FindFragCommonBean> cbs = new ArrayList<>();
        cbs.add(commonBean);
        FindFragCommonBindBean cb = new FindFragCommonBindBean();
        cb.setType(104);
        cb.setCommonBeans(cbs);
        items.add(cb);
    }

    private void setTTXXData() {
        //心选
        List<FindFragCommonBean> ttxxList = fragBean.getTtxxList();
        if(ttxxList.isEmpty()){
            return;
        }
        TitleIdBean title = new TitleIdBean(104,"安安心选");
        items.add(title);
        FindFragCommonBindBean cb = new FindFragCommonBindBean();
        cb.setType(105);
        cb.setCommonBeans(ttxxList);
        items.add(cb);
    }

    private void setTeacherData() {
        //明师大讲堂
        List<FindFragTeacherBean> msdjtList = fragBean.getMsdjtList();
        if(msdjtList.isEmpty()){
            return;
        }
        TitleIdBean title = new TitleIdBean(105,"明师大讲堂");
        items.add(title);
        FindFragCommonBindBean cb = new FindFragCommonBindBean();
        cb.setType(106);
        cb.setCommonBeans(msdjtList);
        items.add(cb);
    }


    private void setBottomChildFragData() {
        // Hot categories become the bottom tabs, but setTabView builds them only once.
        setTabView(fragBean.getHotCategoryList());
    }

    private void showActivityPop() {
        // The dialog is skipped if it was already shown, or if the id saved under "home_dialog_id"
        // matches this dialog's non-empty id.
        if (isPopupShow) {
            return;
        }
        String id = AppDbHelper.init().getString("home_dialog_id");
        String id1 = fragBean.getHomeDialog().getId();
        if(!TextUtils.isEmpty(id1) && id.equals(id1)){
            return;
        }
        String bannerUrl = fragBean.getHomeDialog().getBannerUrl();
        String alterId = fragBean.getHomeDialog().getId();
        HomeDialogBean.BannerParameterBean banner_parameter = fragBean.getHomeDialog().getBanner_parameter();

        // With an empty banner URL, or while the fragment is not visible to the user, nothing is
        // shown and isPopupShow stays false, so a later load can try again.
        if (!TextUtils.isEmpty(bannerUrl)) {
            homeActiveDialog.setActivityData(bannerUrl,
                    GsonUtils.init().obJtoJson(banner_parameter),
                    GsonUtils.init().obJtoJson(fragBean.getHomeDialog()), alterId, 0);

            if (getUserVisibleHint()) {
                isPopupShow = true;
                homeActiveDialog.show();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards destruction to rgBinder, the instance registered for FindFragRGBean.
        rgBinder.onDestroy();
    }

    private void initTabView() {
        tab = (SlidingTabLayout) mBinding.tabView.findViewById(R.id.tabLayout);
        viewPager = (NoScrollViewPager) mBinding.tabView.findViewById(R.id.view_pager);
        tab.setTextSelectSize(20);
    }

    private void setTabView(List<FindFragTabBean> hotCategoryList) {
        // Tabs are built only once. After a non-empty category list has been applied, later
        // refreshes keep the existing tabs and children and return here.
        if (tabBeans != null && !tabBeans.isEmpty()) {
            return;
        }

        this.tabBeans = hotCategoryList;

        List<String> tabNames = new ArrayList<>();
        fragments = new ArrayList<>();

        for (FindFragTabBean bean : tabBeans) {
            tabNames.add(bean.getTitle());

            Fragment fragment = FindChildFragment.getFragment(String.valueOf(bean.getId())
                    , bean.getTitle());

            fragments.add(fragment);
        }

        setViewPager(fragments, tabNames);
        if (!tabBeans.isEmpty()) {
            // setViewPager has just selected item 0, so currTabId starts with the first tab.
            currTabId = tabBeans.get(0).getId();
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // currTabId tags load-more events for the visible child, and the pager is resized
                // to that child's height. It holds the first tab's id once the tabs are built.
                currTabId = tabBeans.get(i).getId();
                setViewPagerHeight(currTabId);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    private void setViewPager(List<Fragment> fragments, List<String> tabNames) {
        if (tabViewPagerAdapter == null) {
            // The first call creates the adapter and binds the tab strip to the pager; later calls
            // swap new data into the same adapter.
            tabViewPagerAdapter = new CustomViewPagerAdapter(getChildFragmentManager(), fragments, tabNames);
            viewPager.setAdapter(tabViewPagerAdapter);
            viewPager.setNoScroll(true);
            tab.setViewPager(viewPager);
        } else {
            tabViewPagerAdapter.setData(fragments, tabNames);
        }

        // The offscreen limit equals the tab count, so every child stays created, loads its data
        // and keeps listening for events while hidden.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
    }

    public void setViewPagerHeight(int id) {

        int currentItem = viewPager.getCurrentItem();

        // Only the tab that is showing may resize the pager. For example, if tab 7's child
        // finishes loading while tab 3 is shown, its event is ignored.
        if (viewPager != null && tabBeans != null && tabBeans.get(currentItem).getId() == id) {

            FindChildFragment findChildFragment = (FindChildFragment) fragments.get(currentItem);
            int rvHeight = findChildFragment.getRvHeight();
            // A child that has not applied any page reports 0, and the pager then gets a height of
            // 300 dp.
            if (rvHeight <= 0) {
                rvHeight = MeasureUtils.init().dpToPx(viewPager.getContext(), 300);
            }
            // The pager gets an explicit pixel height taken from the child's row estimate, rather
            // than wrapping its content.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    rvHeight);

            viewPager.setLayoutParams(layoutParams);

        }
    }

    private void umEventSearch(){
        HashMap<String, Object> map = new HashMap<>();
        // Logged-out searches report the user id "-1" in the "search_click" event.
        if (UserHelper.init().isLogin()) {
            map.put("userid", UserHelper.init().getUserId());
        } else {
            map.put("userid", "-1");
        }
        MobclickAgent.onEventObject(mContext, "search_click", map);
    }
}
