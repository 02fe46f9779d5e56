/*
 * Builds the home screen as one vertical RecyclerView fed by a MultiTypeAdapter, where each
 * section is a title bean and/or a content bean appended to a shared Items list. secondInitData
 * reads the per-user grade, volume and album token and asks the presenter for data. onSuccess
 * caches the response as JSON and either rebuilds every section through setData or swaps only the
 * Chinese entry. onFailure falls back to the cached JSON. EventBus events trigger reloads and
 * grade switches, and onSwitchSuccess stores the new grade and token and replaces the Chinese
 * entry in place. The activity popup waits until both the update check and a response have
 * arrived.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.MsgCountBean;
import com.garrenex.master.appcommon.presenter.CheckUpDateAppPresent;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ACache;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.FindCarouseBinder;
import com.garrenex.master.find.adapter.HomeChineseRVViewBinder;
import com.garrenex.master.find.adapter.HomeGameAlbumBinder;
import com.garrenex.master.find.adapter.HomeItemTitleViewBinder;
import com.garrenex.master.find.adapter.HomeMasterBinder;
import com.garrenex.master.find.adapter.HomeSpecialNavRVViewBinder;
import com.garrenex.master.find.adapter.HomeToolsRVViewBinder;
import com.garrenex.master.find.adapter.binder.HomeInterestViewBinder;
import com.garrenex.master.find.adapter.binder.NewGiftPackageBinder;
import com.garrenex.master.find.bean.ChineseBean;
import com.garrenex.master.find.bean.FindCarouselBean;
import com.garrenex.master.find.bean.FindTitleBean;
import com.garrenex.master.find.bean.GameAlbumListBean;
import com.garrenex.master.find.bean.HomeBean;
import com.garrenex.master.find.bean.HomeBottomIntroBean;
import com.garrenex.master.find.bean.HomeDialogBean;
import com.garrenex.master.find.bean.HomeInterestBean;
import com.garrenex.master.find.bean.HomeSpecialNavListTempBean;
import com.garrenex.master.find.bean.HomeSubjectBean;
import com.garrenex.master.find.bean.HomeTeacherDataBean;
import com.garrenex.master.find.bean.HomeToolsListTempBean;
import com.garrenex.master.find.bean.TitleIdBean;
import com.garrenex.master.find.bean.binderbean.NewGiftPackageBinderBean;
import com.garrenex.master.find.bean.databean.HomeNewGiftBean;
import com.garrenex.master.find.contract.HomeFragmentContract;
import com.garrenex.master.find.databinding.FragHomeBinding;
import com.garrenex.master.find.dialog.HomeActiveDialog;
import com.garrenex.master.find.dialog.SelectGradeHomeDialog;
import com.garrenex.master.find.event.SwitchChineseEvent;
import com.garrenex.master.find.presenter.HomeFragmentPresenter;
import com.garrenex.master.find.utils.SwitchChineseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<FragHomeBinding> implements HomeFragmentContract.V {
    private MultiTypeAdapter adapter;
    private Items items;
    private HomeBean bean;
    private SelectGradeHomeDialog selectGradeHomeDialog;
    private List<ChineseBean.ChineseGradeBean> chinese_grade;
    private String selectVolumeName;
    private HomeFragmentPresenter mPresenter;
    /**
     * -1 means no grade is known yet; initChinese then adopts the grade from the response and
     * stores it.
     */
    private int userGrade = -1;
    private String userVolume;
    private String homeAlbumToken;
    private ChineseBean chineseBean;
    /**
     * Set only in the update-check callback; onSuccess shows the popup only once this is true.
     */
    private boolean isCheckUpdate = false;

    private HomeActiveDialog homeActiveDialog;
    /**
     * Set when the popup is shown and not cleared in this class, so the popup appears at most once
     * per fragment instance.
     */
    private boolean isPopupShow = false;
    private boolean isOnlyRefreshChineseData = false;//是否只刷新语文数据
    /**
     * Read once in firstInitView. Only 0 registers the Chinese binder and builds the Chinese
     * section; any other value leaves that section out in both places.
     */
    private int hiddenSwitch;
    private HomeChineseRVViewBinder homeChineseRVViewBinder;
    private boolean hasBanner;
    private FindCarouseBinder carouseBinder;

    public static Fragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_home;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        // Each bean class that a section adds to items is mapped here to the binder that renders
        // it.
        adapter = new MultiTypeAdapter();
        carouseBinder = new FindCarouseBinder(getContext());
        adapter.register(FindCarouselBean.class,carouseBinder);
        adapter.register(FindTitleBean.class, new HomeItemTitleViewBinder(getContext()));
        adapter.register(HomeToolsListTempBean.class, new HomeToolsRVViewBinder(getContext()));
        adapter.register(GameAlbumListBean.class, new HomeGameAlbumBinder(getContext()));
        adapter.register(NewGiftPackageBinderBean.class, new NewGiftPackageBinder(getContext()));
        adapter.register(HomeInterestBean.class, new HomeInterestViewBinder(getContext()));
        // Config value from the shared store, defaulting to 0 when absent.
        hiddenSwitch = AppDbHelper.init().getInt("public_config_Hidden_Switch", 0);
        Log.e("checkApprovalStatus", "hiddenSwitch: " + hiddenSwitch);
        if (hiddenSwitch == 0) {
            homeChineseRVViewBinder = new HomeChineseRVViewBinder(getContext());
            adapter.register(ChineseBean.class, homeChineseRVViewBinder);
        }

        HomeSpecialNavRVViewBinder homeSpecialNavRVViewBinder = new HomeSpecialNavRVViewBinder(getContext());
        adapter.register(HomeSpecialNavListTempBean.class, homeSpecialNavRVViewBinder);
        adapter.register(HomeTeacherDataBean.class, new HomeMasterBinder(getContext()));
        // The list is created only once and attached to the adapter; later code clears and refills
        // this same instance.
        if (items == null) {
            items = new Items();
            adapter.setItems(items);
        }
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvContainer.setAdapter(adapter);
        // Created up front; the "switchHomeGrade" handler recreates it if it is null.
        selectGradeHomeDialog = new SelectGradeHomeDialog(getContext());
        initListener();
    }

    private void initListener() {
        // Opens the search route with the flag that turns on the bottom-to-top entry transition.
        mBinding.llSearchContainer.setOnClickListener(v -> {// 跳转搜索页
            ARouter.getInstance().build("/find/search")
                    .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY, true)
                    .withTransition(R.anim.activity_bottom_to_top, 0)
                    .navigation(HomeFragment.this.getActivity());
        });
        // Anti-double-click listener, so rapid taps do not open the message page twice.
        mBinding.ivMsg.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {// 跳转消息页面
                ARouter.getInstance().build("/mine/msg").navigation();
            }
        });
        mBinding.refreshLayout.setPrimaryColorsId(R.color.white, android.R.color.darker_gray);
        mBinding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        mBinding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        // Pull-to-refresh reuses the current grade, token and volume. onSuccess or onFailure ends
        // the spinner.
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {//下拉刷新
            mPresenter.getData(userGrade, homeAlbumToken, userVolume);
        });

        mBinding.emptyLayout.rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The retry action on the empty view runs secondInitData, which rereads the stored values
        // before requesting again.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据").setNewlyRefreshListener(s -> secondInitData());
        //消息红点
        EventBus.getInstance().subscribe(this, MsgCountBean.class, msgCountBean -> setMessageCount(msgCountBean.count));
        //切换年级
        EventBus.getInstance().subscribe(this, SwitchChineseEvent.class, switchChineseEvent -> switchChinese(switchChineseEvent.gradeId, switchChineseEvent.albumeToken, switchChineseEvent.volumeMark));
        // String events are matched by value; strings not listed here are ignored.
        EventBus.getInstance().subscribe(this, String.class, type -> {
            if ("refresh_frag_home".equals(type) || "user_login_success".equals(type)) {
                // The key is prefixed with the current user's unique indication, so after login
                // this reads that user's saved album token.
                homeAlbumToken = AppDbHelper.init().getString(UserHelper.init().getUniqueIndication() + "homeAlbumToken");
                mPresenter.getData(userGrade, homeAlbumToken, userVolume);
            } else if ("chineserrouter_adapter_notify".equals(type)) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if ("refreshHomeChineseData".equals(type)) {
                // Makes the next onSuccess replace only the Chinese entry instead of rebuilding
                // the list.
                isOnlyRefreshChineseData = true;
                mPresenter.getData(userGrade, homeAlbumToken, userVolume);
            } else if ("switchHomeGrade".equals(type)) {
                if (selectGradeHomeDialog == null) {
                    selectGradeHomeDialog = new SelectGradeHomeDialog(getContext());
                }
                if (!selectGradeHomeDialog.isShowing()) {
                    selectGradeHomeDialog.show();
                }
                // Passes the grade list from the last initChinese run; it stays null until a
                // response with Chinese data has been built.
                selectGradeHomeDialog.setData(chinese_grade);
            } else if ("refresh_mine_other".equals(type)) {
                mPresenter.getData(userGrade, homeAlbumToken, userVolume);
            }
        });
    }

    @Override
    protected void secondInitData() {
        // Created once. The refresh listener and event handlers set up in firstInitView call
        // through this field.
        if (mPresenter == null) {
            mPresenter = new HomeFragmentPresenter(this, this);
        }
        // All three values are read from per-user keys, so each account keeps its own grade,
        // volume and album.
        userGrade = AppDbHelper.init().getInt(UserHelper.init().getUniqueIndication() + "homeGrade");
        userVolume = SwitchChineseUtils.init().getHomeVolume();
        homeAlbumToken = AppDbHelper.init().getString(UserHelper.init().getUniqueIndication() + "homeAlbumToken");
        Log.e("xw", "userGrade:" + userGrade + ",userVolume:" + userVolume + ",homeAlbumToken:" + homeAlbumToken);
        mPresenter.getData(userGrade, homeAlbumToken, userVolume);
        // The dialog must exist before showActivityPop runs from either the update callback or
        // onSuccess.
        homeActiveDialog = new HomeActiveDialog(getContext());
        // Whichever finishes last shows the popup: this callback shows it if a response with a
        // dialog is already stored, otherwise onSuccess does once isCheckUpdate is true.
        CheckUpDateAppPresent.checkUpDateApp(false, getContext(), () -> {
            isCheckUpdate = true;
            //显示弹窗
            if (bean != null && bean.getHomeDialog() != null) {
                showActivityPop();
            }
        });
    }


    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every subscription registered with this fragment in initListener.
        EventBus.getInstance().unsubscribe(this);
    }

    @Override
    public void onSuccess(HomeBean homeBean) {
        // A response arriving after the fragment lost its context is discarded.
        if (getContext() == null) {
            return;
        }
        bean = homeBean;
        // The whole response is saved under the key that showACacheData reads when a later request
        // fails.
        ACache.get(getContext()).put("mainFindFragmentData", GsonUtils.init().obJtoJson(bean));//缓存json
        if (isOnlyRefreshChineseData && hiddenSwitch == 0) {
            isOnlyRefreshChineseData = false;
            chineseBean = bean.getChinese();
            if (chineseBean != null) {
                chineseBean.setChinese_album(homeBean.getChinese().getChinese_album());
                // The presenter finds the Chinese entry's index in the adapter. With -1 the list
                // is left unchanged.
                int chineseIndex = mPresenter.getChinesePosition(adapter);
                if (chineseIndex != -1) {
                    items.remove(chineseIndex);
                    items.add(chineseIndex, chineseBean);
                    adapter.notifyItemChanged(chineseIndex);
                }
            }
        } else {
            // Full path: the list is emptied and every section is rebuilt from the new bean.
            if (items == null) {
                items = new Items();
                adapter.setItems(items);
            }
            items.clear();
            setData();
        }
        //显示弹框
        if (bean != null && bean.getHomeDialog() != null && isCheckUpdate) {
            showActivityPop();
        }
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onFailure(int code, Throwable t) {
        // Stops the refresh spinner, then renders the last cached response if one exists.
        mBinding.refreshLayout.finishRefresh();
        //缓存
        showACacheData();
    }

    @Override
    public void onSwitchSuccess(ChineseBean.ChineseAlbumBean chineseAlbumBean) {
        // A null album leaves the grade, token and list untouched.
        if (chineseAlbumBean == null) {
            return;
        }
        // The grade comes from the returned album and is stored under the per-user key read in
        // secondInitData.
        userGrade = chineseAlbumBean.getGradeId();
        AppDbHelper.init().putInt(UserHelper.init().getUniqueIndication() + "homeGrade", userGrade);
        // userVolume was set by switchChinese before the switch request, so the chosen volume is
        // stored only after a successful switch.
        SwitchChineseUtils.init().saveHomeVolume(userVolume);
        // Rewrites the header text for the matching grade. For example, grade title "X" with
        // volume "FIRST" becomes "X 上册". A volume other than FIRST or SECOND leaves the text
        // unchanged.
        if (findTitleChineseBean != null && chinese_grade != null && chinese_grade.size() > 0) {
            for (int i = 0; i < chinese_grade.size(); i++) {
                if (userGrade == chinese_grade.get(i).getGradeId()) {
                    if ("FIRST".equals(userVolume)) {
                        findTitleChineseBean.setClass_grade_name(chinese_grade.get(i).getGradeTitle() + " 上册");
                    } else if ("SECOND".equals(userVolume)) {
                        findTitleChineseBean.setClass_grade_name(chinese_grade.get(i).getGradeTitle() + " 下册");
                    }
                }
            }
        }
        // No Chinese section may have been built yet, so a fresh bean is made to carry the album.
        if (chineseBean == null) {
            chineseBean = new ChineseBean();
        }
        // The new album id becomes the token for later refreshes and is stored per user.
        homeAlbumToken = chineseAlbumBean.getId();
        AppDbHelper.init().put(UserHelper.init().getUniqueIndication() + "homeAlbumToken", homeAlbumToken);

        chineseBean.setChinese_album(chineseAlbumBean);
        chineseBean.setGradeId(chineseAlbumBean.getGradeId());
        chineseBean.setChinese_grade(chinese_grade);
        // initChinese puts the title header directly before the Chinese bean, so index-1 refreshes
        // that header with the new grade name. The > 0 check keeps the index valid.
        int chineseIndex = mPresenter.getChinesePosition(adapter);
        if (chineseIndex != -1) {
            items.remove(chineseIndex);
            items.add(chineseIndex, chineseBean);
            if (chineseIndex > 0) {
                adapter.notifyItemChanged(chineseIndex-1);
            }
            adapter.notifyItemChanged(chineseIndex);
        }
    }

    @Override
    public void onSwitchFailure(int code, Throwable t) {

    }

    /**
     * Sections are appended in a fixed order: banner, tools, game albums, new-user package,
     * interest, Chinese, special, teacher. A null bean shows the empty view and hides the message
     * dot.
     */
    protected void setData() {
        mBinding.emptyLayout.showEmptyLayout(false);
        // Clearing here matters for showACacheData, which calls setData without clearing first.
        items.clear();
        if (bean != null) {
            setMessageCount(bean.getMessage_count());
            addBanner();
            initTools();
            initGameAlbum();//趣味游戏课
            initNewGiftPackage();//新人礼包课
            initInterest();
            if (hiddenSwitch == 0) {
                initChinese();
            }
            initSpecial();
            initTeacher();
        } else {
            mBinding.emptyLayout.showEmptyLayout(true);
            setMessageCount(0);
        }
        // Reattaches the list and redraws everything, since the whole list was replaced.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }

    //趣味游戏课
    private void initGameAlbum() {
        FindTitleBean title = new FindTitleBean();
        title.setClass_name("趣味游戏课");
        // The title and album list are added together, and only when the album list is not empty.
        GameAlbumListBean bean2 = bean.getGameAlbums();
        if (!bean2.getGameAlbums().isEmpty()){
            items.add(title);
            items.add(bean2);
        }
    }
    //新人礼包课
    private void initNewGiftPackage() {
        // Without a package in the response, no entry is added.
        if (bean.getPkg()==null)
            return;
        FindTitleBean title = new FindTitleBean();
        title.setClass_name("新人礼包课");
        title.setPkg_token(bean.getPkg().getPkg_token());
        List<HomeNewGiftBean.NewpkgListBean> newpkg_list = bean.getPkg().getNewpkg_list();
        // Logged-in users get the title and package only if it is unbought and has items.
        // Logged-out users get the package entry with no title.
        if (UserHelper.init().isLogin()){
            if (!bean.getPkg().isPkg_is_buy() && newpkg_list!=null && newpkg_list.size()>0){
                items.add(title);
                items.add(new NewGiftPackageBinderBean(bean.getPkg()));
            }
        }else {
            items.add(new NewGiftPackageBinderBean(bean.getPkg()));
        }
    }
    //轮播图 集合
    private void addBanner() {
        // The banner entry is always the first item whenever a bean is present.
        FindCarouselBean findCarouselBean = new FindCarouselBean(bean.getBanner());
        items.add(findCarouselBean);
    }

    /**
     * Wraps the tools list in a holder bean so the tools binder renders it as one row.
     */
    protected void initTools() {
        HomeToolsListTempBean homeToolBean = new HomeToolsListTempBean();
        homeToolBean.list = bean.getTools();
        items.add(homeToolBean);
    }

    /**
     * Adds a title and the culture bean, but only when the response has culture data.
     */
    protected void initCulture() {
        FindTitleBean title = new FindTitleBean();
        title.setClass_name("传统文化等级课");
        if (bean.getCulture() != null) {
            items.add(title);
            items.add(bean.getCulture());
        }
    }

    /**
     * Shown only when the activity is bought and not yet ended; the entry is an empty marker bean.
     */
    protected void initInterest() {
        FindTitleBean title = new FindTitleBean();
        title.setClass_name("语文兴趣养成课");
        if (bean.getActivity() != null) {
            if (bean.getActivity().isBuy() && !bean.getActivity().isEnd()) {
                items.add(title);
                items.add(new HomeInterestBean());
            }
        }
    }

    /**
     * Kept as a field so onSwitchSuccess can rename the header after a grade switch.
     */
    FindTitleBean findTitleChineseBean;

    /**
     * Builds the Chinese header and content. It also derives the grade list, the album-to-volume
     * map and the stored volume used by the grade dialog and presenter.
     */
    protected void initChinese() {
        findTitleChineseBean = new FindTitleBean();
        List<String> volumes = new ArrayList<>();
        findTitleChineseBean.setClass_name("趣味互动课");
        chineseBean = bean.getChinese();
        if (chineseBean != null) {
            // First run with no known grade: the response's grade is adopted and stored per user.
            if (userGrade == -1) {
                userGrade = chineseBean.getGradeId();
                AppDbHelper.init().putInt(UserHelper.init().getUniqueIndication() + "homeGrade", userGrade);
            }
            chinese_grade = chineseBean.getChinese_grade();
            HashMap<String, String> volumeMap = new HashMap<>();
            //当前展示年级
            String title = "";
            String id = "";
            // The displayed album's id becomes homeAlbumToken, so the next refresh asks for the
            // same album.
            if (chineseBean.getChinese_album() != null) {
                id = chineseBean.getChinese_album().getId();
            }
            homeAlbumToken = id;
            if (chinese_grade != null && chinese_grade.size() > 0) {
                // For each grade, its title is added to volumes, and if it matches userGrade its
                // title and id go to the header. Every volume's album id is mapped to its code.
                for (int s = 0; s < chinese_grade.size(); s++) {
                    if (userGrade == chinese_grade.get(s).getGradeId()) {
                        title = chinese_grade.get(s).getGradeTitle();
                        findTitleChineseBean.setClass_grade_id(userGrade);
                        if (TextUtils.isEmpty(SwitchChineseUtils.init().getHomeVolume())) {
                        }
                    }
                    volumes.add(chinese_grade.get(s).getGradeTitle());
                    List<ChineseBean.ChineseGradeBean.ChineseVolumeBean> volumeList = chinese_grade.get(s).getVolumeList();
                    if (volumeList != null && volumeList.size() > 0) {
                        for (int i = 0; i < volumeList.size(); i++) {
                            ChineseBean.ChineseGradeBean.ChineseVolumeBean chineseVolumeBean = volumeList.get(i);
                            if (chineseVolumeBean != null)
                                volumeMap.put(chineseVolumeBean.getAlbumId(), chineseVolumeBean.getCode());
                        }
                    }

                }
            }
            // The presenter receives the album-id to volume-code map built above.
            mPresenter.setVolumeMap(volumeMap);
            // If no volume is stored yet, the code of the shown album is saved. For example, if
            // the map gives SECOND for the current id, SECOND is stored and the header shows 下册.
            if (TextUtils.isEmpty(SwitchChineseUtils.init().getHomeVolume())) {
                SwitchChineseUtils.init().saveHomeVolume(volumeMap.get(id));
            }
            findTitleChineseBean.setClass_grade_s(volumes);
            title = TextUtils.isEmpty(title) ? "" : title;
            String homeVolume = SwitchChineseUtils.init().getHomeVolume();
            String volumeName = "";
            // Any stored value other than FIRST or SECOND, including null, is shown as 上册.
            if ("FIRST".equals(homeVolume)) {
                volumeName = "上册";
            } else if ("SECOND".equals(homeVolume)) {
                volumeName = "下册";
            } else {
                volumeName = "上册";
            }
            // Header reads grade title, a space, then the volume name. With no matching grade the
            // title part is empty.
            findTitleChineseBean.setClass_grade_name(title + " " + volumeName);
            items.add(findTitleChineseBean);
            items.add(chineseBean);
        }
    }

    /**
     * Adds a title carrying one TitleIdBean per subject, followed by a nav bean holding the
     * subjects, albums and more-token.
     */
    protected void initSpecial() {
        if (bean.getSpecial() == null) {
            return;
        }
        FindTitleBean title = new FindTitleBean();
        title.setClass_name("专项能力提升课");
        title.setClass_token(bean.getSpecial().getMore_token());
        List<HomeSubjectBean> subjectList = bean.getSpecial().getSubjectList();

        ArrayList<TitleIdBean> objects = new ArrayList<>();
        for (HomeSubjectBean homeSubjectBean : subjectList) {
            objects.add(new TitleIdBean(homeSubjectBean.getId(), homeSubjectBean.getTitle()));
        }
        title.setTiList(objects);
        items.add(title);
        HomeSpecialNavListTempBean specialBean = new HomeSpecialNavListTempBean();
        specialBean.subject_list = bean.getSpecial().getSubjectList();
        specialBean.special_data = bean.getSpecial().getAlbumList();
        specialBean.more_token = bean.getSpecial().getMore_token();
        items.add(specialBean);
    }

    /**
     * The teacher category id serves both as the title's token (as text) and as the data bean's
     * category.
     */
    protected void initTeacher() {
        if (bean.getTeacher() == null) {
            return;
        }
        FindTitleBean title = new FindTitleBean();
        title.setClass_name("明师大讲堂");

        int categoryId = bean.getTeacher().getCategoryId();

        title.setClass_token(String.valueOf(categoryId));
        items.add(title);
        items.add(new HomeTeacherDataBean(bean.getTeacher().getAlbumList(), categoryId));
    }

    /**
     * Adds a title and an intro bean built from the about list.
     */
    protected void initKnow() {
        FindTitleBean title = new FindTitleBean();
        title.setClass_name("了解示例课堂");
        items.add(title);
        items.add(new HomeBottomIntroBean(bean.getAboutMsList()));
    }


    /**
     * Counts above 0 show the red dot. INVISIBLE hides it but keeps its layout space.
     */
    protected void setMessageCount(int freshNews) {
        AppDbHelper.init().getString("freshNews");
        if (freshNews > 0) {
            mBinding.ivDot.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With no cached JSON nothing changes. Otherwise the cached bean replaces the current one and
     * every section is rebuilt from it.
     */
    protected void showACacheData() {
        String asString = ACache.get(getContext()).getAsString("mainFindFragmentData");
        if (!TextUtils.isEmpty(asString)) {
            bean = GsonUtils.init().fromJsonObject(asString, HomeBean.class);
            setData();
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Records the pending grade, volume and token. A switch request is sent only for a grade above
     * 0, and its result arrives in onSwitchSuccess.
     */
    protected void switchChinese(int gradeId, String albumeToken, String volumeMark) {
        userGrade = gradeId;
        userVolume = volumeMark;
        homeAlbumToken = albumeToken;
        if (userGrade > 0)
            mPresenter.swtichChinese(homeAlbumToken);
    }

    /**
     * 显示首页活动弹窗
     */
    private void showActivityPop() {
        // Once shown, the popup is not shown again by this fragment.
        if (isPopupShow) {
            return;
        }
        // A dialog whose id matches the value stored under home_dialog_id is not shown again.
        String homeDialogId = AppDbHelper.init().getString("home_dialog_id");
        String id = bean.getHomeDialog().getId();
        if (!TextUtils.isEmpty(id) && homeDialogId.equals(id)) {
            return;
        }
        String bannerUrl = bean.getHomeDialog().getBannerUrl();
        String id1 = bean.getHomeDialog().getId();
        HomeDialogBean.BannerParameterBean banner_parameter = bean.getHomeDialog().getBanner_parameter();
        bean.getHomeDialog().getJumpTarget();
        // Needs a banner URL. If the fragment is not visible, the data is set but isPopupShow
        // stays false, so a later call can still show it.
        if (!TextUtils.isEmpty(bannerUrl)) {
            homeActiveDialog.setActivityData(bannerUrl, GsonUtils.init().obJtoJson(banner_parameter), GsonUtils.init().obJtoJson(bean.getHomeDialog()), id1, 0);
            if (getUserVisibleHint()) {
                isPopupShow = true;
                homeActiveDialog.show();
            }
        }
    }
}
