/*
 * Plays one video full screen with AliPlayer, from the URL passed in the "playUrl" extra.
 * firstInitView checks the URL, creates the player and calls prepare. secondInitData then wires
 * the listeners: start on prepared, a loading overlay, completion handling, and a TextureView
 * surface. The screen closes when playback completes while online, or when the next button is
 * tapped, which posts a BranchVideoBean. onDestroy always posts "reSetLastBranchTime" and releases
 * the player. The back key is consumed, so it never closes the screen.
 */
package com.garrenex.master.play.act;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.play.R;
import com.garrenex.master.play.bean.BranchVideoBean;
import com.garrenex.master.play.databinding.ActPlayVideoNoOptionBinding;
import com.garrenex.master.play.view.VideoFlowNetLayout;

/**
 * 播放下一分支视频
 */
@Route(path = "/play/playVideoNoOption")
public class PlayVideoNoOptionAct extends BaseActivity<ActPlayVideoNoOptionBinding> {

    /**
     * Intent extra key that the caller must fill with a non-empty video URL.
     */
    public static final  String PLAY_URL ="playUrl";
    /**
     * Stays null when the URL check fails, which is why the lifecycle methods below test it before
     * use.
     */
    private AliPlayer aliyunVodPlayer;

    @Override
    protected int getContentViewId() {
        return R.layout.act_play_video_no_option;
    }

    @Override
    protected void firstInitView() {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Window Fade transitions need API 21 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 进入界面时使用的动画效果
            getWindow().setEnterTransition(new Fade());
            // 从此界面退出回到上个界面时调用的动画效果
            getWindow().setExitTransition(new Fade());
        }
        Intent intent = getIntent();
        String playUrl = intent.getStringExtra(PLAY_URL);
        // A missing or empty URL shows a toast and finishes before any player exists.
        if (TextUtils.isEmpty(playUrl)) {
            ToastUtils.getInstance().showToast("播放链接不能为空");
            finish();
            return;
        }

        mBinding.videoFlowNetLayout.setType(1);

        // The player is built from the application instance rather than from this activity.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(MyApplication.getInstance());
        playVideo(playUrl);

        // The network reminder layout controls playback: the player pauses while the reminder is
        // shown and resumes on confirm or on "continue without network". Cancel leaves it paused.
        mBinding.videoFlowNetLayout.setFlowNetClickListener(new VideoFlowNetLayout.FlowNetClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                aliyunVodPlayer.start();
            }

            @Override
            public void startShowRemind() {
                aliyunVodPlayer.pause();
            }

            @Override
            public void noNetContinue() {
                aliyunVodPlayer.start();
            }
        });
    }

    /**
     * reset clears any earlier source before the new one is set. Playback does not start here but
     * in the prepared listener that secondInitData installs.
     */
    private void playVideo(String playUrl) {
        aliyunVodPlayer.reset();
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(playUrl);
        aliyunVodPlayer.setDataSource(urlSource);
        aliyunVodPlayer.prepare();
    }

    @Override
    protected void secondInitData() {
        // Null when firstInitView finished early because the URL was empty.
        if (aliyunVodPlayer == null) {
            return;
        }
        aliyunVodPlayer.setOnPreparedListener(() -> aliyunVodPlayer.start());
        // The loading overlay stays visible until the first frame is rendered.
        aliyunVodPlayer.setOnRenderingStartListener(() ->  mBinding.rlLoading.setVisibility(View.GONE));
        aliyunVodPlayer.setOnCompletionListener(() -> {
            // Completion only posts and closes while the network is available. Otherwise the
            // activity stays open on the finished video.
            if (NetworkUtil.isNetworkAvailable(this) ) {
                //进入下一个分支的时候重新加载分支视频
                EventBus.getInstance().post("reSetLastBranchTime");
                finish();
            }
        });

        // Buffering shows and hides the same loading overlay. Progress values are ignored.
        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                mBinding.rlLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {
                mBinding.rlLoading.setVisibility(View.GONE);
            }
        });

        // The anti-double-click listener stops a quick second tap from posting a second
        // BranchVideoBean.
        mBinding.tvNext.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                //通知刷新页面
                EventBus.getInstance().post(new BranchVideoBean());
                finish();
            }
        });
        mBinding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Kept across callbacks so the Surface made for this texture can be released when the
            // texture is destroyed.
            private Surface playSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                playSurface = new Surface(surface);
                aliyunVodPlayer.setSurface(playSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // redraw makes the player re-render into the surface after its size changes.
                aliyunVodPlayer.redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The player is detached before the Surface is released. Returning true lets the
                // TextureView release the SurfaceTexture itself.
                aliyunVodPlayer.setSurface(null);
                if (playSurface != null) {
                    playSurface.release();
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.pause();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whichever path closed the screen, including after the
        // completion handler has already posted it.
        EventBus.getInstance().post("reSetLastBranchTime");
        if (aliyunVodPlayer != null) {
            // stop comes before release. The player is not usable after release.
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key event is consumed, so it never closes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
