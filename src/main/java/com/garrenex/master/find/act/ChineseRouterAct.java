/*
 * Shows an album's courses as a path in a RouteView laid over a large background image, and keeps
 * that image scrolling in step with the path. After setup, secondInitData asks the presenter for
 * the album by token, and getInfoSuccess turns the reply into RouteBeans, marks the course last
 * opened from ChineseDBUtils, and hands them to the route view. Taps on a course or on the buy
 * button lead to login, a purchase dialog or the video player, and a successful purchase reloads
 * the data. Orientation is held at portrait; on API 26 and 27 the theme is opaque, orientation
 * requests are only recorded, and onConfigurationChanged applies them.
 */
package com.garrenex.master.find.act;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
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
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.event.PurchaseClickEvent;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.activity.ActivityUtils;
import com.garrenex.master.appcommon.utils.activity.RevealAnimation;
import com.garrenex.master.appcommon.view.router.RouteBean;
import com.garrenex.master.appcommon.view.router.RouteListener;
import com.garrenex.master.appcommon.view.router.RouteView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.FastClickUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.contract.ChineseRouterContract;
import com.garrenex.master.find.databinding.ActChineseRouterBinding;
import com.garrenex.master.find.presenter.ChineseRouterPresenter;
import com.garrenex.master.find.utils.ChineseDBUtils;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;
import com.garrenex.master.play.music.audio.PlayOnceAudioStateListener;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * desc : 中文路由
 */
@Route(path = "/find/chineseRouter")
public class ChineseRouterAct extends BaseActivity<ActChineseRouterBinding> implements
        ChineseRouterContract.V {

    /**
     * Filled from the "title" Intent extra by the injector and shown as the header text in
     * firstInitView.
     */
    @Autowired(name = "title")
    String title;

    /**
     * Album token: sent to the presenter and the purchase dialog, and used as the parent token for
     * the saved learning record and the video route.
     */
    @Autowired(name = "token")
    String token;

    private ChineseRouterPresenter mPresenter;

    /**
     * Last course list handed to the route view; replaced on each load that has courses.
     */
    List<RouteBean> list;

    /**
     * Index of the course whose token matches the saved learning record, scrolled to on first
     * layout; if nothing matches it keeps its previous value, 0 at start.
     */
    private int position;

    private RouteBean selectBean;

    /**
     * Latest parsed album detail; null until a reply parses, and buyClick returns early while it
     * is null.
     */
    private AlbumDetailBean bean;

    /**
     * Gates the global layout listener so the scroll-to-position and the path animation run once,
     * although each load adds another listener.
     */
    private boolean isFirst = true;

    /**
     * Set only on API 23 and below, where the background is decoded from a mipmap; recycled and
     * cleared in onDestroy.
     */
    Bitmap bitmap;

    ValueAnimator valueAnimator;

    long netEnd;

    long startTime;

    public static final String EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X";
    public static final String EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y";

    int revealX;
    int revealY;
    /**
     * Stays null on API 26 and 27, where the back button and back key then call finish directly
     * instead of the un-reveal animation.
     */
    private RevealAnimation mRevealAnimation;


    /**
     * -1 before any tap, 1 after the buy button, 2 after a course tap; read by the audio
     * completion callback.
     */
    private int clickType = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.act_chinese_router;
    }

    @Override
    protected void firstInitView() {

        try {
            // Turns off the photo view's own scrolling flag; the background is moved only through
            // the route view's scroll listener set below.
            mBinding.xphotoView.isScrollAble = false;
            // API 23 and below decode a bitmap, kept so onDestroy can recycle it; newer versions
            // stream the PNG from assets. Any failure, such as a missing asset, is only printed
            // and leaves the background unset.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_chinese_course);
                mBinding.xphotoView.setImage(bitmap);
            } else {
                mBinding.xphotoView.setImage(
                        getResources().getAssets().open("images/bg_chinese_course.png"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Relays each route view scroll to the photo attacher with the same offsets, so the
        // background follows the path.
        mBinding.routeView.setScrollerListener(
                new RouteView.ScrollerListener() {
                    @Override
                    public void onScroll(int dy, int yDiff, int totalHieght, int screenWidth,
                            int screenHeight, boolean smooth) {
                        if (valueAnimator != null) {
                            valueAnimator.end();
                            valueAnimator.cancel();
                        }
                        // A smooth scroll moves the background after a one-shot 100 ms timer
                        // (interval equals duration); a non-smooth scroll moves it at once.
                        if (smooth) {
                            new CountDownTimer(100, 100) {

                                @Override
                                public void onTick(long l) {

                                }

                                @Override
                                public void onFinish() {
                                    mBinding.xphotoView.mPhotoAttacher.move(
                                            0, dy, yDiff, totalHieght, screenWidth, screenHeight);
                                    cancel();
                                }
                            }.start();
                        } else {
                            mBinding.xphotoView.mPhotoAttacher.move(
                                    0, dy, yDiff, totalHieght, screenWidth, screenHeight);
                        }
                    }

                    @Override
                    public void onFliping(int dy, int yDiff, int totalHieght, int screenWidth,
                            int screenHeight) {
                        mBinding.xphotoView.mPhotoAttacher.move(
                                0, dy, yDiff, totalHieght, screenWidth, screenHeight);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStop() {
                    }

                    @Override
                    public void onTouched() {
                    }

                    // Auto scrolls always wait the same 100 ms and then use autoMove instead of
                    // move.
                    @Override
                    public void onAutoScroll(int dy, int yDiff, int totalHieght, int screenWidth,
                            int screenHeight) {
                        new CountDownTimer(100, 100) {

                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                mBinding.xphotoView.mPhotoAttacher.autoMove(
                                        0, dy, yDiff, totalHieght, screenWidth, screenHeight);
                                cancel();
                            }
                        }.start();
                    }
                });

        // The empty state offers a refresh, which simply reruns secondInitData.
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data,
                "暂时没有内容，老师们正在努力添加哦~").setNewlyRefreshListener(s -> secondInitData());

        Intent insIntent = getIntent();
        // API 26 and 27 get no reveal animation, matching the opaque theme chosen for them in
        // setTheme.
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
            //attention: 8.0和8.1不支持
        } else {
            mRevealAnimation = new RevealAnimation(mBinding.root, insIntent,
                    this);
        }

        mBinding.title.setText(title);

        //立即购买
        mBinding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickType = 1;
                PlayOnceAudioManager.init().playMusic(ChineseRouterAct.this, R.raw.click);
                buyClick();
            }
        });

        // Only events tagged "act_album_detail" act here: enable 0 disables the buy button, 1
        // enables it, 2 hides it; other values and null events are ignored.
        EventBus.getInstance().subscribe(getContext(), PurchaseClickEvent.class, it -> {
            if (it != null) {
                if ("act_album_detail".equals(it.act)) {
                    if (it.enable == 0) {
                        mBinding.tvBuy.setEnabled(false);
                    } else if (it.enable == 1) {
                        mBinding.tvBuy.setEnabled(true);
                    } else if (it.enable == 2) {
                        mBinding.tvBuy.setVisibility(View.GONE);
                    }
                }
            }
        });

        mBinding.ivBack.setOnClickListener(
                new OnAntiDoubleClickListener() {
                    @Override
                    public void onAntiDoubleClick(View view) {
                        if (mRevealAnimation != null) {
                            mRevealAnimation.unRevealActivity();
                        } else {
                            finish();
                        }
                    }
                });

        // Registered on the shared audio manager; onDestroy clears it only when the activity is
        // finishing.
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(new PlayOnceAudioStateListener() {
            @Override
            public void startPlayMusic() {

            }

            @Override
            public void playComplement(MediaPlayer mediaPlayer) {
                if (clickType == 2) {

                } else if (clickType == 1) {

                }
            }

            @Override
            public void playProgress(long l) {

            }
        });
    }

    /**
     * Second init data presenter.
     */
    @Override
    protected void secondInitData() {
        // Created lazily once and reused by refresh, restart and post-purchase reloads.
        if (mPresenter == null) {
            mPresenter = new ChineseRouterPresenter(this, this);
        }
        mPresenter.getInfoData(token);
    }

    /**
     * restart
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Every return to this activity posts "destroyChineseVideo" and reloads the album, so
        // learning percentages and purchase state are fetched again.
        EventBus.getInstance().post("destroyChineseVideo");
        secondInitData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Goes through the overridden setRequestedOrientation, which on API 26 and 27 only records
        // a pending portrait request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    private int buyStatus;

    @Override
    public void getInfoSuccess(com.garrenex.master.play.bean.ChineseCourseTagBean tagBean) {
        // Serialises the tag bean with Gson and re-parses it into a JsonObject so both overloads
        // share the parsing below.
        getInfoSuccess(com.google.gson.JsonParser.parseString(GsonUtils.init().obJtoJson(tagBean)).getAsJsonObject());
    }

    public void getInfoSuccess(JsonObject jsonObject) {
        mBinding.emptyLayout.showEmptyLayout(false);

        // A reply that does not parse into an AlbumDetailBean falls through to the empty layout.
        bean = GsonUtils.init().fromJsonObject(jsonObject.toString(), AlbumDetailBean.class);
        if (bean != null) {
            // buyStatus is 1 when the album is bought or its price string is exactly "0.00"; the
            // compare is textual, so only that exact spelling counts as free. Otherwise it is 0
            // and the buy button shows the price, e.g. "9.90" gives "立即购买 9.90学贝".
            if (bean.isBuy_status()) {
                mBinding.tvBuy.setVisibility(View.GONE);
                buyStatus = 1;
            } else {
                if ("0.00".equals(bean.getAlbum_price())) {
                    mBinding.tvBuy.setVisibility(View.GONE);
                    buyStatus = 1;
                } else {
                    buyStatus = 0;
                    mBinding.tvBuy.setVisibility(View.VISIBLE);
                    mBinding.tvBuy.initButtonView(
                            "立即购买 " + bean.getAlbum_price() + "学贝",
                            R.drawable.bg_ff8820_fillet_22, R.drawable.bg_d76f15_fillet_22);
                }
            }

            // Flags the path as still being updated while fewer courses exist than planned, e.g. 5
            // of 12 gives true and 12 of 12 gives false.
            if(bean.getAlbum_current_num() < bean.getAlbum_total_num()){
                mBinding.routeView.setUpdate(true);
            }else{
                mBinding.routeView.setUpdate(false);
            }

            List<AlbumCourseBean> album_course = bean.getAlbum_course();

            String userUnique = UserHelper.init().getUniqueIndication();
            String romanToken = "";
            // This local bean shadows the album field. romanToken is the token of the course last
            // saved for this album, or empty if none, in which case no course is marked as
            // learning.
            RouteBean bean = ChineseDBUtils.init().getByParentToken(token);
            if (bean != null) {
                romanToken = bean.getToken();
            }

            if (album_course != null && album_course.size() > 0) {
                List<RouteBean> list = new ArrayList<>(album_course.size());
                for (int i = 0; i < album_course.size(); i++) {
                    //获取路线数据
                    AlbumCourseBean albumCourseBean = album_course.get(i);
                    RouteBean routeBean = new RouteBean();
                    routeBean.setToken(albumCourseBean.getCourse_token());
                    routeBean.setTitle(albumCourseBean.getCourse_title());
                    routeBean.setImgUrl(albumCourseBean.getCourse_small_cover());
                    // Per-course status: 1 when the whole album is owned or free, 2 for a free
                    // course in an unpaid album, 0 for a locked one; itemClick opens the buy
                    // dialog only for 0.
                    if (buyStatus == 1) {
                        routeBean.setBuyStatus(1);
                    } else {
                        if (albumCourseBean.isCourse_is_free()) {
                            routeBean.setBuyStatus(2);//course_is_free
                        } else {
                            routeBean.setBuyStatus(0);
                        }
                    }
                    // The record string is parsed as an int percent, e.g. "40" gives 40 and empty
                    // gives 0; text that is not an integer makes Integer.valueOf throw.
                    String course_is_record = albumCourseBean.getCourse_is_record();
                    routeBean.setLearnPercent(
                            !TextUtils.isEmpty(course_is_record) ? Integer.valueOf(course_is_record)
                                    : 0);

                    // If several courses share the saved token, the last index wins for position,
                    // while each of them is flagged as learning.
                    if(romanToken.equals(albumCourseBean.getCourse_token())){
                        position = i;
                        routeBean.setLearning(true);
                    }
                    routeBean.userUnique = userUnique;
                    routeBean.parentToken = token;
                    list.add(routeBean);
                }
                this.list = list;
                // The route view gets the album-level buyStatus along with the per-course
                // statuses.
                mBinding.routeView.setData(buyStatus, list);
                // Back button and title are raised above the route view, which is populated just
                // before.
                mBinding.ivBack.bringToFront();
                mBinding.ivBack.setVisibility(View.VISIBLE);

                mBinding.title.bringToFront();
                mBinding.title.setVisibility(View.VISIBLE);

                Log.e("xw", "mBinding.ivBack  top :" + mBinding.ivBack.getTop());
            } else {
                mBinding.emptyLayout.showEmptyLayout(true);
            }
        } else {
            mBinding.emptyLayout.showEmptyLayout(true);
        }

        // A listener is added on every load and never removed; isFirst makes only the first layout
        // pass scroll to position and play the animation.
        mBinding.routeView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (isFirst) {
                            mBinding.routeView.smoothScroll(position);
                            isFirst = false;
                            mBinding.routeView.playAnim();
                        }
                    }
                });
        // Replaces the route view's click listener on each load; all of them read the same
        // selectBean field.
        mBinding.routeView.setListener(new RouteListener() {
            @Override
            public void onClick(RouteBean record) {
                // The selection is stored before the fast-click check, so a rejected rapid tap
                // still changes selectBean.
                selectBean = record;
                if (FastClickUtils.init().isClickFast()) {
                    return;
                }
                clickType = 2;
                PlayOnceAudioManager.init().playMusic(ChineseRouterAct.this, R.raw.click);
                itemClick();
            }

            @Override
            public void onBoxAnimEnd() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases route view children, photo view tiles and the API 23 bitmap before
        // super.onDestroy; the audio listener is dropped only when truly finishing.
        if (mBinding.routeView != null) {
            mBinding.routeView.removeAllViews();
            mBinding.routeView.release();
        }
        if (mBinding.xphotoView != null) {
            mBinding.xphotoView.recycleAll();
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        if (isFinishing()) {
            PlayOnceAudioManager.init().setMediaPLayerPlayListener(null);
        }
        super.onDestroy();
    }

    /**
     * item点击事件
     */
    private void itemClick() {
        // Locked courses (status 0) open the album purchase dialog; any other status saves the
        // learning record and opens the video route. Both branches send logged-out users to the
        // login route instead.
        if (selectBean != null) {
            if (selectBean.getBuyStatus() == 0) {
                if (UserHelper.init().isLogin()) {
                    PurchaseHelper.init().showBuyDialog(
                            this, bean.getAlbum_price(), PurchaseHelper.BUY_COUPON, token, new PurchaseHelper.BuyListener() {
                                @Override
                                public void onBuySuccesss(JsonObject jsonObject) {
                                    // A successful purchase reloads the album so buy status and
                                    // button visibility refresh.
                                    secondInitData();
                                }
                            }, 1);
                } else {
                    ARouter.getInstance()
                            .build("/login/loginselect")
                            .navigation();
                }
            } else {
                if (UserHelper.init().isLogin()) {
                    // Saved before navigating so the next load marks this course as learning and
                    // scrolls to it.
                    ChineseDBUtils.init().saveLearningChinese(token, selectBean);
                    // Passes the course token and the album token under the keys "course_token"
                    // and "parebt_token".
                    ARouter.getInstance()
                            .build("/find/chineseVideoPlay")
                            .withString("course_token", selectBean.getToken())
                            .withString("parebt_token", token)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/login/loginselect")
                            .navigation();
                }
            }
        }
    }

    /**
     * 购买点击
     */
    private void buyClick() {
        // Login is checked first; a logged-in user with no album loaded yet gets no dialog.
        if (UserHelper.init().isLogin()) {
            if (bean == null) {
                return;
            }
            PurchaseHelper.init().showBuyDialog(
                    this, bean.getAlbum_price(), PurchaseHelper.BUY_COUPON, token, new PurchaseHelper.BuyListener() {
                        @Override
                        public void onBuySuccesss(JsonObject jsonObject) {
                            secondInitData();
                        }
                    }, 1);
        } else {
            ARouter.getInstance()
                    .build("/login/loginselect")
                    .navigation();
        }
    }

    /**
     * 点击返回退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: a rapid repeat is ignored, otherwise the reveal is
        // reversed or the activity finishes. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (FastClickUtils.init().isClickFast()) {
                return true;
            } else {
                if (mRevealAnimation != null) {
                    mRevealAnimation.unRevealActivity();
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int headerHeight = 0;
        // On each focus gain, reads the display cutout's safe top inset, which needs API 23 for
        // root insets and API 28 for the cutout; without a cutout it stays 0 and the layout is
        // left alone.
        if (hasFocus) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                Log.d("hwj", "**controlView**" + Build.VERSION.SDK_INT);
                Log.d("hwj", "**controlView**28");
                WindowInsets rootWindowInsets = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    rootWindowInsets = decorView.getRootWindowInsets();
                }
                if (rootWindowInsets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        headerHeight = displayCutout.getSafeInsetTop();
                    }
                }
            }

            // With a cutout, the back button becomes a square sized by margin_035 and both it and
            // the centred title move down by margin_010 plus the inset, e.g. 30 px plus an 80 px
            // inset gives a 110 px top margin.
            if (headerHeight > 0) {
                int dpValue10 = TextViewUtils.init().getDpValue(this, R.dimen.margin_010);
                int dpValue16 = TextViewUtils.init().getDpValue(this, R.dimen.margin_016);
                int dpValue35 = TextViewUtils.init().getDpValue(this, R.dimen.margin_035);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpValue35,
                        dpValue35);

                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                layoutParams.setMargins(dpValue16, dpValue10 + headerHeight, 0, 0);
                mBinding.ivBack.setLayoutParams(layoutParams);

                layoutParams2.setMargins(0, dpValue10 + headerHeight, 0, 0);
                layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mBinding.title.setLayoutParams(layoutParams2);
            }

            // Portrait is requested again on every focus gain.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 通过反射清除Activity记录的屏幕方向（8.0/8.1透明主题下使用）
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sentinel meaning no orientation request is pending.
     */
    static private int NO_REQUESTED_ORIENTATION_SET = -100;
    private int mPendingRequestedOrientation = NO_REQUESTED_ORIENTATION_SET;


    @SuppressLint("WrongConstant")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;
        // On API 26 and 27 the activity is converted from translucent, then any pending request is
        // applied once through super, which skips the recording override, and the sentinel is
        // restored.
        if ((Build.VERSION.SDK_INT == 26) || (Build.VERSION.SDK_INT == 27)) {
            ActivityUtils.convertActivityFromTranslucent(this);
            if (mPendingRequestedOrientation != NO_REQUESTED_ORIENTATION_SET) {
                Log.e("xw", "onConfigurationChanged mPendingRequestedOrientation:" + mPendingRequestedOrientation);
                super.setRequestedOrientation(mPendingRequestedOrientation);
                mPendingRequestedOrientation = NO_REQUESTED_ORIENTATION_SET;
            }
        }else{
            // Elsewhere a switch to landscape is answered with a portrait request.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void setTheme(int resid) {
        // API 26 and 27 clear the recorded orientation and use the opaque AppTheme; all other
        // versions use the transparent theme.
        boolean fixOrientation = !((Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
                || (Build.VERSION.SDK_INT == 27));
        if (fixOrientation) {
            super.setTheme(R.style.MyActivity_Transparent);
        } else {
            fixOrientation();
            super.setTheme(R.style.AppTheme);
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 and 27 nothing is applied here: portrait is recorded as pending whatever value
        // was asked, and onConfigurationChanged applies it.
        boolean fixOrientation = !((Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
                || (Build.VERSION.SDK_INT == 27));
        if (fixOrientation) {
            super.setRequestedOrientation(requestedOrientation);
        } else {
            Log.i("InnerBaseActivity", "setRequestedOrientation when activity is translucent");
            mPendingRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    }

}
