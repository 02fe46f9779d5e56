/*
 * Plays a barrier study video through the shared GamePlayManager player and reports completion to
 * the server. firstInitView binds the player to the video view's texture and prepares the course's
 * media URL. The player's onPrepare callback then sets up the seek bar and duration label, enables
 * the play button and tries to start playback through canPlay, which may wait on a mobile-network
 * prompt. Taps, double taps, drags and the seek bar all drive the same player, while a Handler
 * shows and hides the control bars. On completion, studySubmit uploads progress through the
 * presenter, and onSuccess marks the course learned and posts refresh events.
 */
package com.garrenex.master.gamification.act;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.appcommon.view.seekbar.SeekChangeListenerHelper;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.gamification.GamePlayManager;
import com.garrenex.master.gamification.R;
import com.garrenex.master.gamification.bean.BarrierItemDetailBean;
import com.garrenex.master.gamification.contract.ClearanceVideoPlayContract;
import com.garrenex.master.gamification.databinding.ActClearanceVideoPlayBinding;
import com.garrenex.master.gamification.presenter.ClearanceVideoPlayPresenter;
import com.garrenex.master.gamification.view.GameVideoView;
import com.garrenex.master.gamification.view.StudyCompleteView;
import com.garrenex.master.play.interfaces.AliPlayerStatusListener;
import com.garrenex.master.play.utils.PlayFileUtils;

import java.util.HashMap;

/**
 * 闯关学习视频
 */
@Route(path = "/gamification/clearanceVideoPlayAct")
public class ClearanceVideoPlayAct extends BaseActivity<ActClearanceVideoPlayBinding> implements ClearanceVideoPlayContract.V {
    /**
     * 隐藏播放条、顶部按钮等
     */
    private static final int KEY_HIDE_PLAY_VIEWS = 1001;
    /**
     * 显示播放条、顶部按钮等
     */
    private static final int KEY_SHOW_PLAY_VIEWS = 1002;
    /**
     * Assigned in secondInitData; studySubmit calls it directly, so secondInitData must have run
     * before playback completes.
     */
    private ClearanceVideoPlayPresenter presenter;
    /**
     * Set only when onStop paused a video that was playing, so onResume restarts playback in just
     * that case.
     */
    private boolean isOnStop = false;
    /**
     * Read from the player in onPrepare and 0 until then; the seek bar listener uses the 0 to
     * ignore drags made before the source is ready.
     */
    private long totalDuration;
    /**
     * Its callback toggles both control bars; onStart posts a delayed hide, and single taps post a
     * show or a hide.
     */
    private Handler mHandler;
    /**
     * Filled from the launching Intent's "courseVo" extra; setData, the manuscript button and
     * studySubmit all use it directly, so it must be present.
     */
    @Autowired(name = "courseVo")
    BarrierItemDetailBean.CourseVoDto courseVo;

    {
        // Built in an instance initializer, so the Handler uses the looper of the thread that
        // constructs the activity; mBinding is read only when a message arrives, and messages are
        // sent only from listeners that setListener attaches.
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case KEY_HIDE_PLAY_VIEWS:
                    // 隐藏播放条、顶部按钮等
                    if (mBinding.llBottomOption.getVisibility() == View.VISIBLE) {
                        mBinding.llBottomOption.setVisibility(View.GONE);
                        mBinding.rlTopOption.setVisibility(View.GONE);
                    }
                    break;
                case KEY_SHOW_PLAY_VIEWS:
                    // 显示播放条、顶部按钮等
                    if (mBinding.llBottomOption.getVisibility() == View.GONE) {
                        mBinding.llBottomOption.setVisibility(View.VISIBLE);
                        mBinding.rlTopOption.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run afterwards, which does
            // nothing for a plain Handler.
            return false;
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_clearance_video_play;
    }

    @Override
    protected void firstInitView() {
        setData();
        setListener();
    }

    private void setData() {
        mBinding.tvCurrTime.setText("00:00");
        mBinding.tvTotalTime.setText("00:00");

        // Play stays disabled until onPrepare reports a loaded source, so early taps cannot start
        // an unprepared player.
        mBinding.ivPlay.setEnabled(false);
        GamePlayManager.getInstance().setPlayerSurfaceView(mBinding.videoPlayView.textureView);
        GamePlayManager.getInstance().prepareSource(courseVo.getMediaUrl());
    }

    private void setListener() {
        mBinding.ivBack.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                finish();
            }
        });

        mBinding.courseTargetTv.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Opens the manuscript screen, passing the course title and content as string
                // extras.
                ARouter.getInstance()
                        .build("/gamification/manuscriptAct")
                        .withString("title",courseVo.getTitle())
                        .withString("content",courseVo.getContent())
                        .navigation(ClearanceVideoPlayAct.this);
            }
        });
        mBinding.ivPlay.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Pauses if playing; otherwise it goes through canPlay so the mobile-network check
                // still applies.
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
                // Runs when the source is loaded: the duration becomes the seek bar maximum and
                // the total-time label, the play button is enabled, and playback starts
                // automatically through canPlay.
                totalDuration = GamePlayManager.getInstance().getPlayTotalDuration();
                Log.e("E/_api--: ", "totalDuration: "+ totalDuration );
                mBinding.progress.setMax(totalDuration);
                // formatTime takes an int, so the long duration is narrowed with a cast.
                mBinding.tvTotalTime.setText(PlayFileUtils.init().formatTime((int) totalDuration));
                mBinding.ivPlay.setEnabled(true);

                canPlay();
            }

            @Override
            public void onStart() {
                // Each start schedules the bars to hide 5000 ms later; a single tap can show them
                // again.
                mHandler.sendEmptyMessageDelayed(KEY_HIDE_PLAY_VIEWS,5000);
                mBinding.ivPlay.setImageResource(R.mipmap.iv_media_play);
            }

            @Override
            public void onBufferProgress(int i) {

            }

            @Override
            public void changeProgress(long progress) {
                // Position updates from the player drive both the elapsed label and the seek bar
                // thumb.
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
                // The upload comes first; studySubmit returns early once the course is marked
                // learned, so replays after a successful upload send nothing.
                studySubmit();

                // Pausing, rewinding to 0 and resetting the labels lets onReStudy replay from the
                // start.
                GamePlayManager.getInstance().pause();
                GamePlayManager.getInstance().seekTo(0);
                mBinding.progress.setCurrentProgress(0);
                mBinding.tvCurrTime.setText("00:00");
                mBinding.ivPlay.setImageResource(R.mipmap.iv_media_pause);

                // The completion overlay appears with its animation, and the top bar is forced
                // visible even if the auto-hide had removed it.
                mBinding.rlStudyComplete.setVisibility(View.VISIBLE);
                mBinding.studyCompleteView.startLottieAnim();
                mBinding.rlTopOption.setVisibility(View.VISIBLE);

            }

            @Override
            public void onRenderingStart() {

            }
        });
        mBinding.progress.setOnSeekChangeListener(new SeekChangeListenerHelper() {
            @Override
            public void onStopTrackingTouch(MusicSeekBar seekBar) {
                // Before onPrepare the duration is 0, so releasing the thumb then does nothing
                // instead of seeking an unprepared source.
                if(totalDuration == 0){
                    return;
                }
                long seekToTime = seekBar.getProgress();
                GamePlayManager.getInstance().seekTo(seekToTime);
            }
        });
        mBinding.videoPlayView.setBaseVideoPlayListener(new GameVideoView.BaseVideoPlayViewListener() {
            @Override
            public void doubleTapGesture() {
                // A double tap uses the same toggle as the play button.
                if (GamePlayManager.getInstance().isPlaying()) {
                    GamePlayManager.getInstance().pause();
                } else {
                    canPlay();
                }
            }

            @Override
            public void singleTapGesture() {
                // 显示，隐藏 播放条、顶部操作
                if (mBinding.llBottomOption.getVisibility() == View.VISIBLE) {
                    // Sends the same messages as the auto-hide, so the visibility checks in the
                    // Handler callback still apply.
                    mHandler.sendEmptyMessage(KEY_HIDE_PLAY_VIEWS);
                } else {
                    mHandler.sendEmptyMessage(KEY_SHOW_PLAY_VIEWS);
                }
            }

            @Override
            public void onEndMoveAction(int dragTo) {
                // Seeks directly to the position the drag gesture reports, without the duration
                // check the seek bar uses.
                GamePlayManager.getInstance().seekTo(dragTo);
            }
        });

        mBinding.studyCompleteView.setOnBtnListener(new StudyCompleteView.OnBtnListener() {
            @Override
            public void onReStudy() {
                // 再学一次
                canPlay();

                // The overlay is hidden after restarting; onComplete already rewound the player to
                // 0.
                mBinding.rlStudyComplete.setVisibility(View.GONE);
            }

            @Override
            public void onProceed() {
                // Closes this screen and posts "StudyGameKeepGoing" on the EventBus for any
                // subscriber that continues the game flow.
                finish();
                EventBus.getInstance().post("StudyGameKeepGoing");
            }
        });

        // Handles String events: "CancelFlowFinish" closes the screen, and "AgreeMobileNetwork"
        // calls start directly, skipping the check in canPlay; any other string is ignored.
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
     * Starts playback only when showMobileNetworkDialog returns false; when it returns true
     * nothing starts here, and the only other start call in this class is the "AgreeMobileNetwork"
     * subscriber.
     */
    private void canPlay() {
        // 是否允许移动网络播放
        if(!PlayFileUtils.init().showMobileNetworkDialog(ClearanceVideoPlayAct.this)){
            GamePlayManager.getInstance().start();
        }
    }

    @Override
    protected void secondInitData() {
        presenter = new ClearanceVideoPlayPresenter(this, this);
    }

    /**
     * 上传学习进度
     */
    private void studySubmit() {
        // onSuccess sets the status to 1, so after one successful upload any later completion
        // skips the request.
        if (courseVo.getStudyStatus() == 1) { // 已学完就不再上传啦
            return;
        }
        // Example: a course with gameAlbumId 3, barrierId 7, sectionId 2 and id 15 sends
        // {gameAlbumId=3, barrierId=7, sectionId=2, courseId=15, type=1}; HashMap gives no fixed
        // key order.
        HashMap<String, Object> params = new HashMap<>();
        params.put("gameAlbumId", courseVo.getGameAlbumId());
        params.put("barrierId", courseVo.getBarrierId());
        params.put("sectionId", courseVo.getSectionId());
        params.put("courseId", courseVo.getId());
        params.put("type", 1);
        presenter.barrierStudySubmit(params);
    }

    @Override
    public void onSuccess() {
        courseVo.setStudyStatus(1); // 上传后就设置为已学完
        EventBus.getInstance().post("GameCourseStudyComplete");  // 通知课程已学完
        EventBus.getInstance().post("GameRefreshStudyList");    // 通知刷新学习任务列表
    }

    @Override
    public void onFail(int state, String msg) {
        // The study status is left unchanged on failure, so the next completion tries the upload
        // again; state and msg are not shown to the user.
        ToastUtils.getInstance().showShortToast("学习进度上传失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when onStop paused active playback, so a video the user paused stays
        // paused. Example: backgrounding mid-play sets the flag, and returning calls canPlay and
        // clears it.
        if (isOnStop) {
            canPlay();

            isOnStop = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses only if playing, and records that so onResume knows to restart.
        if (GamePlayManager.getInstance().isPlaying()) {
            GamePlayManager.getInstance().pause();
            isOnStop = true;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.studyCompleteView.onDestroy();
        // Releases the shared player when the screen is destroyed; studyCompleteView gets its own
        // onDestroy call first.
        GamePlayManager.getInstance().release();

    }
}
