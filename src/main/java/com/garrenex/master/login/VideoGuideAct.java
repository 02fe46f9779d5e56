/*
 * Plays the bundled intro video with Back disabled. When the video ends, it opens
 * /login/loginselect with model 1 and finishes, so the user cannot come back here. Playback stops
 * in onPause and start is called again in onRestart.
 */
package com.garrenex.master.login;

import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.login.databinding.ActGuideVideoBinding;

@Route(path = "/login/guideVideo")
public class VideoGuideAct extends BaseActivity<ActGuideVideoBinding> {


    @Override
    protected int getContentViewId() {
        return R.layout.act_guide_video;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mBinding.videoView.start();
    }

    @Override
    protected void firstInitView() {

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the intro video is shown
    }

    @Override
    protected void secondInitData() {
        // The URI is built from the package name and the raw resource id of intro.
        String uri = "android.resource://" + getPackageName() + "/" + R.raw.intro;
        mBinding.videoView.setVideoURI(Uri.parse(uri));
        mBinding.videoView.start();
        // The listener is set after start; if the video ends, the next screen opens and this
        // activity finishes.
        mBinding.videoView.setOnCompletionListener(mp -> {
            //播放完成后跳转，关闭，不能返回
            ARouter.getInstance()
                    .build("/login/loginselect")
                    .withInt("model", 1)
                    .navigation();
            VideoGuideAct.this.finish();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.videoView.stopPlayback();
    }
}
