/*
 * Shows an album detail page with a daily clock-in header, an introduction tab and a course-list
 * tab, and handles buying, trial play and sharing. The route extras album_token, task_token and
 * model choose the album and the purchase path. secondInitData creates the presenter and calls
 * requestData. The result arrives in onSuccess(JsonObject), which parses bean, builds forward and
 * mirrored course-tag ranges, rebuilds both fragments and the pager, and picks the starting tab
 * from the buy status and price. Click handlers, EventBus subscriptions and the custom scroll
 * behavior share bean, isSort, the tag lists and albumClockDetailSongFragment. A Handler repeats
 * message 2001 every second to refresh the clock view's progress; message 2002 stops that loop and
 * refreshes the clock status.
 */
package com.garrenex.master.find.act;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.contract.GetDataContract;
import com.garrenex.master.appcommon.db.AlbumClockDBUtils;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.TopicRemindDialog;
import com.garrenex.master.appcommon.event.AlbumClockEvent;
import com.garrenex.master.appcommon.event.PurchaseClickEvent;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.appbar.CustomBehavior;
import com.garrenex.master.appcommon.view.layoutmanager.CenterLayoutManager;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.base.CustomViewPagerAdapter;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.PermissionsUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.common.tool.utils.Utils;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.CourseTagItemAdapter;
import com.garrenex.master.find.bean.AlbumDetailIntroduceBean;
import com.garrenex.master.find.bean.AwardEntity;
import com.garrenex.master.find.bean.BuyEvent;
import com.garrenex.master.find.bean.ShareEntity;
import com.garrenex.master.find.databinding.ActAlbumClockDetailBinding;
import com.garrenex.master.find.dialog.RewardDialog;
import com.garrenex.master.find.dialog.ShareCardDialog;
import com.garrenex.master.find.frag.AlbumClockDetailSongFragment;
import com.garrenex.master.find.frag.AlbumDetailIntroduceFragment;
import com.garrenex.master.find.presenter.GetDataPresenterNoDialog;
import com.garrenex.master.find.view.AlbumClockView;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.garrenex.master.play.bean.ClockActivityInfoBean;
import com.garrenex.master.play.bean.CourseTagBean;
import com.garrenex.master.play.interfaces.SelectListener;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.masterphone.payshare.ShareBean;
import com.garrenex.masterphone.payshare.ShareDialog;
import com.garrenex.masterphone.payshare.listener.ShareWayListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.quavetia.rpermission.RequestPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/find/album/clock/detail")
public class AlbumClockDetailAct extends BaseActivity<ActAlbumClockDetailBinding> implements GetDataContract.V, PurchaseHelper.BuyListener {

    /**
     * Album key. requestData sends it, onSuccess stores it as the clock album, and the purchase
     * dialogs and the 2002 status refresh all receive it.
     */
    @Autowired(name = "album_token")
    String album_token;
    @Autowired(name = "task_token")
    String task_token;
    /**
     * Selects the purchase path. With 0, buy() opens the pay dialog and only act_album_detail
     * purchase events apply. With 1, the buy-listener dialog is used and only
     * act_evalution_web_view events apply. With any other value, buy() does nothing and those
     * events are ignored.
     */
    @Autowired(name = "model")
    int model;
    /**
     * Horizontal slide distance in pixels for the location tip, read from dimen margin_108 in
     * firstInitView.
     */
    int animX;
    /**
     * Album title. It stays null until the first successful load; the app bar listener shows it in
     * the title bar only when the bar is fully collapsed.
     */
    String title;
    /**
     * Absolute adjusted app-bar offset recorded by onStopScroller when a scroll stops inside the
     * app bar's height. It is -1 until then.
     */
    int maxOffset = -1;
    int tempOffset = -1;
    AlbumDetailBean bean;
    /**
     * Tag ranges in forward order as the server returned them. The adapter always holds this list,
     * so selected positions always index it.
     */
    List<CourseTagBean> courseTagBeanList;
    /**
     * Mirrored ranges in reverse order: entry i mirrors forward entry size-1-i, measured from the
     * last tag's tag_max.
     */
    List<CourseTagBean> courseTagBeanReserveList;
    CustomBehavior behavior;
    private GetDataPresenterNoDialog mPresenter;
    CustomViewPagerAdapter adapter;
    AlbumDetailIntroduceFragment albumDetailIntroduceFragment;
    AlbumClockDetailSongFragment albumClockDetailSongFragment;
    /**
     * false means forward list order and true means reversed; the llSort click toggles it, and tag
     * selection and onLocateTag branch on it.
     */
    private boolean isSort = false;
    /**
     * Request parameters, reused and cleared on each requestData call.
     */
    private Map<String, Object> map = new HashMap<>();
    CourseTagItemAdapter courseTagItemAdapter;
    /**
     * Set when any course of a load is package-bought and sent as IsBuyGift with non-purchase
     * statistics. Nothing here sets it back to false.
     */
    boolean isPkgBuy = false;
    /**
     * Last award received from an AwardEntity event. It is shown in the reward dialog when a
     * refresh_daka_state event arrives and its describe is non-null.
     */
    AwardEntity awardEntity;
    ShareCardDialog cardDialog;
    TopicRemindDialog columnDialog;
    CenterLayoutManager centerLayoutManager;
    //抽奖弹窗
    RewardDialog dialog;
    /**
     * Page 0 is the introduction fragment and page 1 the course list; tab positions and the
     * onPageSelected branches use the same indexes.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    ShareDialog shareDialog;
    /**
     * Screen width in pixels. The tip animations compare llLocation's x position against it to
     * tell whether the tip sits past the right edge.
     */
    private int screenWidth;
    /**
     * Created lazily on first use and reused afterwards, so each animator keeps the animX captured
     * at creation.
     */
    ObjectAnimator transShow;
    ObjectAnimator transHide;
    /**
     * Kept so that initTab, which runs on every successful load, can remove the previous page
     * listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected int getContentViewId() {
        return R.layout.act_album_clock_detail;
    }

    /**
     * Listeners are registered right after super.onCreate and use mBinding, so the binding must
     * already exist at that point.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListener();
    }

    /**
     * Sets up the title bar, share button, collapse behavior, tag strip and dialogs. No data is
     * loaded here.
     */
    @Override
    protected void firstInitView() {
        // The loading view stays up until onSuccess hides the empty layout, or a failed first
        // load shows it.
        mBinding.emptyLayout.showTurnBookView();

        // Screen width and animX feed the tip slide animations.
        screenWidth = TDevice.getScreenWidth(this);
        animX = TextViewUtils.init().getDpValue(this, R.dimen.margin_108);
        // Starts transparent; the app bar offset listener then blends it toward white as the bar
        // collapses.
        mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        // title is usually still null here; onSuccess sets the real title after a load.
        mBinding.titleLtl.setTitle(title)
                .setImageSize(R.dimen.margin_018, R.dimen.margin_018)
                .setRightImage(R.mipmap.album_icon_share);
        // Title-bar share uses the album's dedicated share block, including the bill field.
        // llShare instead builds its share data from plain album fields.
        mBinding.titleLtl.getRightRl().setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The dialog is created before the bean check, so it exists even when a click
                // arrives before any load and returns early.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(AlbumClockDetailAct.this);
                }
                if (bean == null) {
                    return;
                }
                ShareBean shareBean = new ShareBean();
                // Share data comes from the album's share block, once a successful load has set
                // bean.
                shareBean.setTitle(bean.getAlbum_info().getShare().getTitle());
                shareBean.setDescribe(bean.getAlbum_info().getShare().getDescribe());
                shareBean.setCover(bean.getAlbum_info().getShare().getCover());
                shareBean.setUrl(bean.getAlbum_info().getShare().getUrl());
                shareBean.setBill(bean.getAlbum_info().getShare().getBill());
                shareDialog.setShareData(shareBean);
                if (!shareDialog.isShowing()) {
                    shareDialog.showAnimY(1);
                }
                // A new listener replaces the old one on every click. Each chosen share way is
                // tracked as share_album with both prices parsed as doubles, so those price
                // strings must be numeric or parseDouble throws.
                shareDialog.setShareWayListener(new ShareWayListener() {
                    @Override
                    public void onShareWay(String way) {
                        if (bean != null) {
                            double original_cost;
                            original_cost = Double.parseDouble(bean.getAlbum_price());
                            double current_price;
                            current_price = Double.parseDouble(bean.getAlbum_current_price());
                            YiGuanMananger.init().initMap()
                                    .shareAlbumTrack("", "", "",
                                            bean.getAlbum_info().getAlbum_token(),
                                            bean.getAlbum_info().getAlbum_title(),
                                            original_cost, current_price,
                                            bean.getAlbum_info().getAlbum_total_num(),
                                            bean.getAlbum_info().getAlbum_course_num(),
                                            bean.getAlbum_info().getAlbum_study_num(),
                                            bean.getAlbum_info().getAlbum_class_name(),
                                            bean.getAlbum_info().getAlbum_subject_name(),
                                            bean.getAlbum_info().getTeacher_token(), bean.getAlbum_info().getTeacher_name(), "", way)
                                    .track(getContext(), "share_album");

                        }
                    }
                });
            }
        });
        // vpContent's layout params receive the custom behavior at the setBehavior call below. Its
        // scroll callbacks toggle the course-list fragment's scrolling and tips.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mBinding.vpContent.getLayoutParams();
        behavior = new CustomBehavior();
        behavior.setOnScrollerListener(new CustomBehavior.OnScrollerListener() {
            // Hides the location tip when a scroll starts while the behavior's offset is below the
            // app bar's height.
            @Override
            public void onStartScroller() {
                if (behavior.getTopAndBottomOffset() < mBinding.appbarLayout.getHeight()) {
                    showRecordTip(false);
                }
            }

            // Runs only once the course-list fragment exists. It decides whether the fragment's
            // list may scroll and whether to refresh its tip or its tag selection.
            @Override
            public void onStopScroller() {
                if (albumClockDetailSongFragment != null) {
                    CoordinatorLayout.LayoutParams appbarLayoutLayoutParams = (CoordinatorLayout.LayoutParams) mBinding.appbarLayout.getLayoutParams();
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) appbarLayoutLayoutParams.getBehavior();
                    // Subtracts the tab row height and margin_01 from the app bar offset. Example:
                    // offset -300, tab 120 px, margin 3 px gives -423.
                    int offset = appBarLayoutBehavior.getTopAndBottomOffset() - mBinding.llTab.getHeight() - TextViewUtils.init().getDpValue(AlbumClockDetailAct.this, R.dimen.margin_01);
                    //这只滑动的触底高度小于滑动列表的最小高度
                    int deadLineHeight = (mBinding.appbarLayout.getHeight() - TDevice.getScreenHeight(AlbumClockDetailAct.this)) + mBinding.titleLtl.getHeight();
                    // Debug output of the app bar offset and the threshold used in the next check.
                    Log.e("album_clock", "appBarLayoutBehavior.getTopAndBottomOffset():" + appBarLayoutBehavior.getTopAndBottomOffset());
                    Log.e("album_clock", "deadLineHeight:" + deadLineHeight);
                    // Example: app bar 2400 px, screen 2000 px, title 150 px gives deadLineHeight
                    // 550. While the bar has moved up by 550 px or less, the list is locked;
                    // beyond that it may scroll. When the app bar is shorter than the screen minus
                    // the title, deadLineHeight is negative, and the nonpositive offset never
                    // passes this check.
                    if (appBarLayoutBehavior.getTopAndBottomOffset() >= -deadLineHeight) {
                        //切换item，recyclerview不能滑动
                        albumClockDetailSongFragment.setVisibleRv(false);
                    } else {
                        //切换item，recyclerview可以滑动
                        albumClockDetailSongFragment.setVisibleRv(true);
                    }
                    // With the -423 example and an app bar 600 px tall, 423 < 600, so maxOffset
                    // becomes 423. The tip refreshes unless the list state is 1, in which case the
                    // tag is refreshed. At or past the full height, only the tag is refreshed.
                    if (Math.abs(offset) < mBinding.appbarLayout.getHeight()) {
                        maxOffset = Math.abs(offset);
                        if (albumClockDetailSongFragment.getRVState() != 1) {
                            albumClockDetailSongFragment.refreshTip();
                        } else {
                            albumClockDetailSongFragment.refreshCourseTag();
                        }
                    } else {
                        albumClockDetailSongFragment.refreshCourseTag();
                    }
                }
            }
        });
        // Replaces the pager's layout behavior with the custom one built above.
        layoutParams.setBehavior(behavior);
        mBinding.llTitle.albumClockView.setRootSize(0.5539359f);

        // Horizontal manager for the tag strip; selection and onLocateTag both scroll the chosen
        // tag into view through smoothScrollToPosition on it.
        centerLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.sortContainer.rvContainer.setLayoutManager(centerLayoutManager);
        mBinding.sortContainer.rvContainer.addItemDecoration(new RecyclerLinearDecoration(TextViewUtils.init()
                .getDpValue(getContext(), R.dimen.margin_010), 0, 1));
        // position indexes the forward tag list. In forward mode the list scrolls to that tag's
        // tag_min.
        SelectListener selectListener = new SelectListener() {
            @Override
            public void onSelected(int position) {
                if (courseTagItemAdapter != null) {
                    courseTagItemAdapter.notifyDataSetChanged();
                    if (albumClockDetailSongFragment != null) {
                        if (!isSort) {
                            albumClockDetailSongFragment.scrollTo(courseTagBeanList.get(position).getTag_min(), isSort);
                        } else {
                            // Reversed mode reads the mirrored entry for the same tag. Example:
                            // tags 1–10, 11–20, 21–30 and position 0 give reserve index 2, whose
                            // range is 20–29, so the list scrolls to 20.
                            albumClockDetailSongFragment.scrollTo(courseTagBeanReserveList.get(courseTagBeanList.size() - 1 - position).getTag_min(), isSort);
                        }
                        // The strip scrolls only when the course-list fragment exists, after the
                        // list jump.
                        centerLayoutManager.smoothScrollToPosition(mBinding.sortContainer.rvContainer, new RecyclerView.State(), position);
                    }
                }
            }
        };
        // Starts empty; onSuccess fills it with courseTagBeanList after each load.
        courseTagItemAdapter = new CourseTagItemAdapter(getContext(), selectListener);
        mBinding.sortContainer.rvContainer.setAdapter(courseTagItemAdapter);
        initDialog();
    }

    /**
     * Builds the share-card dialog with storage permission hooks, and the reminder dialog shown
     * when permission is denied.
     */
    private void initDialog() {
        cardDialog = new ShareCardDialog(getContext());
        // The denial callback reads columnDialog, which is assigned after setListener returns.
        // This works because the callback can only run later, once permission is requested.
        cardDialog.setListener(new ShareCardDialog.ReqPermission() {
            @Override
            public boolean isGranted() {
                return PermissionsUtils.getInstance().verifyReadWritePermissions(getContext());
            }

            @Override
            public void requestPermission() {
                RequestPermissions.with(getContext()).permissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}).onGranted(permission -> {

                }).onDenied(list -> {
                    // On denial, asks the user to enable the storage permission in settings.
                    columnDialog.setDialogData(R.mipmap.icon_dialog_pic_jurisdiction,
                            "当前应用缺少必要权限", "请点击下方“设置”，进入页面后点击“权限”，打开“存储”权限。",
                            "取消", "设置");
                    columnDialog.show();
                    LogUtil.e(list.size());
                }).start();
            }
        });
        columnDialog = new TopicRemindDialog(this, 2);
        columnDialog.setClickOutSideNoDissmiss();
        // confirm opens this app's settings screen using SETTING_PERMISS_CODE. Any other message
        // closes the activity.
        columnDialog.setDialogClickCallBack((msg) -> {
            if ("confirm".equals(msg)) {
                PermissionsUtils.getInstance().startAppInfoSettings(this, SETTING_PERMISS_CODE);
            } else {
                finish();
            }
        });
    }

    /**
     * The presenter must exist before requestData, which calls into it. The empty layout's retry
     * button reloads through the same path.
     */
    @Override
    protected void secondInitData() {
        mPresenter = new GetDataPresenterNoDialog(this, this);
        requestData();
        // Hides the share button while offline. Every onSuccess shows it again.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            mBinding.titleLtl.getRightRl().setVisibility(View.GONE);
        }
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无数据")
                .setNewlyRefreshListener((view) -> {
                    requestData();
                });
    }

    /**
     * Needs a loaded bean with numeric price strings, since both prices are parsed before any
     * branch runs. On purchase success, the other page is refreshed and this album reloads.
     */
    private void buy() {
        double original_cost, current_price;
        original_cost = Double.parseDouble(bean.getAlbum_price());
        current_price = Double.parseDouble(bean.getAlbum_current_price());
        // model 0 uses PayListener, whose failure callback does nothing. model 1 uses BuyListener.
        if (model == 0) {
            PurchaseHelper.init().showBuyDialog(this, bean.getAlbum_price(),
                    album_token, new PurchaseHelper.PayListener() {
                        @Override
                        public void onPaySuccesss(JsonObject jsonObject) {
                            EventBus.getInstance().post("refresh_mine_other");
                            requestData();
                        }

                        @Override
                        public void onPayFail(int statusCode, String msg) {

                        }
                    }, 1);
        } else if (model == 1) {
            // Albums with class id 5 close this page instead of opening a purchase dialog.
            if (bean.getAlbum_info().getAlbum_class_id() == 5) {
                finish();
            } else {
                PurchaseHelper.init().showBuyDialog(this, bean.getAlbum_price(),
                        album_token, new PurchaseHelper.BuyListener() {
                            @Override
                            public void onBuySuccesss(JsonObject jsonObject) {
                                EventBus.getInstance().post("refresh_mine_other");
                                requestData();
                            }
                        }, 3);
            }
        }
    }

    /**
     * Registers the app bar, click and EventBus listeners once per activity instance. Handlers
     * that read bean depend on a load having finished.
     */
    public void initListener() {
        // At offset 0 the title is blank, when fully collapsed it shows title, and in between the
        // last title stays. Toolbar alpha is |offset| / range; for example, -150 out of 600 gives
        // white at 0.25.
        mBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                //  展开状态
                mBinding.titleLtl.setTitle("");
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //  折叠状态
                mBinding.titleLtl.setTitle(title);
            }
            mBinding.toolbar.setBackgroundColor(Utils.changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
        });
        // Each click flips isSort, updates the label and icon, re-sorts the list fragment, and
        // moves the tag highlight to an end of the strip.
        mBinding.sortContainer.llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSort = !isSort;
                if (isSort) {
                    YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击正序").track(AlbumClockDetailAct.this, "btn_click");
                    mBinding.sortContainer.tvSort.setText("倒序");
                    mBinding.sortContainer.ivSort.setImageResource(R.mipmap.album_icon_down);
                    if (albumClockDetailSongFragment != null) {
                        albumClockDetailSongFragment.sortData(isSort);
                    }
                    if (courseTagBeanList != null && courseTagBeanList.size() > 0) {
                        // Reversed mode highlights the last forward index, and only when tags
                        // exist.
                        courseTagItemAdapter.setSelectPosition(courseTagBeanList.size() - 1);
                    }
                } else {
                    YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击倒序").track(AlbumClockDetailAct.this, "btn_click");
                    mBinding.sortContainer.tvSort.setText("正序");
                    mBinding.sortContainer.ivSort.setImageResource(R.mipmap.album_icon_up);
                    if (albumClockDetailSongFragment != null) {
                        albumClockDetailSongFragment.sortData(isSort);
                    }
                    // Forward mode always highlights index 0, even when no tags were loaded.
                    courseTagItemAdapter.setSelectPosition(0);
                }
            }
        });
        // Collapses the app bar with animation, calls the course-list fragment's no-argument
        // scrollTo, and hides the tip.
        mBinding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击回到上次学习").track(AlbumClockDetailAct.this, "btn_click");
                int height = mBinding.appbarLayout.getHeight();
                mBinding.appbarLayout.setExpanded(false, true);
                if (albumClockDetailSongFragment != null) {
                    albumClockDetailSongFragment.scrollTo();
                }
                showRecordTip(false);
            }
        });
        // Statistics are sent before buy(), which opens the dialog for the current model.
        mBinding.tvBuy.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                postStatisticsData("购买");
                buy();
            }
        });
        // The button label chooses the statistics topic, so it must match the labels set in
        // onSuccess.
        mBinding.tvAudition.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                postStatisticsData(mBinding.tvAudition.getText().toString());
                if (bean.getAlbum_course() != null && bean.getAlbum_course().size() > 0) {
                    // Clears a per-user flag, keyed by the user's unique indication, before any
                    // playback starts.
                    AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication()
                            + "isAuditionAlbumList", false);
                    AlbumCourseBean albumCourseBean = bean.getAlbum_course().get(0);

                    // If the first course of this album is already playing, the player opens with
                    // skipToPlayType 2 and the playlist is left unchanged.
                    if (MusicChangeBeanUtil.init().isPlayingThisMusic(albumCourseBean.getCourse_token(),
                            bean.getAlbum_info().getAlbum_token())) {
                        ARouter.getInstance().build("/play/playdetail")
                                .withInt("skipToPlayType", 2)
                                .navigation(getContext());
                        return;
                    }
                    // Otherwise playback restarts at position 0 with the album's courses, buy
                    // status, price and task_token, and the player opens with skipToPlayType 1.
                    PlayAudioAndVideoManager.init().currentPlayPosition = 0;
                    MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(bean.getAlbum_course(),
                            bean.getAlbum_info().getAlbum_token(),
                            bean.getAlbum_info().getAlbum_small_cover(),
                            bean.isBuy_status(),
                            bean.getAlbum_price(), task_token);
                    ARouter.getInstance().build("/play/playdetail")
                            .withInt("skipToPlayType", 1)
                            .navigation(AlbumClockDetailAct.this.getContext());
                } else {
                    ToastUtils.getInstance().showToast("暂无试听内容");
                }
            }
        });
        // Shares using the album title, subtitle, large cover and share URL. It needs a loaded
        // bean.
        mBinding.llShare.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(AlbumClockDetailAct.this);
                }
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle(bean.getAlbum_info().getAlbum_title());
                shareBean.setDescribe(bean.getAlbum_info().getAlbum_subtitle());
                shareBean.setCover(bean.getAlbum_info().getAlbum_large_cover());
                shareBean.setUrl(bean.getAlbum_info().getAlbum_share_url());
                shareDialog.setShareData(shareBean);
                if (!shareDialog.isShowing()) {
                    shareDialog.showAnimY(1);
                }
            }
        });
        // Reload strings trigger requestData. refresh_daka_state also reloads and shows the stored
        // award, reusing a single dialog.
        EventBus.getInstance().subscribe(getContext(), String.class, o -> {
            if ("refresh_act_album_detail".equals(o)
                    || "buy_culture_refress_ablum".equals(o)) {
                requestData();
            } else if ("refresh_daka_state".equals(o)) {
                requestData();
                if (awardEntity != null && awardEntity.describe != null) {
                    if (dialog == null) {
                        dialog = new RewardDialog(getContext());
                    }
                    dialog.setData(awardEntity);
                    // getIsShowed guards against showing the reward dialog a second time.
                    if (!dialog.getIsShowed()) {
                        dialog.show();
                    }
                }
            }

        });
        // Only events from the source that matches model apply. enable 0 disables the buy button,
        // 1 enables it, 2 hides the bottom bar, and any other value is ignored.
        EventBus.getInstance().subscribe(getContext(), PurchaseClickEvent.class, event -> {
            if (event != null) {
                if (model == 0) {
                    if ("act_album_detail".equals(event.act)) {
                        if (event.enable == 0) {
                            mBinding.tvBuy.setEnabled(false);
                        } else if (event.enable == 1) {
                            mBinding.tvBuy.setEnabled(true);
                        } else if (event.enable == 2) {
                            mBinding.llDetailBottom.setVisibility(View.GONE);
                        }
                    }
                } else if (model == 1) {
                    if ("act_evalution_web_view".equals(event.act)) {
                        if (event.enable == 0) {
                            mBinding.tvBuy.setEnabled(false);
                        } else if (event.enable == 1) {
                            mBinding.tvBuy.setEnabled(true);
                        } else if (event.enable == 2) {
                            mBinding.llDetailBottom.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Any BuyEvent runs the same purchase flow as the buy button.
        EventBus.getInstance().subscribe(getContext(), BuyEvent.class, o -> {
            buy();
        });
        // Schedules message 2002 one second later, which stops the progress loop and refreshes the
        // clock status.
        EventBus.getInstance().subscribe(getContext(), AlbumClockEvent.class, event -> {
            if (event != null) {
                mHandler.sendEmptyMessageDelayed(2002, 1000);
            }
        });
        // Stores the award for the next refresh_daka_state event and fetches the share card right
        // away.
        EventBus.getInstance().subscribe(getContext(), AwardEntity.class, event -> {
            awardEntity = event;
            getShareCard();
        });
        mBinding.llTitle.albumClockView.setClickListener(new AlbumClockView.ClickListener() {
            @Override
            public void onToLearn() {
                // Switches to the course list if the introduction is showing, then collapses the
                // app bar.
                if (mBinding.vpContent.getCurrentItem() == 0) {
                    mBinding.vpContent.setCurrentItem(1);
                }
                CoordinatorLayout.LayoutParams appbarLayoutLayoutParams = (CoordinatorLayout.LayoutParams) mBinding.appbarLayout.getLayoutParams();
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) appbarLayoutLayoutParams.getBehavior();
                int offset = appBarLayoutBehavior.getTopAndBottomOffset();
                mBinding.appbarLayout.setExpanded(false, true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending message. Without this, the self-repeating 2001 message would keep
        // touching the views after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Fetches share-card data and, on success, shows it in cardDialog. Failures show the error
     * message as a toast.
     */
    private void getShareCard() {
        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofit().create(FindApi.class).getShareCard(),
                new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int statusCode, Throwable e) {
                        ToastUtils.getInstance().showShortToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject json) {
                        ShareEntity shareEntity = GsonUtils.init().fromJsonObject(json.toString(), ShareEntity.class);
                        // The card shows only after an album load and only if the dialog was not
                        // shown before.
                        if (bean != null && cardDialog != null) {
                            cardDialog.setShowData(shareEntity);
                            if (!cardDialog.getIsShowed()) {
                                cardDialog.show();
                            }
                        }
                    }
                });
    }

    /**
     * Every load and reload goes through here; the presenter reports back through onSuccess or
     * onFail.
     */
    public void requestData() {
        // The title divider stays hidden until a load returns album info.
        mBinding.llTitle.titleLine.setVisibility(View.GONE);
        if (map == null) {
            map = new HashMap<>();
        }
        // Clearing stops keys from a previous request from carrying over.
        map.clear();
        map.put("album_token", album_token);
        map.put("type", "all");
        mPresenter.getData(12, map);
    }

    /**
     * Runs on every successful load and rebuilds the header, the tag lists, both fragments and the
     * tabs from the new bean.
     */
    @Override
    public void onSuccess(JsonObject result) {
        // Shows the share button and hides the empty layout before parsing.
        mBinding.titleLtl.getRightRl().setVisibility(View.VISIBLE);
        mBinding.emptyLayout.showEmptyLayout(false);
        bean = GsonUtils.init().fromJsonObject(result.toString(), AlbumDetailBean.class);

        AlbumDetailBean.AlbumInfoBean albumInfoBean = null;
        if (bean != null) {
            albumBuryingPoit();
            albumInfoBean = bean.getAlbum_info();
            courseTagBeanList = bean.getCourse_tag_list();
            // Mirroring example: tags 1–10, 11–20, 21–25 with length 25 become 0–4, 5–14, 15–24,
            // built from the last tag to the first.
            if (courseTagBeanList != null && courseTagBeanList.size() > 0) {
                //反转条数标签 起点变成总长度
                courseTagBeanReserveList = new ArrayList<>(courseTagBeanList.size());
                // Length is the last forward tag's tag_max, so the tags are expected in ascending
                // order.
                int length = courseTagBeanList.get(courseTagBeanList.size() - 1).getTag_max();
                for (int i = courseTagBeanList.size() - 1; i >= 0; i--) {
                    CourseTagBean tagBean = courseTagBeanList.get(i);
                    int max = length - tagBean.getTag_min();
                    int min = length - tagBean.getTag_max();
                    CourseTagBean newTagBean = new CourseTagBean();
                    newTagBean.setTag_min(min);
                    newTagBean.setTag_max(max);
                    courseTagBeanReserveList.add(newTagBean);
                }
            }
            // Passed even when null or empty, which clears the strip on reload.
            courseTagItemAdapter.setDataList(courseTagBeanList);
        }
        if (albumInfoBean != null) {
            ImageUtil.imageLoadCircle(this,
                    albumInfoBean.getTeacher_avatar_url(), mBinding.llTitle.ivHead, R.color.white);
            mBinding.llTitle.tvAuthor.setText(albumInfoBean.getTeacher_name());
            mBinding.llTitle.tvDesc.setText(albumInfoBean.getTeacher_intr());

            // The loop of message 2001 starts only when the stored duration is below 300, today's
            // clock-in is not done and the activity is not finished. Otherwise progress refreshes
            // once.
            int allCamera = AlbumClockDBUtils.init().getDurationNum();
            ClockActivityInfoBean activityInfoBean = albumInfoBean.getActivity_info();
            if (allCamera < 300 && !activityInfoBean.isToday_status() && !activityInfoBean.isIs_finish()) {
                mHandler.sendEmptyMessage(2001);
            } else {
                mBinding.llTitle.albumClockView.refreshPlayProgress();
            }
            mBinding.llTitle.albumClockView.setData(activityInfoBean, album_token);
            // This album is the one whose listening time counts toward the day's clock-in.
            AppDbHelper.init().put("msgt_albumclocktoken", album_token);
            mBinding.llTitle.titleLine.setVisibility(View.VISIBLE);
            // Example: 12 of 20 courses reads as "updated 12 lessons, 20 in total". Equal counts
            // show the "finished updating" text instead.
            int course_num = albumInfoBean.getAlbum_course_num();
            int total_num = albumInfoBean.getAlbum_total_num();
            if (course_num == total_num) {
                mBinding.llTitle.tvClassNum.setText("已经更新完结");
                mBinding.llTitle.tvTotalNum.setText("共" + total_num + "课");
            } else {
                mBinding.llTitle.tvClassNum.setText("已更新" + course_num + "课");
                mBinding.llTitle.tvTotalNum.setText("共" + total_num + "课");
            }
        }

        mBinding.llTitle.tvTitle.setText(bean.getAlbum_info().getAlbum_title());
        // Stored for the app bar listener, which shows it in the title bar when the bar is fully
        // collapsed.
        title = bean.getAlbum_info().getAlbum_title();
        mBinding.llTitle.tvTitle.setText(title + "");
        mBinding.titleLtl.setTitle(title);
        mBinding.llTitle.tvSmallTitle.setText(bean.getAlbum_info().getAlbum_subtitle());
        mBinding.llTitle.tvLearnNum.setText(bean.getAlbum_info().getAlbum_study_num() + "人在学习");
        ImageUtil.imageLoad(this,
                bean.getAlbum_info().getAlbum_large_cover(), mBinding.llTitle.ivBg);

        // A new introduction fragment is built from the album HTML on every load.
        AlbumDetailIntroduceBean albumDetailIntroduceBean = new AlbumDetailIntroduceBean();
        albumDetailIntroduceBean.htmlCode = bean.getAlbum_info().getAlbum_content_html();
        albumDetailIntroduceFragment = AlbumDetailIntroduceFragment.getInstance(albumDetailIntroduceBean);

        // The label resets to free trial on each load and becomes "study now" if any course is
        // package-bought. postStatisticsData maps these exact texts to topic IDs.
        mBinding.tvAudition.setText("免费试学");
        if (bean != null && bean.getAlbum_course() != null) {
            for (int index = 0; index < bean.getAlbum_course().size(); index++) {
                AlbumCourseBean albumCourseBean = bean.getAlbum_course().get(index);
                if (albumCourseBean != null && albumCourseBean.isIs_pkg_buy()) {
                    //购买学习包专辑
                    mBinding.tvAudition.setText("立即学习");
                    isPkgBuy = true;
                    break;
                }
            }
        }
        // A fresh list fragment receives the whole bean and task_token. Its callbacks drive the
        // tip and the tag highlight.
        albumClockDetailSongFragment = AlbumClockDetailSongFragment.getInstance(bean, task_token);
        albumClockDetailSongFragment.setOnShowTipListener(new AlbumClockDetailSongFragment.OnShowTipListener() {
            @Override
            public void onShowTip(boolean showTip) {
                showRecordTip(showTip);
            }

            // Converts a list position into a forward tag index for the highlight. It defaults to
            // 0 when no range contains the position.
            @Override
            public void onLocateTag(int currentPosition) {
                int pos = 0;
                if (!isSort) {
                    if (courseTagBeanList != null && courseTagBeanList.size() > 0) {
                        for (int index = 0; index < courseTagBeanList.size(); index++) {
                            CourseTagBean tag = courseTagBeanList.get(index);
                            if (tag != null && currentPosition >= tag.getTag_min()
                                    && currentPosition <= tag.getTag_max()) {
                                pos = index;
                                break;
                            }
                        }
                    }
                } else {
                    // In reversed mode the matching mirrored index converts back: with mirrored
                    // ranges 0–4, 5–14, 15–24, position 7 matches index 1, giving 3-1-1 = 1.
                    if (courseTagBeanReserveList != null && courseTagBeanReserveList.size() > 0) {
                        for (int index = 0; index < courseTagBeanReserveList.size(); index++) {
                            CourseTagBean tag = courseTagBeanReserveList.get(index);
                            if (tag != null && currentPosition >= tag.getTag_min()
                                    && currentPosition <= tag.getTag_max()) {
                                pos = courseTagBeanReserveList.size() - 1 - index;
                                break;
                            }
                        }
                    }
                }
                courseTagItemAdapter.setSelectPosition(pos);
                centerLayoutManager.smoothScrollToPosition(mBinding.sortContainer.rvContainer, new RecyclerView.State(),
                        pos);
            }
        });
        // The list is cleared and refilled so the new adapter gets only this load's two fragments.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        fragmentList.clear();
        fragmentList.add(albumDetailIntroduceFragment);
        fragmentList.add(albumClockDetailSongFragment);
        adapter = new CustomViewPagerAdapter(getSupportFragmentManager(), fragmentList, new ArrayList<>());
        mBinding.vpContent.setAdapter(adapter);
        // The page limit equals the page count, so both pages stay attached while switching.
        mBinding.vpContent.setOffscreenPageLimit(adapter.getCount());
        //初始化tab
        initTab(bean.isBuy_status());
        // Tab 0 is set first. Bought albums, and albums whose price is exactly the string "0.00",
        // then hide the bottom bar and open the course list.
        mBinding.tabLayout.setCurrentTab(0);
        mBinding.vpContent.setCurrentItem(0);
        if (bean.isBuy_status()) {
            //判断是否可以隐藏购买栏
            mBinding.llDetailBottom.setVisibility(View.GONE);
            mBinding.tabLayout.setCurrentTab(1);
            mBinding.vpContent.setCurrentItem(1);
        } else {
            // This is a string comparison, so a price such as "0" does not count as free.
            if ("0.00".equals(bean.getAlbum_price())) {
                mBinding.llDetailBottom.setVisibility(View.GONE);
                mBinding.tabLayout.setCurrentTab(1);
                mBinding.vpContent.setCurrentItem(1);
            } else {
                mBinding.llDetailBottom.setVisibility(View.VISIBLE);
                mBinding.tabLayout.setCurrentTab(0);
                mBinding.vpContent.setCurrentItem(0);
            }
            // Class id 5 gets the unlock label; every other class gets the price followed by the
            // purchase text.
            if (bean.getAlbum_info().getAlbum_class_id() == 5) {
                mBinding.tvBuy.setText("去解锁学习包");
            } else {
                mBinding.tvBuy.setText(bean.getAlbum_price() + "元购买完成课程");
            }
        }
    }

    /**
     * Sets the two fixed tabs and links them to the pager in both directions. It runs on every
     * load.
     */
    public void initTab(boolean isBuy) {
        ArrayList<CustomTabEntity> mStringList = new ArrayList<>();
        mStringList.clear();
        mStringList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "课程介绍";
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
        mStringList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "课程列表";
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
        mBinding.tabLayout.setTabData(mStringList);
        // Selecting tab 1 also refreshes the list fragment's tip.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.vpContent.setCurrentItem(position);
                if (position == 1) {
                    if (albumClockDetailSongFragment != null) {
                        albumClockDetailSongFragment.refreshDelatTip();
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
                mBinding.vpContent.setCurrentItem(position);
            }
        });
        // Removes the previous load's listener so listeners don't pile up across reloads.
        if (pageChangeListener != null) {
            mBinding.vpContent.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps the tab in sync with the pager. Page 0 hides the sort strip and the tip. Page
            // 1 shows the strip and sends a bar height to the list fragment.
            @Override
            public void onPageSelected(int position) {
                mBinding.tabLayout.setCurrentTab(position);
                if (position == 0) {
                    YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击课程介绍").track(AlbumClockDetailAct.this, "btn_click");
                    mBinding.sortContainer.root.setVisibility(View.GONE);
                    mBinding.llLocation.setVisibility(View.GONE);
                } else if (position == 1) {
                    YiGuanMananger.init().initMap().btnClickTrack("专辑详情页", "点击课程列表").track(AlbumClockDetailAct.this, "btn_click");
                    mBinding.sortContainer.root.setVisibility(View.VISIBLE);
                    // Example: screen 2000 px, title 150 px, tab 120 px gives (2000-150-120-40)/2
                    // = 845.
                    int barHeight = (int) ((TDevice.getScreenHeight(AlbumClockDetailAct.this) -
                            mBinding.titleLtl.getHeight() - mBinding.llTab.getHeight() - 40) / 2f);
                    if (albumClockDetailSongFragment != null) {
                        albumClockDetailSongFragment.refreshDelatTip();
                        albumClockDetailSongFragment.setBarHeight(barHeight);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mBinding.vpContent.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onSuccess(HttpResult result) {

    }

    /**
     * The empty layout appears only when no load has ever succeeded, so a failed reload keeps the
     * old content. The message is always toasted.
     */
    @Override
    public void onFail(int statusCode, String message) {
        if (bean == null) {
            mBinding.emptyLayout.showEmptyLayout(true);
        }
        ToastUtils.getInstance().showToast(message);
    }

    /**
     * Hides the bottom bar at once, then reloads to pick up the new buy status.
     */
    @Override
    public void onBuySuccesss(JsonObject jsonObject) {
        mBinding.llDetailBottom.setVisibility(View.GONE);
        requestData();
    }

    /**
     * @param showTip 是否展示
     */
    private void showRecordTip(boolean showTip) {
        // llLocation is first made visible, but the checks below always replace that visibility
        // before returning.
        mBinding.llLocation.setVisibility(View.VISIBLE);
        // On the introduction page the tip is hidden whatever showTip says.
        if (mBinding.vpContent.getCurrentItem() == 0) {
            mBinding.llLocation.setVisibility(View.GONE);
            return;
        }
        if (showTip) {
            mBinding.llLocation.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLocation.setVisibility(View.GONE);
        }
    }

    /**
     * 布局移动特效
     */
    private void showTipAnim() {
        // Slides the tip left by animX over 200 ms, but only when its x position is at or past the
        // screen width.
        float distance = mBinding.llLocation.getX();
        if (transShow == null) {
            transShow = ObjectAnimator.ofFloat(mBinding.llLocation, "translationX", 0F, -animX);
        }
        transShow.setDuration(200L);
        if (distance >= screenWidth) {
            transShow.start();
        }
    }

    /**
     * 布局移动特效
     */
    private void hideTipAnim() {
        // Slides the tip right by animX over 200 ms, but only when its x position is still inside
        // the screen width.
        float distance = mBinding.llLocation.getX();
        if (transHide == null) {
            transHide = ObjectAnimator.ofFloat(mBinding.llLocation, "translationX", 0F, animX);
        }
        transHide.setDuration(200L);
        if (distance < screenWidth) {
            transHide.start();
        }
    }


    /**
     * Empty names are dropped. The study-now, purchase and free-trial labels map to topics 03, 04
     * and 02; any other label sends an empty topic.
     */
    private void postStatisticsData(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        String topicID = "";
        switch (name) {
            case "立即学习":
                topicID = "03";
                break;
            case "购买":
                topicID = "04";
                break;
            case "免费试学":
                topicID = "02";
                break;
        }
        // Purchase events omit IsBuyGift. All other labels include isPkgBuy.
        if ("购买".equals(name)) {
            BuryingPointPresent.with().addPageIdRemind("40006", topicID).addParams("AlbumToken", "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y").postData();
        } else {
            BuryingPointPresent.with().addPageIdRemind("40006", topicID).addParams("AlbumToken", "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y").addParams("IsBuyGift", isPkgBuy).postData();
        }
    }

    /**
     * Tracks view_album on every successful load. The price strings must be numeric, or
     * parseDouble throws.
     */
    private void albumBuryingPoit() {
        if (bean != null) {
            AlbumDetailBean.AlbumInfoBean albumInfoBean = bean.getAlbum_info();
            double original_cost = Double.parseDouble(bean.getAlbum_price());
            double current_price = Double.parseDouble(bean.getAlbum_current_price());

            YiGuanMananger.init().initMap()
                    .putParams("album_ID", albumInfoBean.getAlbum_token())
                    .putParams("album_name", albumInfoBean.getAlbum_title())
                    .putParams("original_cost", original_cost)
                    .putParams("current_price", current_price)
                    .putParams("album_times", albumInfoBean.getAlbum_total_num())
                    .putParams("album_update_times", albumInfoBean.getAlbum_course_num())
                    .putParams("stu_no", albumInfoBean.getAlbum_study_num())
                    .putParams("first_category", albumInfoBean.getAlbum_class_name())
                    .putParams("second_category", albumInfoBean.getAlbum_subject_name())
                    .putParams("teacher_ID", albumInfoBean.getTeacher_token())
                    .putParams("teacher_name", albumInfoBean.getTeacher_name())
                    .putParams("teacher_category", albumInfoBean.getTeacher_category())
                    .track(getContext(), "view_album");
        }
    }

    /**
     * Request code passed when opening the app settings screen from the permission dialog.
     */
    public static final int SETTING_PERMISS_CODE = 555;

    /**
     * Message 2001 refreshes play progress and reposts itself every second, forming a loop. Only
     * message 2002 or onDestroy ends it.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2001:
                    mBinding.llTitle.albumClockView.refreshPlayProgress();
                    mHandler.sendEmptyMessageDelayed(2001, 1 * 1000);
                    break;
                // Removing pending 2001 messages stops the loop before the clock status refreshes.
                case 2002:
                    mHandler.removeMessages(2001);
                    mBinding.llTitle.albumClockView.refreshStatus(album_token);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
}
