/*
 * Preview screen for a game-album course: it shows the course title, cover image and HTML content
 * and plays the course media through the shared GamePlayManager player. firstInitView fills the
 * views and prepares the media URL. onPrepare then sets the seek bar and total time, enables the
 * play button and starts playback through canPlay, which may wait on a mobile-network prompt. On
 * completion, studySubmit uploads progress through the presenter, and onSuccess marks the course
 * learned and posts refresh events. No surface view is bound to the player here, and the controls
 * have no auto-hide.
 */
package com.garrenex.master.gamification.act;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.appcommon.view.seekbar.SeekChangeListenerHelper;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.gamification.GamePlayManager;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.BarrierItemDetailBean;
import com.garrenex.master.gamification.contract.GameAlbumPlayContract;
import com.garrenex.master.gamification.databinding.ActGameAlbumPlayBinding;
import com.garrenex.master.gamification.presenter.GameAlbumPlayPresenter;
import com.garrenex.master.gamification.view.StudyCompleteView;
import com.garrenex.master.play.interfaces.AliPlayerStatusListener;
import com.garrenex.master.play.utils.PlayFileUtils;

import java.util.HashMap;

/**
 * 游戏专辑试听界面
 */
@Route(path = "/gamification/gameAlbumPlayAct")
public class GameAlbumPlayAct extends BaseActivity<ActGameAlbumPlayBinding> implements GameAlbumPlayContract.V {
    /**
     * Assigned in secondInitData and used by studySubmit, so secondInitData must have run before
     * playback completes.
     */
    private GameAlbumPlayPresenter presenter;
    /**
     * Set only when onStop paused playing media, so onResume restarts playback in just that case.
     */
    private boolean isOnStop = false;
    /**
     * Read in onPrepare and 0 until then, which lets the seek bar listener ignore early drags.
     */
    private long totalDuration;
    /**
     * Filled from the launching Intent's "courseVo" extra; firstInitView reads its title, cover,
     * content and media URL directly, so it must be present.
     */
    @Autowired(name = "courseVo")
    BarrierItemDetailBean.CourseVoDto courseVo;

    @Override
    protected int getContentViewId() {
        return R.layout.act_game_album_play;
    }

    /**
     * The annotation silences lint's ResourceAsColor check for this method.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    protected void firstInitView() {
        mBinding.tvCurrTime.setText("00:00");
        mBinding.tvTotalTime.setText("00:00");

        mBinding.titleLtl.setTitle(courseVo.getTitle());
        ImageUtil.imageLoad(GameAlbumPlayAct.this, courseVo.getSmallCover(), mBinding.ivCover);
        mBinding.llWebView.setViewBackColor(R.color.transparent);
        // The course content is wrapped by packHtmlContent before it is loaded into the web view.
        mBinding.llWebView.setContentWebViewData(PublicConfigDBUtils.packHtmlContent(courseVo.getContent()));
        // Play stays disabled until onPrepare reports a loaded source.
        mBinding.ivPlay.setEnabled(false);
        // Unlike the video screen, no player surface is set before the source is prepared.
        GamePlayManager.getInstance().prepareSource(courseVo.getMediaUrl());

        setListener();
    }

    private void setListener() {
        mBinding.ivPlay.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if (GamePlayManager.getInstance().isPlaying()) {
                    GamePlayManager.getInstance().pause();
                } else {
                    canPlay();
                }
            }
        });
        GamePlayManager.getInstance().setAliPlayerStatusListener(new AliPlayerStatusListener() {
            @Override
            public void onPrepare() {
                // Runs when the source is loaded: the duration sets the seek bar maximum and the
                // total-time label, the play button is enabled, and playback starts automatically
                // through canPlay.
                totalDuration = GamePlayManager.getInstance().getPlayTotalDuration();
                mBinding.progress.setMax(totalDuration);
                mBinding.tvTotalTime.setText(PlayFileUtils.init().formatTime((int) totalDuration));
                mBinding.ivPlay.setEnabled(true);

                canPlay();
            }

            @Override
            public void onStart() {
                // Only swaps the icon here; there are no control bars to auto-hide.
                mBinding.ivPlay.setImageResource(R.mipmap.iv_media_play);
            }

            @Override
            public void onBufferProgress(int i) {

            }

            @Override
            public void changeProgress(long progress) {
                Log.e("E/_api--: ", "progress: "+progress );
                // The long position is narrowed to int for formatTime, then drives both the label
                // and the seek bar.
                mBinding.tvCurrTime.setText(PlayFileUtils.init().formatTime((int) progress));
                mBinding.progress.setCurrentProgress(progress);
            }

            @Override
            public void onStop() {
                // Both stop and pause show the pause icon, and onStart restores the play icon.
                mBinding.ivPlay.setImageResource(R.mipmap.iv_media_pause);
            }

            @Override
            public void onPause() {
                mBinding.ivPlay.setImageResource(R.mipmap.iv_media_pause);
            }

            @Override
            public void onComplete() {
                // The upload comes first; studySubmit skips the request once the course is marked
                // learned.
                studySubmit();

                // Pausing and rewinding to 0 makes onReStudy replay from the start.
                GamePlayManager.getInstance().pause();
                GamePlayManager.getInstance().seekTo(0);
                mBinding.progress.setCurrentProgress(0);
                mBinding.tvCurrTime.setText("00:00");
                mBinding.ivPlay.setImageResource(R.mipmap.iv_media_pause);

                // The overlay is disabled while it is shown, and onReStudy re-enables it before
                // hiding it.
                mBinding.rlStudyComplete.setEnabled(false);
                mBinding.rlStudyComplete.setVisibility(View.VISIBLE);
                mBinding.studyCompleteView.startLottieAnim();
            }

            @Override
            public void onRenderingStart() {

            }
        });
        mBinding.progress.setOnSeekChangeListener(new SeekChangeListenerHelper() {
            @Override
            public void onStopTrackingTouch(MusicSeekBar seekBar) {
                // A duration of 0 means onPrepare has not run, so releasing the thumb is ignored.
                if(totalDuration == 0){
                    return;
                }
                long seekToTime = seekBar.getProgress();
                GamePlayManager.getInstance().seekTo(seekToTime);
            }
        });

        mBinding.studyCompleteView.setOnBtnListener(new StudyCompleteView.OnBtnListener() {
            @Override
            public void onReStudy() {
                // 再学一次
                canPlay();

                mBinding.rlStudyComplete.setEnabled(true);
                mBinding.rlStudyComplete.setVisibility(View.GONE);
            }

            @Override
            public void onProceed() {
                // Closes this screen and posts "StudyGameKeepGoing" for any EventBus subscriber.
                finish();
                EventBus.getInstance().post("StudyGameKeepGoing");
            }
        });

        // "CancelFlowFinish" closes the screen, and "AgreeMobileNetwork" calls start directly,
        // skipping canPlay's check; any other string is ignored.
        EventBus.getInstance().subscribe(this, String.class, type -> {
            if("CancelFlowFinish".equals(type)){
                finish();
            }else if("AgreeMobileNetwork".equals(type)){
                // 允许移动网络播放
                GamePlayManager.getInstance().start();
            }
        });
    }

    /**
     * Starts playback only when showMobileNetworkDialog returns false; otherwise the
     * "AgreeMobileNetwork" subscriber holds the only other start call here.
     */
    private void canPlay() {
        // 是否允许移动网络播放
        if(!PlayFileUtils.init().showMobileNetworkDialog(GameAlbumPlayAct.this)){
            GamePlayManager.getInstance().start();
        }
    }

    @Override
    protected void secondInitData() {
        presenter = new GameAlbumPlayPresenter(this, this);
    }

    /**
     * 上传学习进度
     */
    private void studySubmit() {
        // Example: on the first completion the status is not 1 and the upload is sent; after
        // onSuccess sets 1, a replay's completion returns here.
        if (courseVo.getStudyStatus() == 1) { // 已学完就不再上传啦
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("gameAlbumId", courseVo.getGameAlbumId());
        params.put("barrierId", courseVo.getBarrierId());
        params.put("sectionId", courseVo.getSectionId());
        params.put("courseId", courseVo.getId());
        // type is always 1 from this screen, the same value the video screen sends.
        params.put("type", 1);
        presenter.barrierStudySubmit(params);
    }

    @Override
    public void onSuccess() {
        // Setting the status locally stops the next completion from uploading again.
        courseVo.setStudyStatus(1); // 上传后就设置为已学完
        EventBus.getInstance().post("GameCourseStudyComplete");  // 通知课程已学完
        EventBus.getInstance().post("GameRefreshStudyList");    // 通知刷新学习任务列表
    }

    @Override
    public void onFail(int state, String msg) {
        // The status is unchanged on failure, so a later completion retries the upload.
        ToastUtils.getInstance().showShortToast("学习进度上传失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only when onStop paused active playback; media the user paused stays paused.
        if (isOnStop) {
            canPlay();

            isOnStop = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses only if playing, and records that for onResume.
        if (GamePlayManager.getInstance().isPlaying()) {
            GamePlayManager.getInstance().pause();
            isOnStop = true;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.studyCompleteView.onDestroy();
        // Releases the shared player after studyCompleteView's own onDestroy.
        GamePlayManager.getInstance().release();
    }

}
