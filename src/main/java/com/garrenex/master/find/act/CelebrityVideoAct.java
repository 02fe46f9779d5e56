/*
 * Plays a celebrity video full screen and shows the celebrity's details and an HTML introduction
 * in a panel that slides up over the video. The video URL comes from the intent or, if that is
 * empty, from the detail response fetched by id in secondInitData. Playback runs on the shared
 * TexturePlayManager singleton, and the player's status callbacks drive the play button and the
 * frame overlay. Every start request goes through canPlay, so a mobile-network prompt can hold
 * playback back. A like toggle updates the server first and then the local count and icon.
 */
package com.garrenex.master.find.act;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.CelebrityBean;
import com.garrenex.master.find.databinding.ActCelebrityVideoBinding;
import com.garrenex.master.play.interfaces.AliPlayerStatusListener;
import com.garrenex.master.play.music.video.TexturePlayManager;
import com.garrenex.master.play.utils.PlayFileUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 名人堂 视频
 */
@Route(path = "/find/celerityVideo")
public class CelebrityVideoAct extends BaseActivity<ActCelebrityVideoBinding> {

    /**
     * Filled in from the intent extra of the same name before firstInitView runs.
     */
    @Autowired(name = "id")
    String id;
    /**
     * May be empty, in which case the URL from the detail response is used and prepared.
     */
    @Autowired(name = "videoUrl")
    String videoUrl;

    /**
     * Holds the detail response; stays null until the request succeeds, and toPraise does nothing
     * while it is null.
     */
    private CelebrityBean.RowsDto courseVo;

    /**
     * True only when onStop paused a video that was playing, so onResume restarts playback only in
     * that case.
     */
    private boolean isOnStop = false;

    /**
     * Mirrors whether the current user has liked this entry, so the like button knows whether its
     * request is a like or an unlike.
     */
    private boolean isPraise = false;

    /**
     * True while the introduction panel is slid up over the video.
     */
    private boolean isShowContent = false;

    /**
     * Screen height including the bars; translating rlWeb by this amount moves the panel fully
     * below the screen.
     */
    private int height = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.act_celebrity_video;
    }

    @Override
    protected void firstInitView() {
        initView();
        setListener();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Stays disabled until onPrepare reports that the source is ready.
        mBinding.ivPlayBtn.setEnabled(false);
        // A transparent background lets the video frame behind the WebView show through the
        // introduction text.
        mBinding.webView.setBackgroundColor(0);
        TexturePlayManager.getInstance().setPlayerSurfaceView(mBinding.textureView);
        if (!TextUtils.isEmpty(videoUrl)) {
            TexturePlayManager.getInstance().prepareSource(videoUrl);
        }
        height = MeasureUtils.init().getPhoneScreenAndBarHeight(this);
        // Starts the panel hidden by sliding it down one screen height over 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.rlWeb, "translationY", 0, height);
        animator.setDuration(200).start();
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        mBinding.ivFullVideoBack.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                finish();
            }
        });
        mBinding.ivPlayBtn.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Tapping toggles playback: it pauses while playing, otherwise it goes through
                // canPlay.
                if (TexturePlayManager.getInstance().isPlaying()) {
                    TexturePlayManager.getInstance().pause();
                } else {
                    canPlay();
                }
            }
        });

        mBinding.ivPraise.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Liking needs a signed-in user; anyone else is sent to the login screen instead.
                if (UserHelper.init().isLogin()) {
                    toPraise();
                } else {
                    ARouter.getInstance().build("/login/loginselect").navigation();
                }
            }
        });

        TexturePlayManager.getInstance().setAliPlayerStatusListener(new AliPlayerStatusListener() {
            @Override
            public void onPrepare() {
                mBinding.ivPlayBtn.setEnabled(true);
                mBinding.ivFrame.setVisibility(View.GONE);
                // Playback starts as soon as the source is ready, unless the network prompt holds
                // it back.
                canPlay();
            }

            @Override
            public void changeProgress(long progress) {

            }

            @Override
            public void onStart() {
                mBinding.ivPlayBtn.setVisibility(View.GONE);
            }

            @Override
            public void onStop() {
                mBinding.ivPlayBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPause() {
                mBinding.ivPlayBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                // Rewinds to the start, so the next tap plays the video again from the beginning.
                TexturePlayManager.getInstance().pause();
                TexturePlayManager.getInstance().seekTo(0);
                mBinding.ivPlayBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBufferProgress(int buffProgress) {

            }

            @Override
            public void onRenderingStart() {

            }
        });

        mBinding.textureView.setOnClickListener(view -> {
            if (TexturePlayManager.getInstance().isPlaying()) {
                TexturePlayManager.getInstance().pause();
            } else {
                canPlay();
            }
        });

        mBinding.lottieUp.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The up control only opens the panel and the down arrow only closes it, so
                // repeated taps cannot reverse the animation.
                if (!isShowContent) {
                    startAnim();
                }
            }
        });

        mBinding.ivArrowDown.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (isShowContent) {
                    startAnim();
                }
            }
        });

        //关闭播放页面
        CelebrityVideoAct act = this;
        // String events close the page when the mobile-data flow is cancelled, or start the player
        // when mobile-network use is accepted; this is the path that resumes playback after
        // canPlay's prompt.
        EventBus.getInstance().subscribe(this, String.class, str -> {
            if ("CancelFlowFinish".equals(str)) {
                act.finish();
            } else if ("AgreeMobileNetwork".equals(str)) {
                TexturePlayManager.getInstance().start();
            }
        });
    }

    @Override
    protected void secondInitData() {
        HttpResultSubscriber<JsonObject> subscriber = new HttpResultSubscriber<JsonObject>(getContext(), false) {
            @Override
            public void onFailure(int status, Throwable throwable) {
                ToastUtils.getInstance().showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(JsonObject result) {
                CelebrityBean.RowsDto dto = GsonUtils.init().fromJsonObject(result.toString(), CelebrityBean.RowsDto.class);
                if (dto != null) {
                    courseVo = dto;
                    // The source is prepared only here when the intent had no URL; otherwise
                    // initView has already prepared it.
                    if (TextUtils.isEmpty(videoUrl)) {
                        videoUrl = courseVo.getVideoUrl();
                        TexturePlayManager.getInstance().prepareSource(courseVo.getVideoUrl());
                    }

                    setWeb();
                    mBinding.tvName.setText(courseVo.getName());
                    // Appends a fixed suffix to the age, e.g. 30 becomes "30岁".
                    mBinding.tvAge.setText(String.format("%s岁", courseVo.getAge()));
                    mBinding.tvTitle.setText(courseVo.getCourseTitle());
                    ImageUtil.imageLoad(CelebrityVideoAct.this, courseVo.getPicUrl(), mBinding.ivHead);
                    mBinding.tvPraiseNum.setText(courseVo.getLikeNum());
                    mBinding.ivPraise.setImageResource(R.mipmap.ic_celebrity_unpraise);
                    // The server marks a liked entry with "1"; any other value keeps the unliked
                    // icon set just above.
                    if ("1".equals(courseVo.getLiked())) {
                        isPraise = true;
                        mBinding.ivPraise.setImageResource(R.mipmap.ic_celebrity_priase);
                    }
                }
            }
        };
        // Fetches the detail by the id extra; errors are shown as a toast with the exception
        // message.
        DirectRequestApiManager.init().addSubscription(
                BaseClient.getRetrofitNew().create(FindNewApi.class).getCelebrityDetail(id), subscriber);
    }

    /**
     * 设置内容
     */
    private void setWeb() {
        // Prepends a style rule that makes paragraph text white, to match the transparent WebView
        // background.
        String stringBuilder = "<style>" +
                "p" + "{color:#FFFFFF;}" +
                "</style>" +
                PublicConfigDBUtils.packHtmlContent(courseVo.getContent());

        mBinding.webView.loadDataWithBaseURL(null, stringBuilder, "text/html", "UTF-8", null);
        // Plays the up hint once the introduction has loaded.
        mBinding.lottieUp.playAnimation();
    }

    /**
     * 点赞/取消点赞
     */
    private void toPraise() {
        if (courseVo == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("contentType", "1");
        map.put("contentId", String.valueOf(courseVo.getId()));
        DirectRequestApiManager.init().addSubscriptionThree(
                BaseClient.getRetrofitJson().create(FindNewApi.class).toPraise(map),
                new HttpMsgResultSubscriber() {
                    @Override
                    public void onFailure(int status, Throwable throwable) {
                        ToastUtils.getInstance().showShortToast(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpMsgResult result) {
                        // isPraise is flipped only after the server accepts the request, so a
                        // failed request leaves the icon and count unchanged.
                        if (isPraise) {
                            isPraise = false;
                            courseVo.setLiked("0");
                            if (!TextUtils.isEmpty(courseVo.getLikeNum())) {
                                // The count is clamped at zero, e.g. "0" gives -1, which is stored
                                // as "0".
                                int likes = Integer.parseInt(courseVo.getLikeNum()) - 1;
                                courseVo.setLikeNum(String.valueOf(Math.max(likes, 0)));
                            }
                            mBinding.ivPraise.setImageResource(R.mipmap.ic_celebrity_unpraise);
                        } else {
                            isPraise = true;
                            courseVo.setLiked("1");
                            if (!TextUtils.isEmpty(courseVo.getLikeNum())) {
                                int likes = Integer.parseInt(courseVo.getLikeNum()) + 1;
                                courseVo.setLikeNum(String.valueOf(Math.max(likes, 1)));
                            } else {
                                // An empty count becomes "1" after a like.
                                courseVo.setLikeNum(String.valueOf(1));
                            }
                            mBinding.ivPraise.setImageResource(R.mipmap.ic_celebrity_priase);
                        }
                        mBinding.tvPraiseNum.setText(courseVo.getLikeNum());
                    }
                });
    }

    /**
     * 获取流量提示，播放视频
     */
    private void canPlay() {
        // Playback starts here only when showMobileNetworkDialog returns false; otherwise it waits
        // for the "AgreeMobileNetwork" event.
        if (!PlayFileUtils.init().showMobileNetworkDialog(this)) {
            TexturePlayManager.getInstance().start();
        }
    }

    /**
     * 播放简介动画
     */
    private void startAnim() {
        if (isShowContent) {
            isShowContent = false;
            // Closing slides the panel back down, then after a 200 ms delay, matching the
            // animation length, hides the frozen frame and asks to resume playback.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.rlWeb, "translationY", 0, height);
            animator.setDuration(200).start();

            //200ms后再播放视频
            new Handler().postDelayed(() -> {
                mBinding.ivFrame.setVisibility(View.GONE);
                canPlay();
            }, 200);

        } else {
            isShowContent = true;
            // Opening pauses the video and freezes its current frame in ivFrame, so a still image
            // stays behind the panel while it slides up.
            TexturePlayManager.getInstance().pause();

            //获取视频帧
            Bitmap bitmap = mBinding.textureView.getBitmap();
            mBinding.ivFrame.setImageBitmap(null);
            mBinding.ivFrame.setImageBitmap(bitmap);
            mBinding.ivFrame.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.rlWeb, "translationY", height, 0);
            animator.setDuration(200).start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only a video that onStop paused, not one the user had paused.
        if (isOnStop) {
            canPlay();
            isOnStop = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback is paused whenever the page leaves the screen.
        if (TexturePlayManager.getInstance().isPlaying()) {
            TexturePlayManager.getInstance().pause();
            isOnStop = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player when this page is destroyed.
        TexturePlayManager.getInstance().release();
    }

}
