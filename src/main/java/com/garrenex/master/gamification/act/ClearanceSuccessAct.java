/*
 * Shows the clearance-document page for the docBean extra. It shows the course cover, title,
 * subtitle and duration, and the user's avatar and nickname. It also plays the audio URL in
 * docBean's content through the shared GamePlayManager singleton. The play button stays disabled
 * until the player reports onPrepare. A tap then toggles between playing, with a Lottie animation,
 * and stopped at the start. Lifecycle callbacks pause playback in onStop, resume it in onResume,
 * and release the player in onDestroy.
 */
package com.garrenex.master.gamification.act;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.UserInfo;
import com.garrenex.master.appcommon.utils.DateUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.gamification.GamePlayManager;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.DocListBean;
import com.garrenex.master.gamification.contract.ClearanceSuccessContract;
import com.garrenex.master.gamification.databinding.ActClearanceSuccessBinding;
import com.garrenex.master.play.interfaces.AliPlayerStatusListener;
import com.google.gson.JsonObject;

/**
 * 通关成功
 */
@Route(path = "/gamification/clearanceSuccessAct")
public class ClearanceSuccessAct extends BaseActivity<ActClearanceSuccessBinding> implements ClearanceSuccessContract.V {

    @Autowired(name = "docBean")
    DocListBean.RowsDTO docBean;

    /**
     * Set only when onStop paused audio that was playing, so onResume restarts playback only in
     * that case and a track the user stopped stays stopped.
     */
    private boolean isOnStop = false;

    @Override
    protected int getContentViewId() {
        return R.layout.act_clearance_success;
    }

    @Override
    protected void firstInitView() {
        mBinding.titleLtl.setTitle("获取通关文书");
        setViewText();
        setListener();
    }

    private void setViewText() {
        if (docBean != null) {
            if (!TextUtils.isEmpty(docBean.getContent())) {
                // The button stays disabled until the listener's onPrepare enables it. With no
                // content, preparation is never started and the button stays enabled, so a tap
                // shows the error toast.
                mBinding.ivRecordBtn.setEnabled(false);
                GamePlayManager.getInstance().prepareSource(docBean.getContent());
            }
            ImageUtil.imageLoad(this, docBean.getCourseSmallCover(), mBinding.ivCover);
            UserInfo userInfo = UserHelper.init().getUser();
            if (userInfo != null) {
                ImageUtil.imageLoad(this, userInfo.getAvatar(), mBinding.ivHead);
                mBinding.tvName.setText(userInfo.getNickName() + "恭喜，闯关成功\n获取了通关文书！");
            }

            mBinding.tvTitle.setText(docBean.getCourseTitle());
            mBinding.tvContent.setText(docBean.getCourseSubTitle());
            mBinding.tvTime.setText(DateUtils.init().getReadTime(docBean.getDuration()));
        }
    }

    private void setListener() {
        //播放音频
        mBinding.ivRecordBtn.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                if (docBean != null && !TextUtils.isEmpty(docBean.getContent())) {
                    // The tap toggles playback. While playing, pausing and then seeking to 0 acts
                    // as a stop, so the next tap plays from the beginning.
                    if (!GamePlayManager.getInstance().isPlaying()) {
                        lottieSet(true);
                        GamePlayManager.getInstance().start();

                    } else {
                        lottieSet(false);
                        GamePlayManager.getInstance().pause();
                        GamePlayManager.getInstance().seekTo(0);
                    }
                } else {
                    ToastUtils.getInstance().showShortToast("播放地址错误");
                }
            }
        });

        // Only onPrepare and onComplete act. onPrepare enables the play button, and onComplete
        // rewinds the track and swaps back to the static icon.
        GamePlayManager.getInstance().setAliPlayerStatusListener(new AliPlayerStatusListener() {

            @Override
            public void onStop() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onPrepare() {
                mBinding.ivRecordBtn.setEnabled(true);
            }

            @Override
            public void onComplete() {
                // Rewinding to 0 after the track ends means the next tap starts from the beginning
                // again.
                GamePlayManager.getInstance().pause();
                GamePlayManager.getInstance().seekTo(0);
                lottieSet(false);
            }

            @Override
            public void changeProgress(long currentP) {

            }

            @Override
            public void onBufferProgress(int bufferProgress) {

            }

            @Override
            public void onRenderingStart() {

            }
        });
    }

    /**
     * The running animation is cancelled first, so each switch starts from a clean state. true
     * shows the Lottie view and reloads its assets before playing, and false hides it and shows
     * the static icon.
     */
    private void lottieSet(boolean isStart) {
        mBinding.lottieRecord.cancelAnimation();
        if (isStart) {
            mBinding.lottieRecord.setVisibility(View.VISIBLE);
            mBinding.ivRecord.setVisibility(View.GONE);
            mBinding.lottieRecord.setImageAssetsFolder("playRecordJson/images/");
            mBinding.lottieRecord.setAnimation("playRecordJson/data.json");
            mBinding.lottieRecord.playAnimation();
        } else {
            mBinding.ivRecord.setVisibility(View.VISIBLE);
            mBinding.lottieRecord.setVisibility(View.GONE);
        }
    }

    @Override
    protected void secondInitData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts only when onStop paused it, and the flag is reset so this happens once
        // per stop.
        if (isOnStop) {
            GamePlayManager.getInstance().start();
            isOnStop = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only audio that is actually playing is paused here, which lets onResume tell a lifecycle
        // pause apart from a stop by the user.
        if (GamePlayManager.getInstance().isPlaying()) {
            GamePlayManager.getInstance().pause();
            isOnStop = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared player is released when this page is destroyed, so any page using the player
        // later must prepare a source again.
        GamePlayManager.getInstance().release();
    }

    @Override
    public void onSuccess(JsonObject object) {

    }

    @Override
    public void onFail(int errCode, String errMsg) {

    }
}
