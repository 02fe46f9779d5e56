/*
 * Runs the video in a full-screen window. firstInitView sets the window flags and passes the name
 * and cover to the control view. secondInitData checks the URL, then hands it to
 * PlayOnceVideoManager, which is kept separate from the course player in PlayAudioAndVideoManager.
 * onPause and onDestroy bring the one-off player down with the page.
 */
package com.garrenex.master.play.act;

import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.play.R;
import com.garrenex.master.play.databinding.ActFullPlayVideoBinding;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.music.video.PlayOnceVideoManager;

/**
 * 全屏播放一个视频 (the introduction videos of the find page): extras videoUrl, videoCover and
 * videoName. The course that was playing is paused; the video starts at once and stops when the
 * screen closes.
 */
@Route(path = "/play/fullPlayVideoAct")
public class FullPlayVideoAct extends BaseActivity<ActFullPlayVideoBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.act_full_play_video;
    }

    @Override
    protected void firstInitView() {
        // Full screen hides the status bar, and keep-screen-on stops the display from dimming
        // while the video runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding.fvpcvView.setVideoInfo(getIntent().getStringExtra("videoName"), getIntent().getStringExtra("videoCover"));
    }

    @Override
    protected void secondInitData() {
        String videoUrl = getIntent().getStringExtra("videoUrl");
        // A missing or empty extra closes the page after a toast saying the play link may not be
        // empty, before either player is touched.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.getInstance().showToast("播放链接不能为空");
            finish();
            return;
        }
        // Only a course that is actually playing is paused; a paused one is left as it is.
        if (PlayAudioAndVideoManager.init().isPlaying()) {
            PlayAudioAndVideoManager.init().pause();
        }
        PlayOnceVideoManager.init().playVideo(videoUrl);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (PlayOnceVideoManager.init().isPlaying()) {
            PlayOnceVideoManager.init().pause();
            // The icon is refreshed only when a pause actually happened.
            mBinding.fvpcvView.changePlayStateIcon();
        }
    }

    @Override
    protected void onDestroy() {
        // The control view is destroyed before the shared manager is stopped, and both happen
        // before super.onDestroy.
        mBinding.fvpcvView.destroyView();
        PlayOnceVideoManager.init().stop();
        super.onDestroy();
    }
}
