/*
 * Shows a course map for one album, identified by token. initView sizes a tall background image,
 * precomputes slot offsets and wires listeners, then asks the presenter for album data.
 * getInfoSuccess turns that data into RouteBean items plus a trailing box item for routeView.
 * routeView's scroll callbacks move the background in step, and a Handler queues buy-button
 * animations, background relocation and a delayed pay dialog. On API 26 and 27 the theme,
 * requested orientation and configuration changes follow a separate path.
 */
package com.garrenex.master.find.act;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.event.PurchaseClickEvent;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.utils.activity.ActivityUtils;
import com.garrenex.master.appcommon.utils.activity.RevealAnimation;
import com.garrenex.master.appcommon.view.router.RouteBean;
import com.garrenex.master.appcommon.view.router.RouteImproveView;
import com.garrenex.master.appcommon.view.router.RouteListener;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.FastClickUtils;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.contract.ChineseRouterContract;
import com.garrenex.master.find.databinding.ActChineseRouterImproveBinding;
import com.garrenex.master.find.dialog.CouponPayDialog;
import com.garrenex.master.find.presenter.ChineseRouterPresenter;
import com.garrenex.master.find.utils.ChineseDBUtils;
import com.garrenex.master.play.bean.ChineseCourseTagBean;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;
import com.google.gson.JsonObject;
import com.miterix.xphotoview.XRouterView;
import com.miterix.xphotoview.XViewListener;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 语文同步
 */
@Route(path = "/find/chineseRouterImprove")
public class ChineseRouterImproveAct extends BaseActivity<ActChineseRouterImproveBinding> implements ChineseRouterContract.V {


    /**
     * The generated injector fills these three fields. title goes into the header. token keys the
     * album request, the stored box state, tracking and every route built here. skipFlag "1" opens
     * the pay dialog after data arrives.
     */
    @Autowired(name = "title")
    String title;
    /**
     * 标识
     */
    @Autowired(name = "token")
    String token;

    /**
     * 跳转类型
     */

    @Autowired(name = "skipFlag")
    String skipFlag;

    /**
     * Created on the first initData call and reused by every reload: retry, restart and refresh
     * after payment.
     */
    private ChineseRouterPresenter mPresenter;

    /**
     * Built on the first showCouponPayDialog call and kept, so later calls only reset its data and
     * pay listener.
     */
    private CouponPayDialog payDialog;


    /**
     * Pixel distance the buy button slides down to hide, set in onWindowFocusChanged. The
     * animators copy this value when they are first built, so a later change does not reach them.
     */
    int tranValue;  //整个按钮的底部距离
    float checkValue;

    /**
     * Background offset returned by routeView's smoothScroll or smoothScrollBg. -1 means none yet,
     * so onImageLoaded skips autoMove until a value of 0 or more has been stored.
     */
    int locateDy = -1;

    /**
     * Latest album data; null until the first response. The course-service tap, buy tap and pay
     * dialog all return early or show nothing while it is null.
     */
    private ChineseCourseTagBean bean;
    /**
     * Each animator is created on first use in showBuyBtnAnim or hideBuyBtnAnim and then reused,
     * so only its duration changes per call.
     */
    ObjectAnimator transShow;
    ObjectAnimator transHide;
    /**
     * Null on API 26 and 27, where it is never created; the back paths then call finish()
     * directly.
     */
    private RevealAnimation mRevealAnimation;

    /**
     * The stream is handed to xphotoView and stays open for the screen's lifetime; onDestroy
     * closes it after the view is recycled.
     */
    private InputStream bgInputStream;
    Bitmap bitmap;
    int[] lefts;
    /**
     * screenWidth is the short side and screenHeight the long side minus any navigation bar, so
     * both hold in either orientation. maxHeigt is the background height scaled to size[0].
     */
    int screenWidth, screenHeight, maxHeigt;
    /**
     * Message codes: 1 shows the buy button, 2 hides it, 3 moves the background to the selected
     * course, 4 opens the pay dialog. Created once in initView, before any message is sent.
     */
    Handler handler;
    /**
     * Added on the first getInfoSuccess and never removed, so it runs on every layout pass of
     * routeView. isFirst limits the initial scroll to one run.
     */
    private ViewTreeObserver.OnGlobalLayoutListener routeLayoutListener;

    @Override
    protected int getContentViewId() {
        return R.layout.act_chinese_router_improve;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void firstInitView() {
        // routeView and initView get the same navigation-bar flag, so the bar height is subtracted
        // only when routeView also accounts for it.
        mBinding.routeView.setHasNav(MyApplication.hasNav);
        mBinding.emptyLayout.showTurnBookView();
        initView(MyApplication.hasNav);
    }
    /* * == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == ==
     * 功能
     * == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == ==*/


    @SuppressLint("ResourceType")
    public void initView(boolean hasNav) {
        TypedValue typedValue = new TypedValue();
        // openRawResource fills typedValue with the resource's density. The bounds decode below
        // then targets that density, so the measured size is the image's own.
        bgInputStream = getResources().openRawResource(com.miterix.xphotoview.R.mipmap.bg_chinese_improve, typedValue);
        Resources resources = getResources();
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = typedValue.density;
        // inJustDecodeBounds makes decodeResource fill only outWidth and outHeight without
        // allocating pixels, since only the aspect ratio is needed.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, com.miterix.xphotoview.R.mipmap.bg_chinese_improve, opts);
        int[] size = TDevice.getRealScreenSize(this);
        // Example: a 750x6000 image with size[0] = 1080 gives bp = 8.0 and maxHeigt = 8640.
        float bp = 1.0f * opts.outHeight / opts.outWidth;
        maxHeigt = (int) (bp * size[0]);
        mBinding.routeView.setMaxHeight(maxHeigt);
        // Example: size {1080, 2340} with a 126 px navigation bar gives screenWidth 1080 and
        // screenHeight 2214.
        screenHeight = Math.max(size[0], size[1]);
        screenWidth = Math.min(size[0], size[1]);
        if (hasNav) {
            int navigationBar = TDevice.getNavigationBarHeight(this);
            screenHeight = screenHeight - navigationBar;
        }
        // Slot offsets come from the short side, so item positions match a portrait layout in
        // either orientation.
        lefts = initLeftPosition(Math.min(size[0], size[1]));


        try {
            // The photo view's own scrolling is switched off; it moves only when routeView's
            // scroll callbacks below drive it.
            mBinding.xphotoView.isScrollAble = false;
            mBinding.xphotoView.setImage(bgInputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Load handling has three branches. The first load hides the view until the layout
        // listener shows it again. A later load re-applies locateDy if one is stored. A load after
        // a retry re-scrolls routeView to the selected course or the bottom, clears isRetry and
        // replays the animation.
        mBinding.xphotoView.setLoadListener(new XViewListener.OnXRouterLoadListener() {
            @Override
            public void onImageLoadStart(XRouterView view) {
            }

            @Override
            public void onImageLoaded(XRouterView view) {
                // runOnUiThread keeps the view calls below on the main thread, whichever thread
                // delivers the callback.
                runOnUiThread(() -> {
                    if (!isRetry) {
                        if (isLoadedFirst) {
                            isLoadedFirst = false;
                            mBinding.xphotoView.setVisibility(View.GONE);
                        } else {
                            if (locateDy >= 0) {
                                mBinding.xphotoView.mPhotoAttacher.autoMove(0, locateDy, 2, locateDy, screenWidth, screenHeight);
                            }
                        }

                    } else {
                        if (isSelect) {
                            mBinding.routeView.smoothScroll(position);
                        } else {
                            mBinding.routeView.smoothScrollBottom();
                        }
                        isRetry = false;
                        mBinding.routeView.playAnim();
                    }
                });
            }
        });
        // Every user scroll, fling and auto-scroll of routeView is replayed on the background with
        // the same old and new coordinates and duration. Start and touch hide the buy button at
        // once; stop queues a show after 2000 ms.
        mBinding.routeView.setScrollerListener(new RouteImproveView.ScrollerListener() {
            @Override
            public void onScroll(int oldX, int oldY, int x, int y, int duration, boolean fromUser) {
                mBinding.xphotoView.mPhotoAttacher.move(0, oldX, oldY, x, y, duration);

            }

            @Override
            public void onFliping(int oldX, int oldY, int x, int y, int duration) {
                mBinding.xphotoView.mPhotoAttacher.move(0, oldX, oldY, x, y, duration);
            }


            @Override
            public void onAutoScroll(int oldX, int oldY, int x, int y, int duration) {
                mBinding.xphotoView.mPhotoAttacher.autoMove(0, oldX, oldY, x, y, duration);
            }

            @Override
            public void onStop() {
                // Earlier pending show or hide messages are not removed, so several can queue
                // after repeated scrolls.
                handler.sendEmptyMessageDelayed(1, 2000);
            }

            @Override
            public void onStart() {
                // Skipped while the guide overlay is visible; the guide's dismiss listener decides
                // when the button first appears.
                if (mBinding.guideView.getVisibility() != View.VISIBLE) {
                    handler.sendEmptyMessageDelayed(2, 0);
                }
            }

            @Override
            public void onTouched() {
                if (mBinding.guideView.getVisibility() != View.VISIBLE) {
                    handler.sendEmptyMessageDelayed(2, 0);
                }
            }
        });

        // Retry sets isRetry before reloading, so the next image load re-scrolls routeView instead
        // of taking the first-load or later-load path.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂时没有内容，老师们正在努力添加哦~").setNewlyRefreshListener(v -> {
            isRetry = true;
            initData();
        });

        Intent intent = getIntent();
        // API 26 and 27 get no reveal animation; setTheme picks the opaque AppTheme there.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            mRevealAnimation = new RevealAnimation(mBinding.root, intent, this);
        }
        mBinding.title.setText(title);


        mBinding.tvBuy.setOnClickListener(v -> {
            PlayOnceAudioManager.init().playMusic(ChineseRouterImproveAct.this, R.raw.click);
            buyClick();
        });
        // Only events tagged "act_album_detail" change the buy button: enable 0 disables it, 1
        // enables it, 2 hides it. Null events and other values are ignored.
        EventBus.getInstance().subscribe(getContext(), PurchaseClickEvent.class, event -> {
            if (event != null && "act_album_detail".equals(event.act)) {
                if (event.enable == 0) {
                    mBinding.tvBuy.setEnabled(false);

                } else if (event.enable == 1) {

                    mBinding.tvBuy.setEnabled(true);
                } else if (event.enable == 2) {
                    mBinding.tvBuy.setVisibility(View.GONE);
                }


            }
        });
        mBinding.ivBack.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (mRevealAnimation != null) {
                    mRevealAnimation.unRevealActivity();
                } else {
                    finish();
                }
            }
        });
        // Guarded so a second initView call keeps the same handler. Returning false passes the
        // message on to Handler.handleMessage, which does nothing for a plain Handler.
        if (handler == null) {
            handler = new Handler(msg -> {
                switch (msg.what) {
                    case 1:
                        showBuyBtnAnim(600);
                        break;
                    case 2:
                        hideBuyBtnAnim(600);
                        break;
                    case 3:
                        // The returned offset is kept in locateDy so later image loads can
                        // re-apply it.
                        locateDy = mBinding.routeView.smoothScrollBg(position);
                        break;
                    case 4:
                        showCouponPayDialog();
                        break;
                }
                return false;
            });
        }

        // Closing the guide shows the button at once (duration 0), but only for an unbought album,
        // and records its current Y.
        mBinding.guideView.setOnDismissListener(() -> {

            if (buyStatus == 0) {
                showBuyBtnAnim(0);
                this.checkValue = mBinding.tvBuy.getY();
            }
        });

        // Box-open state is stored per user and album under udid + token + BOX_STATUS. A missing
        // udid becomes empty, so the key is then token + BOX_STATUS.
        String udid = UserHelper.init().getUniqueIndication();
        if (TextUtils.isEmpty(udid)) {
            udid = "";
        }
        boolean boxStatus = AppDbHelper.init().getBoolean(udid + token + BOX_STATUS);
        mBinding.routeView.setOpen(boxStatus);
        mBinding.completeView.setOnDismissListener(() -> {
            mBinding.routeView.refreshBox();


        });
        // Data is requested last because getInfoSuccess needs lefts, handler and the listeners set
        // above.
        initData();


    }

    /**
     * Runs on first setup, retry, restart and after payment. Each call reissues getInfoData for
     * token; getInfoSuccess, the V callback below, rebuilds the route.
     */
    public void initData() {
        if (mPresenter == null) {
            mPresenter = new ChineseRouterPresenter(this, this);
        }
        mPresenter.getInfoData(token);
    }

    @Override
    protected void secondInitData() {

        // The course-service tap is tracked first and then ignored without data. A logged-in buyer
        // opens /find/courseService with the plan, question and file lists. Everyone else opens
        // /find/courseServiceNoBuy, which also gets the price and the packed HTML intro.
        mBinding.courseServiceRl.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                YiGuanMananger.init().initMap().btnClickTrack("语文同步课地图页", "点击课程服务").track(ChineseRouterImproveAct.this, "btn_click");
                if (bean == null) {
                    return;
                }
                if (UserHelper.init().isLogin()) {
                    if (bean.getBuyed()) {
                        // The raw (ArrayList) casts need the bean's lists to be ArrayList
                        // instances; any other List type would throw ClassCastException.
                        ARouter.getInstance().build("/find/courseService").withString("album_token", token)
                                .withString("studyPlan", bean.getStudyPlan())
                                .withString("question", bean.getQuestion()).withStringArrayList("courseTitles", (ArrayList)
                                bean.getCourseTitles())
                                .withStringArrayList("pdfUrls", (ArrayList) bean.getPdfUrls())
                                .withStringArrayList("manualUrls", (ArrayList) bean.getManualUrls()).navigation(ChineseRouterImproveAct.this);
                    } else {
                        ARouter.getInstance().build("/find/courseServiceNoBuy").withString("album_token", token).withString("alum_current_price"
                                , bean.getPrice())
                                .withString("studyPlan", bean.getStudyPlan())
                                .withString("question", bean.getQuestion()).withString("alum_intro", PublicConfigDBUtils.packHtmlContent(bean.getContent())).withStringArrayList("courseTitles",
                                (ArrayList) bean.getCourseTitles()).withStringArrayList("pdfUrls", (ArrayList) bean.getPdfUrls())
                                .withStringArrayList("manualUrls", (ArrayList) bean.getManualUrls()).navigation(ChineseRouterImproveAct.this);
                    }
                } else {
                    ARouter.getInstance().build("/find/courseServiceNoBuy").withString("album_token", token).withString("alum_current_price", bean.getPrice())
                            .withString("studyPlan", bean.getStudyPlan())
                            .withString("question", bean.getQuestion()).withString("alum_intro", PublicConfigDBUtils.packHtmlContent(bean.getContent())).withStringArrayList("courseTitles",
                            (ArrayList) bean.getCourseTitles()).withStringArrayList("pdfUrls",
                            (ArrayList) bean.getPdfUrls())
                            .withStringArrayList("manualUrls", (ArrayList) bean.getManualUrls()).navigation(ChineseRouterImproveAct.this);
                }
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen posts destroyChineseVideo and marks isResStart before
        // reloading, so getInfoSuccess scrolls back to the selected course.
        EventBus.getInstance().post("destroyChineseVideo");
        isResStart = true;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Portrait is requested on every resume. On API 26 and 27 the override below only records
        // it as pending.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * buyStatus is -1 before data, 0 when not bought and 1 when bought. It drives buy-button
     * visibility, the guide and each item's status. isBuy and isBuyGift are sent with every
     * route-click tracking event.
     */
    private int buyStatus = -1;
    boolean isBuyGift = false;
    boolean isBuy = false;

    @Override
    public void getInfoSuccess(ChineseCourseTagBean bean) {
        // The empty view is hidden up front; the branches below show it again for null data or an
        // empty course list.
        mBinding.emptyLayout.showEmptyLayout(false);
        // isFinish starts true and any course under 100 clears it, so an empty list leaves it
        // true.
        isFinish = true;
        this.bean = bean;
        // Each course item is 104 dp wide; its pixel value gives every item's right edge.
        int totalWidth = TextViewUtils.init().dpToPx3(104);
        if (this.bean != null) {
            if (this.bean.getBuyed()) {
                mBinding.tvBuy.setVisibility(View.GONE);
                buyStatus = 1;
            } else {
                buyStatus = 0;
                mBinding.tvBuy.setVisibility(View.VISIBLE);

                mBinding.tvBuy.initButtonView(this.bean.getPrice() + "元购买完整课程", R.drawable.bg_ff8820_fillet_22, R.drawable.bg_d76f15_fillet_22);

            }
            // The guide shows only for unbought albums and only while the stored flag is false.
            // The flag is written as soon as the guide is shown.
            boolean isFirstGuide = AppDbHelper.init().getBoolean("masterphone_chinese_router_guide");
            if (buyStatus != 1 && !isFirstGuide) {
                mBinding.guideView.setVisibility(View.VISIBLE);
                AppDbHelper.init().putBoolean("masterphone_chinese_router_guide", true);
            }

            // Fewer loaded courses than getTotalCourse puts routeView in update mode; a null list
            // or a full count turns it off.
            if (this.bean.getCourseDtoList() != null && this.bean.getCourseDtoList().size() < this.bean.getTotalCourse()) {
                mBinding.routeView.setUpdate(true);
            } else {
                mBinding.routeView.setUpdate(false);
            }
            String selectToken = "";
            List<ChineseCourseTagBean.CourseListBean> courseLists = this.bean.getCourseDtoList();
            String udid = UserHelper.init().getUniqueIndication();

            // The locally stored RouteBean for this album gives the last-selected course token.
            // Without one nothing matches, and position falls back to the last course.
            RouteBean parentBean = ChineseDBUtils.init().getByParentToken(token);
            if (parentBean != null) {
                selectToken = parentBean.getToken();
            }
            if (courseLists != null && courseLists.size() > 0) {
                // Reversed before building, so the last course in the server's order takes slot 0.
                Collections.reverse(courseLists);
                int size = courseLists.size();
                List<RouteBean> datalsit = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    ChineseCourseTagBean.CourseListBean uc = courseLists.get(i);
                    // A null entry returns from the whole callback. setData, the layout listener,
                    // click listeners and skipFlag handling are all skipped.
                    if (uc == null)
                        return;
                    RouteBean rb = new RouteBean();
                    rb.setToken(uc.getId());
                    rb.setTitle(uc.getTitle());
                    rb.setImgUrl(uc.getSmallCover());
                    // Item bounds are the slot offset plus a fixed 104 dp width, so the i-th
                    // course in reversed order lands on the i-th slot, or on the last slot once
                    // past the table's end.
                    int left = lefts[Math.min(i, lefts.length - 1)];
                    rb.setItemLeft(left);
                    rb.setItemRight(left + totalWidth);

                    // Item status is 1 when the album is bought, 2 for an audition course and 0
                    // otherwise. itemClick treats 0 as locked, and the click listener toasts for
                    // 3.
                    if (buyStatus == 1) {
                        isBuy = true;
                        rb.setBuyStatus(1);
                    } else if (uc.getAuditionType()) {
                        rb.setBuyStatus(2);
                    } else {
                        rb.setBuyStatus(0);
                    }
                    int percent = 0;
                    String studyRecord = uc.getStudyRecord();
                    // studyRecord is a percent string. Empty or non-positive values give 0, and
                    // text that is not an integer makes parseInt throw NumberFormatException.
                    if (!TextUtils.isEmpty(studyRecord)) {
                        int per = Integer.parseInt(studyRecord);
                        if (per > 0) {
                            percent = per;
                        }
                    }
                    // Example: records 100, 100 and 40 leave isFinish false, so the box refuses to
                    // open.
                    if (percent < 100) {
                        isFinish = false;
                    }
                    rb.setLearnPercent(percent);

                    // position is the matched course's index in the reversed list, which is the
                    // index the scroll calls use.
                    if (selectToken.equals(uc.getId())) {
                        position = i;
                        isSelect = true;
                        rb.setLearning(true);
                    }
                    rb.userUnique = udid;
                    rb.parentToken = token;
                    datalsit.add(rb);

                }
                // The box item (type 1, 122 dp wide) takes the slot after the last course.
                // Example: 3 courses put it at lefts[3], while 45 courses clamp it to lefts[39].
                RouteBean boxBean = new RouteBean();
                boxBean.setType(1);
                int boxLeft = lefts[Math.min(size, lefts.length - 1)];
                boxBean.setItemLeft(boxLeft);
                boxBean.setItemRight(boxLeft + TextViewUtils.init().dpToPx3(122));
                datalsit.add(boxBean);
                // Without a stored course the scroll target is the last course, index size - 1,
                // not the box.
                if (!isSelect) {
                    position = size - 1;
                }

                list = datalsit;
                mBinding.routeView.setFinish(isFinish);
                mBinding.routeView.setData(buyStatus,
                        datalsit);
                mBinding.ivBack.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyLayout.showEmptyLayout(true);
            }
        } else {
            mBinding.emptyLayout.showEmptyLayout(true);
        }
        // On a reload after onRestart, routeView scrolls back to the selected course and message 3
        // re-locates the background. The first load is left to the layout listener, which clears
        // isFirst.
        if (!isFirst) {
            if (isResStart) {
                if (isSelect) {
                    mBinding.routeView.smoothScrollTop(position);
                    handler.sendEmptyMessageDelayed(3, 0);
                }
                isResStart = false;
            }

        }
        // Each layout pass shakes the box and makes the background visible again. While isFirst is
        // true, the pass scrolls to the selected course, storing its offset, or to the bottom,
        // then plays the animation.
        if (routeLayoutListener == null) {
        routeLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.routeView.shakBox();
                mBinding.xphotoView.setVisibility(View.VISIBLE);
                if (isFirst) {
                    if (isSelect) {

                        locateDy = mBinding.routeView.smoothScroll(position);
                    } else {
                        mBinding.routeView.smoothScrollBottom();
                    }
                    isFirst = false;
                    mBinding.routeView.playAnim();
                }
            }
        };
        mBinding.routeView.getViewTreeObserver().addOnGlobalLayoutListener(routeLayoutListener);
        }

        // Every non-null tap is tracked. A course item (type 0) is debounced, toasts for status 3
        // and otherwise goes through itemClick. The box (type 1) opens only for a logged-in user
        // with every course at 100; it stores the open flag and shows completeView.
        mBinding.routeView.setListener(new RouteListener() {
            @Override
            public void onClick(RouteBean bean) {
                if (bean != null) {
                    BuryingPointPresent.with().addPageIdRemind("40007", "01")
                            .addParams("AlbumToken", token)
                            .addParams("CourseToken", bean.getToken())
                            .addParams("IsBuy", isBuy)
                            .addParams("IsBuyGift", isBuyGift)
                            .postData();
                }
                if (bean != null && bean.getType() == 0) {
                    // selectBean is set before the fast-click check, so even a debounced tap
                    // changes the target of later itemClick calls.
                    selectBean = bean;
                    if (FastClickUtils.init().isClickFast())
                        return;
                    PlayOnceAudioManager.init().playMusic(ChineseRouterImproveAct.this, R.raw.click);
                    if (bean.getBuyStatus() == 3) {
                        ToastUtils.getInstance().showToast("课程暂未上线");
                        return;
                    }
                    itemClick();
                } else if (bean != null && bean.getType() == 1) {
                    if (UserHelper.init().isLogin()) {
                        if (ChineseRouterImproveAct.this.isFinish) {
                            String udid = UserHelper.init().getUniqueIndication();
                            if (TextUtils.isEmpty(udid)) {
                                udid = "";
                            }
                            AppDbHelper.init().putBoolean(udid + token + BOX_STATUS, true);
                            mBinding.routeView.setOpen(true);
                            mBinding.routeView.refreshBox();
                            mBinding.completeView.showView();

                        } else {
                            ToastUtils.getInstance().showToast("学完所有课程后方可打开哦");
                        }
                    } else {
                        ARouter.getInstance().build("/login/loginselect").navigation();
                    }

                }
            }

            // The open flag is also stored when the box animation ends, so the box stays open on
            // later visits.
            @Override
            public void onBoxAnimEnd() {
                mBinding.routeView.refreshBox();
                mBinding.completeView.showView();
                String udid = UserHelper.init().getUniqueIndication();
                if (TextUtils.isEmpty(udid)) {
                    udid = "";
                }
                AppDbHelper.init().putBoolean(udid + token + BOX_STATUS, true);
            }
        });
        // skipFlag "1" opens the pay dialog 200 ms after data loads. It is cleared first so later
        // reloads do not reopen it; a logged-out user goes to login with the flag kept.
        if ("1".equals(skipFlag)) {
            if (UserHelper.init().isLogin()) {
                skipFlag = "";
                handler.sendEmptyMessageDelayed(4, 200);
            } else {
                ARouter.getInstance().build("/login/loginselect").navigation();
            }

        }
        if (!TextUtils.isEmpty("0") && !"0".equals("0") && buyStatus == 1) {
            mBinding.tvMsgNum.setVisibility(View.VISIBLE);
            if (Integer.parseInt("0") > 99) {
                mBinding.tvMsgNum.setText("99+");
            } else {
                mBinding.tvMsgNum.setText("0");
            }


        } else {
            mBinding.tvMsgNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending show, hide, relocate and pay messages are dropped first, so none of them reach
        // the views released below.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mBinding.routeView.removeAllViews();
        mBinding.routeView.release();
        mBinding.xphotoView.recycleAll();
        // The background stream is closed only after recycleAll, because xphotoView reads from it
        // while alive.
        if (bgInputStream != null) {
            try {
                bgInputStream.close();
                bgInputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        super.onDestroy();
    }


    /**
     * A locked course (status 0) opens the pay dialog; any other status opens video playback with
     * the course, album and parent tokens. Both paths send a logged-out user to login.
     */
    private void itemClick() {
        if (selectBean != null) {
            if (selectBean.getBuyStatus() == 0) {  //当前状态不可观看
                if (UserHelper.init().isLogin()) {
                    showCouponPayDialog();
                } else {
                    ARouter.getInstance().build("/login/loginselect").navigation();
                }
            } else {  //跳转课程位置

                if (UserHelper.init().isLogin()) {
                    ARouter.getInstance().build("/find/chineseVideoPlay")
                            .withString("course_token", selectBean.getToken())
                            .withString("album_Token", selectBean.parentToken)
                            .withString("parebt_token", token).navigation();
                } else {
                    ARouter.getInstance().build("/login/loginselect").navigation();
                }
            }
        }

    }

    /**
     * A logged-in tap before data arrives does nothing, while a logged-out tap goes to login even
     * then.
     */
    private void buyClick() {
        if (UserHelper.init().isLogin()) {
            if (bean == null) {
                return;
            }
            showCouponPayDialog();

        } else {
            ARouter.getInstance().build("/login/loginselect").navigation();
        }
    }

    /**
     * position is the reversed-list index to scroll to, and isSelect says it came from a stored
     * course. isSelect stays true once set across reloads.
     */
    int position;
    boolean isSelect;
    List<RouteBean> list;
    private RouteBean selectBean;
    /**
     * Orientation recorded on API 26 and 27 and applied in onConfigurationChanged; -100 means
     * nothing is pending.
     */
    private int mPendingRequestedOrientation = NO_REQUESTED_ORIENTATION_SET;
    private static final int NO_REQUESTED_ORIENTATION_SET = -100;
    /**
     * isFirst is cleared by the layout listener's first run; isResStart is set by onRestart and
     * cleared after the re-scroll in getInfoSuccess.
     */
    private boolean isFirst = true;  //是否第一次进入这个页面
    boolean isResStart;
    /**
     * Suffix of the per-user, per-album box key.
     */
    public final String BOX_STATUS = "box_status;";

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. Rapid repeats are swallowed; otherwise the reveal animation
        // closes the screen, or finish() runs when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (FastClickUtils.init().isClickFast())
                return true;
            if (mRevealAnimation != null) {
                mRevealAnimation.unRevealActivity();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Refreshes the shared navigation-bar flag that firstInitView passes to routeView and
            // initView.
            MyApplication.hasNav = TDevice.isNavigationBarExist(this);
            int top = 0;
            View decorView = getWindow().getDecorView();


            if (decorView != null) {
                WindowInsets insets = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    insets = decorView.getRootWindowInsets();
                }
                if (insets != null) {
                    // Display cutouts exist from API 28. top stays 0 below that, or when there is
                    // no cutout, and the header keeps its layout margins.
                    if (Build.VERSION.SDK_INT >= 28) {
                        DisplayCutout displayCutout = insets.getDisplayCutout();
                        if (displayCutout != null) {
                            top = displayCutout.getSafeInsetTop();
                        }

                    }
                }
            }
            if (top > 0) {
                int title_top = TextViewUtils.init().getDpValue(this, R.dimen.margin_010);
                int backLeft = TextViewUtils.init().getDpValue(this, R.dimen.margin_016);
                int backWidth = TextViewUtils.init().getDpValue(this, R.dimen.margin_035);
                RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(backWidth, backWidth);
                RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The back button and title move below the cutout. Example: a margin_010 of 30 px
                // plus an 80 px safe inset gives a 110 px top margin.
                int marginTop = title_top + top;
                backLp.setMargins(backLeft, marginTop, 0, 0);
                mBinding.ivBack.setLayoutParams(backLp);
                titleLp.setMargins(0, marginTop, 0, 0);
                titleLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mBinding.title.setLayoutParams(titleLp);

            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            int normalMargin = TextViewUtils.init().getDpValue(this, R.dimen.margin_023);
            tranValue = (normalMargin + TextViewUtils.init().getDpValue(this, R.dimen.margin_060));

            this.checkValue = mBinding.tvBuy.getY();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Outside API 26 and 27, landscape is undone by requesting portrait. On 26 and 27 the
        // activity is made opaque first, then any pending orientation is applied through super,
        // bypassing the deferring override.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            ActivityUtils.convertActivityFromTranslucent(this);
            if (mPendingRequestedOrientation != NO_REQUESTED_ORIENTATION_SET) {
                Log.e("xw", "onConfigurationChanged mPendingRequestedOrientation:" + mPendingRequestedOrientation);
                super.setRequestedOrientation(mPendingRequestedOrientation);
                mPendingRequestedOrientation = NO_REQUESTED_ORIENTATION_SET;
            }
        }

    }

    @Override
    public void setTheme(int resid) {
        // The transparent style is used normally. On API 26 and 27, fixOrientation first clears
        // the manifest orientation and the opaque AppTheme is used.
        boolean requestedOrientationAvailable = Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1;
        if (requestedOrientationAvailable) {
            super.setTheme(R.style.MyActivity_Transparent);
        } else {
            fixOrientation();
            super.setTheme(R.style.AppTheme);
        }
    }

    /**
     * 修复8.0系统透明主题的activity 设置方向出现异常的问题
     * 替换AndroidManifest中为activity指定的  screenOrientation属性
     */
    private boolean fixOrientation() {
        try {
            // mActivityInfo is a private Activity field, so it is read by reflection with access
            // opened only for this step.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // SCREEN_ORIENTATION_UNSPECIFIED replaces the manifest orientation. If reflection
            // fails the method returns false and the manifest value stays.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 and 27 the requested value is ignored and PORTRAIT is recorded as pending,
        // whatever was asked.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            super.setRequestedOrientation(requestedOrientation);
        } else {
            Log.i("InnerBaseActivity", "setRequestedOrientation when activity is translucent");
            mPendingRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

    }


    /**
     * 动画
     */

    private void showBuyBtnAnim(long anim_duration) {
        // Visibility is reset on every call: visible unless the album is bought.
        if (buyStatus != 1)
            mBinding.tvBuy.setVisibility(View.VISIBLE);
        else
            mBinding.tvBuy.setVisibility(View.GONE);
        float curY = mBinding.tvBuy.getY();
        float translationY = mBinding.tvBuy.getTranslationY();

        if (transShow == null) {
            transShow = ObjectAnimator.ofFloat(mBinding.tvBuy, "translationY", tranValue, 0);
        }
        transShow.setDuration(anim_duration);
        // Runs only while the button is moved down (translationY > 0), so a shown button is not
        // animated again. hideBuyBtnAnim mirrors this and runs only at translationY <= 0.
        if (translationY > 0) {
            transShow.start();
        }
    }

    private void hideBuyBtnAnim(long anim_duration) {
        if (buyStatus != 1)
            mBinding.tvBuy.setVisibility(View.VISIBLE);
        else
            mBinding.tvBuy.setVisibility(View.GONE);
        float curY = mBinding.tvBuy.getY();
        float translationY = mBinding.tvBuy.getTranslationY();

        if (transHide == null) {
            transHide = ObjectAnimator.ofFloat(mBinding.tvBuy, "translationY", 0, tranValue);
        }
        transHide.setDuration(anim_duration);
        if (translationY <= 0) {
            transHide.start();
        }
    }

    /**
     * 支付弹窗
     */

    private void showCouponPayDialog() {
        if (payDialog == null) {
            payDialog = new CouponPayDialog(this);
        }

        // Without data nothing is shown. Data and the pay listener are set again on each call
        // because the dialog object is reused.
        if (bean != null) {
            payDialog.setData(bean.getTitle(), bean.getPrice(), bean.getId(), 1);
            payDialog.setOnPayListener(new CouponPayDialog.OnPayListener() {
                @Override
                public void onPayOK(int type) {
                    refreshPay();

                }

                @Override
                public void onXueBeiPay(String price, int type) {
                    xueBeiPay(price, type);
                }
            });
            if (!payDialog.isShowing()) {
                payDialog.show();
            }
        }

    }

    /**
     * isLoadedFirst is true until the first onImageLoaded; isRetry is set by the empty-layout
     * retry and cleared by the next image load.
     */
    boolean isLoadedFirst = true;

    boolean isRetry;

    /**
     * Opens PurchaseHelper's buy dialog for this album token. Only success refreshes; failures are
     * ignored here.
     */
    private void xueBeiPay(String price, int type) {
        PurchaseHelper.init().showBuyDialog(this, price, type, token, new PurchaseHelper.PayListener() {
            @Override
            public void onPaySuccesss(JsonObject result) {
                refreshPay();
            }

            @Override
            public void onPayFail(int code, String error) {

            }
        }, 1);
    }

    /**
     * After any successful payment, other screens are notified and skipFlag is cleared so the
     * dialog does not reopen. Then the album reloads.
     */
    private void refreshPay() {  //支付完成后刷新
        EventBus.getInstance().post("refresh_mine_other");
        skipFlag = "";
        initData();
        EventBus.getInstance().post("refreshHomeChineseData");
    }

    boolean isFinish = true;

    /**
     * Each slot's left edge is a fixed fraction of the short screen side, truncated to int.
     * Example for 1080 px: width = (int)(1080 * 0.408) = 440 and width5 = (int)(1080 * 0.17333333)
     * = 187.
     */
    private int[] initLeftPosition(int screenWidth) {
        int width = (int) (screenWidth * 0.408F);
        int width2 = (int) (screenWidth * 0.47466666F);
        int width3 = (int) (screenWidth * 0.30666667F);
        int width4 = (int) (screenWidth * 0.37866667F);
        int width5 = (int) (screenWidth * 0.17333333F);
        int width6 = (int) (screenWidth * 0.41866666F);
        int width7 = (int) (screenWidth * 0.272F);
        int width8 = (int) (screenWidth * 0.28533334F);
        int width9 = (int) (screenWidth * 0.464F);
        int width10 = (int) (screenWidth * 0.35466668F);
        int width11 = (int) (screenWidth * 0.46133333F);
        int width12 = (int) (screenWidth * 0.264F);
        int width13 = (int) (screenWidth * 0.432F);
        int width14 = (int) (screenWidth * 0.26933333F);
        int width15 = (int) (screenWidth * 0.376F);
        int width16 = (int) (screenWidth * 0.23466666F);
        int width17 = (int) (screenWidth * 0.25866666F);
        int width18 = (int) (screenWidth * 0.45333335F);
        int width19 = (int) (screenWidth * 0.43733335F);
        int width20 = (int) (screenWidth * 0.21066667F);

        int width21 = (int) (screenWidth * 0.304F);
        int width22 = (int) (screenWidth * 0.21333334F);
        int width23 = (int) (screenWidth * 0.496F);
        // The table holds 40 left offsets, one per route slot. getInfoSuccess also takes a slot
        // for the box; slots past the end reuse the last offset, as the table's tail does.
        int[] rs = new int[]{width, width2, width3, width4, width5, width6, width7,
                width6, width8, width9, width10, width11, width10, width12, width13, width9,
                width14, width15, width16, width17, width18, width17, width19, width20, width21, width10, width22, width17, width23,
                width10, width10, width10, width10, width10, width10, width10, width10, width10, width10, width10,
        };


        return rs;
    }


}
