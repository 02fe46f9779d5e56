/*
 * Builds the user's own page: a collapsing header with either the signed-in profile or a guest
 * prompt, above a two-page pager holding the learning-history list and the purchased list. User
 * info is loaded through GetUserInfoPresenter, which calls back getInfoSuccess or getInfoFail;
 * both end any pull-to-refresh in progress. The child lists report over the shared EventBus
 * whether they hold data, and fragmentDataStatus keeps those reports so setEnableAppBarScroll can
 * lock the header when both lists are empty. Refresh strings posted on the bus fan out to the
 * child lists. The app bar offset drives the toolbar fade and title, and a QR scan result opens a
 * course or album page.
 */
package com.garrenex.master.mine;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.SpecialColumnDialog;
import com.garrenex.master.appcommon.entity.UserEntity;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.utils.permission.AndPermissionUtils;
import com.garrenex.master.appcommon.utils.permission.PermissionRequestHelper;
import com.garrenex.master.appcommon.view.appbar.CustomBehavior;
import com.garrenex.master.appcommon.view.refresh.header.PandaHasStatusHeader;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.PermissionsUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.tool.utils.Utils;
import com.garrenex.master.mine.contract.UserContract;
import com.garrenex.master.mine.databinding.FragMineLayoutBinding;
import com.garrenex.master.mine.dialog.MineFeedBackGuideDialog;
import com.garrenex.master.mine.event.AppBarHeightEvent;
import com.garrenex.master.mine.event.HasDataEvent;
import com.garrenex.master.mine.frg.BuyedFragment;
import com.garrenex.master.mine.frg.LearnHistoryFragment;
import com.garrenex.master.mine.presenter.GetUserInfoPresenter;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.quavetia.zxingl.activity.CaptureActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with ARouter under "/mine/mine" so other modules can open it by path. It also acts as
 * the view side of UserContract, receiving the presenter's callbacks.
 */
@Route(path = "/mine/mine")
public class MineFragment extends BaseFragment<FragMineLayoutBinding> implements UserContract.V {

    /**
     * Created in secondInitData, or lazily by getData if it is still null when data is first
     * requested.
     */
    GetUserInfoPresenter mPresenter;

    /**
     * Holds the pager pages in a fixed order. Index 0 is the learning-history fragment and index 1
     * is the purchased fragment, and the tab order and position numbers used elsewhere rely on
     * this.
     */
    List<Fragment> fragmentList;
    CustomViewPagerAdapter adapter;

    Fragment learnHistoryFragment;
    Fragment buyedFragment;

    /**
     * Attached to the pager's CoordinatorLayout params in initCoordinator so the pager scrolls in
     * step with the app bar.
     */
    CustomBehavior behavior;

    /**
     * Created lazily by startShipAnim and reused, so repeated calls from onResume never stack
     * animators.
     */
    ObjectAnimator transY;

    /**
     * Shared permission dialog shown when the camera permission is denied. Its confirm button
     * opens the app's system settings page.
     */
    SpecialColumnDialog columnDialog;

    MineFeedBackGuideDialog feedBackGuideDialog;

    /**
     * Maps "frag_learn_history" and "frag_buyed" to whether that list last reported data. A size
     * of 2 means both lists have reported at least once, which is the condition several checks
     * below wait for.
     */
    HashMap<String, Boolean> fragmentDataStatus;

    public static Fragment getInstance() {
        return new MineFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_mine_layout;
    }

    /**
     * Set once views are bound in firstInitView. getData returns early until then, because it
     * touches the refresh layout and header views.
     */
    private boolean isInit = false;

    /**
     * Mirrors the pager's selected page (0 or 1). It is updated in onPageSelected and used to
     * decide whether a data report applies to the visible page.
     */
    int currentPosition = 0;

    /**
     * 用户昵称，AppBar 折叠后显示在标题栏
     */
    String nickName;

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        // Binds the @OnClick handler below to views under the binding's root. This must happen
        // before any of those views can be tapped.
        ButterKnife.bind(this, mBinding.getRoot());
        fragmentDataStatus = new HashMap<>();
        PandaHasStatusHeader header = new PandaHasStatusHeader(getContext());
        header.setBackgroundColor(getContext().getResources().getColor(R.color.tt_FF8820));
        mBinding.refreshLayout.setRefreshHeader(header);
        mBinding.refreshLayout.setPrimaryColorsId(R.color.tt_FF8820, android.R.color.darker_gray);
        isInit = true;
        // The guest header is shown at once when nobody is signed in, so the page never shows
        // stale profile fields before getData runs.
        if (!UserHelper.init().isLogin()){
            setNoLogin();
        }
        initCoordinator();
        initViewPager();
        // Also called from onResume; the animator's running check prevents a second start.
        startShipAnim();
        // 关闭上拉加载更多
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(true);
        // A pull-to-refresh asks both child lists to reload through the bus and reloads user info.
        // The spinner is stopped by getData or the presenter callbacks, not here.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新数据
            EventBus.getInstance().post("refresh_frag_learn_history");

            EventBus.getInstance().post("refresh_frag_buyed");

            getData();
        });


        feedBackGuideDialog = new MineFeedBackGuideDialog(getContext());

        // Closing the feedback banner hides it and stores a flag keyed by the user's unique
        // indication plus "mineFeedBack". The check below reads that flag, so the banner stays
        // hidden for that user on later views of this page.
        mBinding.ivFeedClose.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                mBinding.rlFeed.setVisibility(View.GONE);
                AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "mineFeedBack",true);
            }
        });
        if(AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "mineFeedBack",false)){
            mBinding.rlFeed.setVisibility(View.GONE);
        }else{
            mBinding.rlFeed.setVisibility(View.VISIBLE);
        }


        // Each child list posts a HasDataEvent. The status is stored before setEnableAppBarScroll
        // runs, so its both-empty check sees the newest value. The actName is mapped to the page
        // index (learning history is 0, purchased is 1), and setEnableAppBarScroll ignores reports
        // for the page not shown.
        EventBus.getInstance().subscribe(getContext(), HasDataEvent.class, event -> {
            if (event != null) {
                fragmentDataStatus.put(event.actName, event.hasData);
                if ("frag_learn_history".equals(event.actName)) {
                    if (event.hasData) {
                        setEnableAppBarScroll(true, 0);
                    } else {
                        setEnableAppBarScroll(false, 0);
                    }
                } else if ("frag_buyed".equals(event.actName)) {
                    if (event.hasData) {
                        setEnableAppBarScroll(true, 1);
                    } else {
                        setEnableAppBarScroll(false, 1);
                    }
                }
            }
        });

        // Handles string commands on the shared bus. "refresh_mine_other" reloads only the child
        // lists, while "refresh_mine_all" also reloads user info. Any other string, including the
        // "refresh_frag_..." strings this class posts itself, is ignored here.
        EventBus.getInstance().subscribe(getContext(), String.class, new io.reactivex.functions.Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
               if("refresh_mine_other".equals(o)){
                   EventBus.getInstance().post("refresh_frag_learn_history");
                   EventBus.getInstance().post("refresh_frag_buyed");
               }else if("refresh_mine_all".equals(o)){

                   getData();

                   EventBus.getInstance().post("refresh_frag_learn_history");
                   EventBus.getInstance().post("refresh_frag_buyed");
               }
            }
        });


        // 动态确定内容部分的高度
        mBinding.appbarLayout.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                // Runs on each focus gain. It computes the height left for the list area below the
                // app bar and broadcasts it so the child lists can size their content.
                if (hasFocus) {
                    int appBarAwareHeight = mBinding.appbarLayout.getHeight(); // 作为滚动的基数

                    int[] realScreenSize = TDevice.getRealScreenSize(getActivity());
                    // The larger screen dimension is taken so the result is the portrait height
                    // even if the size array is in landscape order.
                    int screenAwareHeight = Math.max(realScreenSize[0], realScreenSize[1]);

                    int contentAwareHeight = 0;
                    // Example: a screen of 2340 px with a 130 px navigation bar, a margin_056
                    // value of 168 px and a 700 px app bar gives 2340 - 130 - 168 - 700 = 1342.
                    // Without a navigation bar the result is 1472.
                    if (MyApplication.hasNav) {
                        contentAwareHeight = screenAwareHeight -
                                TDevice.getNavigationBarHeight(getActivity()) -
                                TextViewUtils.init().getDpValue(getActivity(), R.dimen.margin_056) -
                                appBarAwareHeight;
                    } else {
                        contentAwareHeight = screenAwareHeight -
                                TextViewUtils.init().getDpValue(getActivity(), R.dimen.margin_056) -
                                appBarAwareHeight;
                    }
                    EventBus.getInstance().post(new AppBarHeightEvent(contentAwareHeight));
                }
            }
        });
    }

    protected void initCoordinator() {

        // verticalOffset is 0 when the bar is fully expanded and reaches minus the total scroll
        // range when fully collapsed.
        mBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // When fully expanded, the title is cleared, the divider is hidden and the
                // settings icon is tinted white against the header.
                if (verticalOffset == 0) {
                    mBinding.tvTitle.setText("");
                    mBinding.line.setVisibility(View.GONE);
                    mBinding.ivSet.setColorFilter(getContext().getResources().getColor(R.color.white));
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    mBinding.tvTitle.setTextColor(getContext().getResources().getColor(R.color.tt_33333));
                    mBinding.line.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(nickName)) {
                        mBinding.tvTitle.setText("我的");
                    } else {
                        mBinding.tvTitle.setText(nickName);
                    }
                    mBinding.ivSet.setColorFilter(getContext().getResources().getColor(R.color.tt_33333));
                }
                // Any partial offset clears the title again, so the title is visible only while
                // fully collapsed.
                if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                    mBinding.tvTitle.setText("");
                    mBinding.line.setVisibility(View.GONE);
                }

                // The toolbar's white alpha follows the scroll fraction once the bar has moved
                // more than 150 px. Example: with a range of 600 px, an offset of -300 gives 0.5.
                // Up to 150 px the alpha stays 0, so the toolbar is transparent near the top.
                if (Math.abs(verticalOffset) > 150) {
                    mBinding.toolbar.setBackgroundColor(Utils.changeAlpha(getResources().getColor(R.color.white), (Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange())));
                } else {
                    mBinding.toolbar.setBackgroundColor(Utils.changeAlpha(getResources().getColor(R.color.white), (Math.abs(0.0f) / appBarLayout.getTotalScrollRange())));
                }
            }
        });

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mBinding.vpContent.getLayoutParams();


        // The behavior's start listener reads the offset and height without using them. Only the
        // behavior itself affects layout.
        behavior = new CustomBehavior();
        behavior.setOnScrollerListener(new CustomBehavior.OnScrollerListener() {
            @Override
            public void onStartScroller() {
                behavior.getTopAndBottomOffset();
                mBinding.appbarLayout.getHeight();
            }

            @Override
            public void onStopScroller() {

            }
        });
        layoutParams.setBehavior(behavior);
    }

    protected void initViewPager() {


        // Fragment instances are reused if they already exist. The list is cleared before filling,
        // so repeated calls never duplicate pages.
        if (buyedFragment == null) {
            buyedFragment = BuyedFragment.getInstance();
        }
        if (learnHistoryFragment == null) {
            learnHistoryFragment = LearnHistoryFragment.getInstance();
        }
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        fragmentList.clear();
        fragmentList.add(learnHistoryFragment);
        fragmentList.add(buyedFragment);
        adapter = new CustomViewPagerAdapter(getChildFragmentManager(), fragmentList, new ArrayList<>());
        mBinding.vpContent.setAdapter(adapter);
        // The limit equals the page count (2), so both pages stay attached instead of the hidden
        // one being destroyed when the user switches tabs.
        mBinding.vpContent.setOffscreenPageLimit(adapter.getCount());


        initTab();
        // Tab and pager both start at page 0, matching currentPosition's initial value.
        mBinding.tabLayout.setCurrentTab(0);
        mBinding.vpContent.setCurrentItem(0);

        columnDialog = new SpecialColumnDialog(getActivity(), 2);
        // The dialog cannot be dismissed by tapping outside, so the user must pick cancel or
        // settings. Only the "confirm" tag opens settings; other tags just close it.
        columnDialog.setClickOutSideNoDissmiss();
        columnDialog.setDialogClickCallBack(tag -> {
            if ("confirm".equals(tag)) {
                PermissionsUtils.getInstance().startAppInfoSettings(getActivity());
            }
        });

    }

    /**
     * Changes the app bar's scroll flags only when the report concerns the page now shown.
     * Enabling sets scroll with exit-until-collapsed. Disabling sets no-scroll only after both
     * lists have reported and both are empty. Example: if history is empty but the purchased list
     * has data, the earlier flags stay. The layout requests run in every case so a flag change
     * takes effect.
     */
    protected void setEnableAppBarScroll(boolean enable, int position) {

        if (position == currentPosition) {
            AppBarLayout.LayoutParams layoutParams =
                    (AppBarLayout.LayoutParams) mBinding.appbarLayout.getChildAt(0)
                            .getLayoutParams();

            if (enable) {
                layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            } else {                                                    // 如果学习列表和已购列表中的数据条数都为0 则关闭滚动 其他情况do nothing
                if (fragmentDataStatus != null) {
                    if (fragmentDataStatus.size() == 2) {
                        if (!fragmentDataStatus.get("frag_learn_history")
                                && !fragmentDataStatus.get("frag_buyed")) {
                            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                        }
                    }
                }
            }
        }
        mBinding.coordinator.requestLayout();
        mBinding.appbarLayout.requestLayout();


    }

    @Override
    protected void secondInitData() {
        // Passes this fragment both as the view that receives callbacks and as the second
        // constructor argument.
        mPresenter = new GetUserInfoPresenter(this, this);
    }

    @OnClick({R2.id.ivSet, R2.id.llInfo, R2.id.tvLogin, R2.id.llAccount, R2.id.llCoupon, R2.id.llExchange,
            R2.id.llService, R2.id.iv_examine, R2.id.llRecommend, R2.id.ivScan, R2.id.ivFeed})
    @Optional
    public void onViewClicked(View view) {
        int id = view.getId();
        // Read once per click. Login-gated targets go to "/login/loginselect" when this is false,
        // and the click is tracked only for some buttons.
        boolean isLogin = UserHelper.init().isLogin();
        if (id == R.id.llInfo) {
            YiGuanMananger.init().initMap().btnClickTrack("我的页面","点击编辑资料").track(getContext(),"btn_click");
            ARouter.getInstance().build(isLogin ? "/mine/personProfile" : "/login/loginselect").navigation();
        } else if (id == R.id.tvLogin) {
            YiGuanMananger.init().initMap().btnClickTrack("我的页面","点击登录").track(getContext(),"btn_click");
            ARouter.getInstance().build("/login/loginselect").navigation();
        } else if (id == R.id.llAccount) {
            YiGuanMananger.init().initMap().btnClickTrack("我的页面","点击我的账户").track(getContext(),"btn_click");
            ARouter.getInstance().build(isLogin ? "/mine/account" : "/login/loginselect").navigation();
        } else if (id == R.id.llCoupon) {
            ARouter.getInstance().build(isLogin ? "/mine/couponListAct" : "/login/loginselect").navigation();
        } else if (id == R.id.llExchange) {
            YiGuanMananger.init().initMap().btnClickTrack("我的页面","点击兑换课程").track(getContext(),"btn_click");
            ARouter.getInstance().build(isLogin ? "/mine/exchange" : "/login/loginselect").navigation();
        } else if (id == R.id.llService) {
            ARouter.getInstance().build("/appcommon/advancedWebView").withString("title", "在线客服").withString("url", "https://support.example/chatlink.html").navigation();
        } else if (id == R.id.iv_examine) {
            ARouter.getInstance().build("/find/vipCenter").navigation();
        } else if (id == R.id.llRecommend) {
            YiGuanMananger.init().initMap().btnClickTrack("我的页面","点击推荐好友").track(getContext(),"btn_click");
            ARouter.getInstance().build(isLogin ? "/mine/shareFriendNew" : "/login/loginselect").navigation();
        } else if (id == R.id.ivScan) {
            // Requests the camera. When granted, the scanner opens with request code 156, and
            // onActivityResult handles the result under that same code. When denied, the dialog
            // explains the first denied permission.
            new AndPermissionUtils(getContext()).getPermission(new String[]{Manifest.permission.CAMERA}, true,
                    new PermissionRequestHelper() {
                        @Override
                        public void onGranted(List<String> userData) {
                            Intent intent = new Intent(getContext(), CaptureActivity.class);
                            startActivityForResult(intent, 156);
                        }

                        @Override
                        public void onDenied(List<String> data) {
                            columnDialog.setDialogData(R.mipmap.ic_permisson_tip, "当前应用缺少必要权限",
                                    getPermissionRemind(data.get(0)), "取消", "设置");
                            columnDialog.show();
                        }
                    });
        } else if (id == R.id.ivSet) {
            YiGuanMananger.init().initMap().btnClickTrack("我的页面","点击设置").track(getContext(),"btn_click");
            ARouter.getInstance().build("/mine/setting").navigation();
        }else if(id == R.id.ivFeed){
            YiGuanMananger.init().initMap().btnClickTrack("我的页面","点击建议反馈").track(getContext(),"btn_click");
            ARouter.getInstance().build(isLogin ? "/mine/feedBack" : "/login/loginselect").navigation();
        }
    }

    /**
     * Builds two text-only tabs (icon ids 0) whose order matches fragmentList. The tab listener
     * and the page listener each move the other, keeping tab and pager in step in both directions.
     */
    public void initTab() {
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.clear();
        list.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "最近学习";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        list.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "已购课程";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        mBinding.tabLayout.setTabData(list);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.vpContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                mBinding.vpContent.setCurrentItem(position);
            }
        });
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Records the new page, then, once both lists have reported, reapplies the scroll
            // flags from that page's stored data status and tracks the tab tap.
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                mBinding.tabLayout.setCurrentTab(position);
                if (fragmentDataStatus.size() == 2) {
                    if (currentPosition == 0) {
                        YiGuanMananger.init().initMap().btnClickTrack("我的页面","点击最近学习tab").track(getContext(),"btn_click");
                        setEnableAppBarScroll(fragmentDataStatus.get("frag_learn_history"), position);
                    } else if (currentPosition == 1) {
                        YiGuanMananger.init().initMap().btnClickTrack("我的页面","点击已购列表tab").track(getContext(),"btn_click");
                        setEnableAppBarScroll(fragmentDataStatus.get("frag_buyed"), position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the ship animation if it was stopped and reloads user info each time the page
        // resumes.
        startShipAnim();
        getData();
    }

    /**
     * Ensures a presenter exists, then does nothing until views are bound. Signed in, it starts
     * the request and leaves the spinner for the callbacks to stop. Signed out, it stops the
     * spinner at once and shows the guest header.
     */
    public void getData() {
        if (mPresenter == null) {
            mPresenter = new GetUserInfoPresenter(this, this);
        }
        if (!isInit) {
            return;
        }
        if (UserHelper.init().isLogin()) {
            mPresenter.getUserInfo();
        } else {
            mBinding.refreshLayout.finishRefresh();
            setNoLogin();
        }
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reads the stored guide flag for this user; the value is not used.
        AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "guideFeedBack", false);

        // On becoming visible to the user, both child lists are told to reload and user info is
        // fetched again.
        if (isVisibleToUser) {
            EventBus.getInstance().post("refresh_frag_learn_history");
            EventBus.getInstance().post("refresh_frag_buyed");

            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void updateInfoSuccess() {

    }

    @Override
    public void updateInfoFail(int code, String message) {
    }

    /**
     * Shows the server message and stops the refresh spinner. The header keeps whatever it showed
     * before.
     */
    @Override
    public void getInfoFail(int code, String message) {
        ToastUtils.getInstance().showToast(message);
        mBinding.refreshLayout.finishRefresh();

    }

    @Override
    public void getInfoSuccess(@NonNull UserEntity user) {
        // The refresh is stopped first so the spinner ends whatever the user state turns out to
        // be.
        mBinding.refreshLayout.finishRefresh();
        if (user != null) {
            // Login is checked again here because the user may have signed out while the request
            // was in flight.
            if (UserHelper.init().isLogin()) {
                ImageUtil.imageLoadCircle(getContext(), user.user_info.getAvatar(), mBinding.llTopContainer.ivHead, R.mipmap.icon_deault_avatar);

                mBinding.llTopContainer.ivMore.setVisibility(View.VISIBLE);
                mBinding.llTopContainer.tvName.setText(user.user_info.getNickName());
                // Kept so the offset listener can show the nickname as the collapsed title.
                nickName = user.user_info.getNickName();
                mBinding.llTopContainer.tvLogin.setVisibility(View.GONE);
                mBinding.llTopContainer.tvNum.setVisibility(View.VISIBLE);
                mBinding.llTopContainer.tvNum.setText("学号:" + user.user_info.getStuNo());

                // Reapplies the scroll flags for the visible page if that list has already
                // reported. Pages without a report are skipped.
                if (currentPosition == 0) {
                    if (fragmentDataStatus.get("frag_learn_history") != null) {
                        setEnableAppBarScroll(fragmentDataStatus.get("frag_learn_history"), currentPosition);
                    }
                } else if (currentPosition == 1) {
                    if (fragmentDataStatus.get("frag_buyed") != null) {
                        setEnableAppBarScroll(fragmentDataStatus.get("frag_buyed"), currentPosition);
                    }
                }

            } else {
                setNoLogin();
                if (currentPosition == 0) {
                    if (fragmentDataStatus.get("frag_learn_history") != null) {
                        setEnableAppBarScroll(fragmentDataStatus.get("frag_learn_history"), currentPosition);
                    }
                } else if (currentPosition == 1) {
                    if (fragmentDataStatus.get("frag_buyed") != null) {
                        setEnableAppBarScroll(fragmentDataStatus.get("frag_buyed"), currentPosition);
                    }
                }
            }

            // The scan button's visibility comes from each response. The guest header always hides
            // it.
            if (user.is_scan) {
                mBinding.ivScan.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivScan.setVisibility(View.GONE);
            }

            // Stores the fresh profile in UserHelper after the header has been updated.
            UserHelper.init().setUser(user.user_info);
        }
    }

    /**
     * Resets the header to the guest state: greeting text, login button shown, student number and
     * more-arrow hidden, default avatar and no scan button. nickName is not cleared here.
     */
    private void setNoLogin() {
        mBinding.llTopContainer.ivMore.setVisibility(View.GONE);
        mBinding.llTopContainer.tvName.setText("Hi, 欢迎来到示例学堂");
        mBinding.llTopContainer.tvLogin.setVisibility(View.VISIBLE);
        mBinding.llTopContainer.tvNum.setVisibility(View.GONE);
        mBinding.llTopContainer.ivHead.setImageResource(R.mipmap.icon_deault_avatar);

        mBinding.ivScan.setVisibility(View.GONE);
    }

    /**
     * Shows the membership block. is_expired 1 uses the active icon and shows the end date
     * formatted as yyyy-MM-dd. 2 shows the expired text, and any other value shows the join
     * prompt. vipStatus false hides the icon and date.
     */
    private void setVipInfo(boolean vipStatus, String endTime, int is_expired) {
        if (vipStatus) {
            mBinding.llTopContainer.ivVip.setVisibility(View.VISIBLE);
            mBinding.llTopContainer.ivVip.setImageResource(is_expired == 1 ? R.mipmap.ic_mine_vip : R.mipmap.ic_mine_unvip);
            if (is_expired == 1) {
                mBinding.llTopContainer.tvVipDesc.setText("到期时间：");
                // The raw endTime is set first, so if formatting throws ParseException the
                // unformatted value remains visible.
                mBinding.llTopContainer.tvVipData.setText(endTime);
                try {
                    String time = DateUtils.init().longToString(Long.parseLong(endTime), "yyyy-MM-dd");
                    mBinding.llTopContainer.tvVipData.setText(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                mBinding.llTopContainer.tvVipData.setVisibility(View.VISIBLE);
            } else {
                if (is_expired == 2) {
                    // 会员已到期
                    mBinding.llTopContainer.tvVipDesc.setText("会员已到期");
                } else {
                    mBinding.llTopContainer.tvVipDesc.setText("开通会员，畅听传统文化");
                }
                mBinding.llTopContainer.tvVipData.setVisibility(View.GONE);
            }
        } else {
            mBinding.llTopContainer.ivVip.setVisibility(View.GONE);
            mBinding.llTopContainer.tvVipData.setVisibility(View.GONE);
            mBinding.llTopContainer.tvVipDesc.setText("开通会员，畅听传统文化");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan under request code 156 is handled; cancelled scans and other
        // requests fall through to super only.
        if (resultCode == Activity.RESULT_OK && requestCode == 156) {
            String result = data.getStringExtra("qr_scan_result");
            if (!TextUtils.isEmpty(result)) {
                if (result.contains("//")) {
                    String[] split = result.split("//");
                    if (split.length > 1 && "course:".equals(split[0])) {
                        // The play list is set to this single course with an empty album token
                        // before navigation, so the play page starts from this course.
                        // skipToPlayType 6 is passed as given.
                        MusicPlayListBean musicPlayListBean = new MusicPlayListBean();
                        musicPlayListBean.setMusic_token(split[1]);
                        musicPlayListBean.setAlbum_token("");
                        PlayAudioAndVideoManager.init().setMusicPlayListData(musicPlayListBean);
                        ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType", 6).withString("course_token", split[1]).navigation(getContext());
                    } else if (split.length > 1 && "album:".equals(split[0])) {
                        ARouter.getInstance().build("/find/album/detail").withString("album_token", split[1]).navigation();
                    }
                }
            }
        }
    }

    /**
     * Maps a denied permission to the settings guidance shown in the dialog. Storage, phone and
     * camera each name their own permission group, and any other permission gets generic text.
     */
    private String getPermissionRemind(String permission) {

        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return "请点击下方“设置”，\n进入页面后点击“权限”，打开“存储”权限。";
        } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
            return "请点击下方“设置”，\n进入页面后点击“权限”，打开“电话”权限。";
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            return "请点击下方“设置”，\n进入页面后点击“权限”，打开“相机”权限。";
        } else {
            return "请点击“设置”-“权限”-打开所需权限";
        }

    }

    /**
     * 船图标上下浮动动画
     */
    public void startShipAnim() {
        // Moves the ship from twice margin_015 down to 0 and back, 4000 ms each way, without end.
        // Example: a value of 45 px moves between 90 px and 0.
        int valueForAnim = TextViewUtils.init().getDpValue(getContext(), R.dimen.margin_015);
        if (transY == null) {
            transY = ObjectAnimator.ofFloat(mBinding.llTopContainer.ivShip, "translationY", valueForAnim * 2, 0f);
            transY.setRepeatCount(ValueAnimator.INFINITE);//设置动画重复次数
            transY.setRepeatMode(ValueAnimator.REVERSE);//动画重复模式
            transY.setDuration(4000);//动画时间
        }
        if (!transY.isRunning()) {
            transY.start();
        }
    }

}
