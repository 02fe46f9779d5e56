/*
 * Plays one course video full-screen and keeps its chapter list, seek bar, saved position and
 * study percentage in step with the shared local player, with optional casting to a remote device.
 * secondInitData asks the presenter for course data, getVideoInfoSuccess parses the reply, and
 * dealCourseData then either starts playback or opens a pay dialog and pauses when the course is
 * neither a trial nor bought. The player's callbacks (startPlayMusic, playProgress,
 * playComplement) then drive the UI, and mHandler messages run the delayed steps, such as
 * auto-hiding the overlays. Casting runs through the screenDeviceDialog callbacks, which mute the
 * phone on connect; exitScreen restores the volume and playback returns to the local player at
 * currentProgress.
 */
package com.garrenex.master.find.act;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.dialog.TitleDescTwoBtnDialog;
import com.garrenex.master.appcommon.dialog.TwoBtnDialog;
import com.garrenex.master.appcommon.enums.DialogStatus;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.router.RouteBean;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.appcommon.view.seekbar.SeekChangeListenerHelper;
import com.garrenex.master.common.GlobalVariable;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.FastClickUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.rlvadapter.ChineseVideoOptionRlvAdapter;
import com.garrenex.master.find.contract.ChineseVideoPlayContract;
import com.garrenex.master.find.databinding.ActChineseVideoPlayBinding;
import com.garrenex.master.find.dialog.CouponPayDialog;
import com.garrenex.master.find.presenter.ChineseVideoPlayPresenter;
import com.garrenex.master.find.utils.ChineseDBUtils;
import com.garrenex.master.find.view.ChineseVideoPlayView;
import com.garrenex.master.play.bean.ChineseAlbumCourseBean;
import com.garrenex.master.play.dialog.ForScreenDeviceDialog;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.music.video.PlayOnceStateListener;
import com.garrenex.master.play.music.video.PlayOnceVideoManager;
import com.garrenex.master.play.utils.PlayAPPHelper;
import com.garrenex.master.play.utils.PlayFileUtils;
import com.garrenex.master.play.view.VideoFlowNetLayout;
import com.garrenex.masterphone.payshare.ShareLandDialog;
import com.garrenex.screen.ForScreenManager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/find/chineseVideoPlay")
public class ChineseVideoPlayAct extends
        BaseActivity<ActChineseVideoPlayBinding>
        implements PlayOnceStateListener, ChineseVideoPlayContract.V {
    /**
     * Filled from the same-named extra when ARouter injection runs; if it is still empty,
     * firstInitView falls back to album_Token, and dealCourseData uses it as the key for
     * saveLearningChinese.
     */
    @Autowired(name = "parebt_token")
    String parebt_token;

    /**
     * pkg_token and album_title are read only by finish(), to build the route it opens for
     * finishType 1 and 2.
     */
    private String pkg_token;
    private String album_title;
    /**
     * 选项参数
     */
    private List<String> rightOptionList = new ArrayList<>();
    /**
     * 是否可以更新选项导航
     */
    private boolean isUpDateOptionIndex = true;
    /**
     * Cleared after a drag gesture on the video view; message 5 sets it back 3 s later. While it
     * is false, showVideoProgressInfo updates the time text but leaves the seek bar where the drag
     * put it.
     */
    private boolean isUpDateProgress = true;
    private ChineseVideoOptionRlvAdapter optionRlvAdapter;
    /**
     * Start time of each chapter in seconds. setRightOptionPositionState compares these times with
     * progress/1000 and passes the matching index to the option adapter. It stays null until
     * dealCourseData loads a playable course, so the chapter highlight does nothing before then.
     */
    private List<Integer> timeNodeList;
    private TitleDescTwoBtnDialog noNetDialog;
    private TitleDescTwoBtnDialog screenDialog;
    /**
     * True until the player calls startPlayMusic. onPause and dealCourseData treat a video that is
     * still preparing as playing, so it starts again when the activity returns.
     */
    private boolean isPreaing = true;
    private ChineseAlbumCourseBean videoBean = null;
    private ChineseVideoPlayPresenter mPresenter;
    private String album_Token;
    private String courseToken;
    /**
     * Read from the player in startPlayMusic and used as the seek bar's maximum. upRecordSpeed
     * skips its percentage maths while this is still 0, so it never divides by zero.
     */
    private int totalDuration;
    /**
     * Intent extra that picks the screen finish() opens: 1 and 2 route elsewhere, and any other
     * value, including the default 0, just closes.
     */
    private int finishType;
    /**
     * Last known position in milliseconds, set from local progress callbacks and from the cast
     * device. Casting resumes from it on the phone when it ends, and it is saved under the
     * per-user "chineseP" + albumId + courseId key.
     */
    private long currentProgress;
    private int lastBranchTime;
    private String currentUrl;
    /**
     * The STREAM_MUSIC level to restore when casting ends. It is only refreshed while
     * isVolumeMuted is false, so the saved level is never overwritten with the muted 0.
     */
    private int currentVolume;
    /**
     * True while the phone stream is muted for casting, until exitScreen restores currentVolume.
     */
    private boolean isVolumeMuted;
    private TwoBtnDialog netWorkDialog;
    private boolean isNextRequst;
    /**
     * 投屏时的播放状态
     */
    private int currentPlayState;

    /**
     * Handles the cast dialog's events. Show records the local play state and pauses; hide resumes
     * only if the video was playing. Connected, startPlayer and pausePlayer move playback between
     * the phone and the device.
     */
    private ForScreenDeviceDialog screenDeviceDialog =
            new ForScreenDeviceDialog() {
                @Override
                protected void onForScreenDialogCall(DialogStatus action) {
                    if (action == DialogStatus.show) {
                        currentPlayState = PlayOnceVideoManager.init().getCurrentPlayState();
                        pausePlay();
                    } else if (action == DialogStatus.hide) {
                        if (currentPlayState == 3) {
                            resumePlay();
                        }
                    } else if (action == DialogStatus.connected) {
                        setThrowViewStatus(1);

                        // With no URL loaded, nothing is sent to the device. Otherwise isStart is
                        // cleared, so the first startPlayer event after this connect seeks the
                        // device once.
                        if (TextUtils.isEmpty(currentUrl)) {
                            ToastUtils.getInstance().showToast("暂无视频");
                        } else {
                            isStart = false;
                            // The level is saved only when the stream is not already muted, so a
                            // second connect does not record 0 as the volume to restore.
                            if (!isVolumeMuted && mBinding.videoPlayView.getSystemAudioManager() != null) {
                                currentVolume = mBinding.videoPlayView.getSystemAudioManager()
                                        .getStreamVolume(AudioManager.STREAM_MUSIC);
                            }

                            // Mutes the phone's music stream so only the device makes sound.
                            // isVolumeMuted tells exitScreen to put currentVolume back.
                            mBinding.videoPlayView.getSystemAudioManager()
                                    .setStreamVolume(AudioManager.STREAM_MUSIC,
                                            0, AudioManager.FLAG_PLAY_SOUND);
                            isVolumeMuted = true;

                            // Pauses the local player so it does not keep playing underneath the
                            // cast.
                            PlayOnceVideoManager.init().pause();

                            ForScreenManager.getInstance()
                                    .playerLocalMedia(currentUrl, "com.garrenex.master.appcommon.provider");

                            setScreenStatus(1);
                        }
                    } else if (action == DialogStatus.startPlayer) {

                        //开始播放
                        delaySeekTo();
                        // delaySeekTo, just above, moves the device to currentProgress only on the
                        // first start after a connect; later start events skip that seek.
                        setScreenStatus(1);
                        mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_pause);
                        currentPlayState = 3;
                    } else if (action == DialogStatus.pausePlayer) {
                        //暂停播放
                        if (videoBean != null) {
                            // A pause on the device saves currentProgress under the key that
                            // startPlayMusic and dealCourseData read, so reopening the course
                            // resumes from this point; the stop branch below does the same.
                            AppDbHelper.init().putLong(
                                    UserHelper.init().getUniqueIndication() + "chineseP" + videoBean.getAlbumId() + videoBean.getId(),
                                    currentProgress);
                        }
                        setScreenStatus(1);
                        mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_play);
                        currentPlayState = 4;
                    } else if (action == DialogStatus.complete) {
                        setScreenStatus(1);
                        //播放完成
                        uiComplement();
                    } else if (action == DialogStatus.stop) {
                        mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_play);
                        setScreenStatus(2);
                        mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_play);

                        if (videoBean != null) {
                            AppDbHelper.init().putLong(
                                    UserHelper.init().getUniqueIndication() + "chineseP" + videoBean.getAlbumId() + videoBean.getId(),
                                    currentProgress);
                        }
                    } else if (action == DialogStatus.error) {
                        mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_play);
                        // After an error, the casting bar switches to status 2 only while a cast
                        // session is still active.
                        if (ForScreenManager.getInstance().isForScreening()) {
                            setThrowViewStatus(2);
                        }

                    } else if (action == DialogStatus.disconnect) {
                        mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_play);
                        setScreenStatus(2);
                    }
                }

                // The device reports its position in seconds, and the code multiplies it by 1000
                // to get milliseconds, the unit used by the local progress path. For example, 95
                // becomes 95000, which the chapter lookup turns back into 95 s.
                @Override
                protected void onForScreenProgress(long duration, long position) {
                    setScreenStatus(1);
                    showVideoProgressInfo(position * 1000);
                    setRightOptionPositionState(position * 1000);

                    currentProgress = position * 1000;
                }
            };
    /**
     * Runs delayed UI steps on the main thread. Codes 1 and 7 hide the overlays, 3 resumes after a
     * start or a seek, 4 and 5 switch automatic updates back on after their 3 s hold, and 8
     * pauses.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0://播放状态图标变化
                    changePlayStateIcon();
                    break;
                case 1://隐藏显示UI
                    mBinding.llBottomOption.setVisibility(View.GONE);
                    mBinding.rlTopOption.setVisibility(View.GONE);
                    mBinding.rightOptionRl.setVisibility(View.GONE);
                    break;
                case 2://播放网络视频
                    PlayOnceVideoManager.init().resume();
                    changePlayStateIcon();
                    break;
                // Sent 300 ms after startPlayMusic and 3 s after the seek bar is released. It
                // shows the pause icon, hides the cover's loading view and resumes the player.
                case 3:
                    mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_pause);
                    mBinding.videoPlayView.hindVideoCoverLoading();
                    PlayOnceVideoManager.init().resume();
                    break;
                case 4://设置是否可以更新目录导航
                    isUpDateOptionIndex = true;
                    break;
                case 5://设置是否可以更新播放进度
                    isUpDateProgress = true;
                    break;
                // Posted 3 s after a "reSetLastBranchTime" event, once resumePlay has run.
                case 6:
                    lastBranchTime = -1;
                    break;
                case 7:
                    mBinding.llBottomOption.setVisibility(View.GONE);
                    mBinding.rlTopOption.setVisibility(View.GONE);
                    mBinding.rightOptionRl.setVisibility(View.GONE);
                    break;
                case 8:
                    pausePlay();
                    break;
            }
            return false;
        }
    });

    @Override
    protected int getContentViewId() {
        return R.layout.act_chinese_video_play;
    }

    @Override
    protected void firstInitView() {
        // Pauses the shared audio and video manager so other playback does not continue underneath
        // this video.
        PlayAudioAndVideoManager.init().pause();

        // Full screen, and the screen stays on while this window is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        finishType = getIntent().getIntExtra("finishType", 0);
        pkg_token = getIntent().getStringExtra("pkg_token");
        album_title = getIntent().getStringExtra("album_title");
        album_Token = getIntent().getStringExtra("album_Token");

        // For example, when the activity opens without a "parebt_token" extra, the album token
        // becomes the key for the learning record that dealCourseData saves.
        if (TextUtils.isEmpty(parebt_token)) {
            parebt_token = album_Token;
        }

        PlayAPPHelper.init().setLastPlayFlag(2);

        mPresenter = new ChineseVideoPlayPresenter(this, this);

        mBinding.tvNextCourse.setBackground(TextViewUtils.init()
                .setSelectorBackgroud(this,
                        R.drawable.bg_fffbed_fillet_30,
                        R.drawable.bg_ebe3c4_fillet_30));

        // This dialog closes neither on its own nor on an outside tap. Its callback shows it again
        // while getNetWorkType is still 0, so it stays up until the network is back.
        noNetDialog = new TitleDescTwoBtnDialog(this, 1);
        noNetDialog.setDialogData("", "链接网络后，点击重新加载");
        noNetDialog.setDialogKnownText("重新加载");
        noNetDialog.setClickOutSideNoDismiss();
        noNetDialog.setNoAutoDissmiss();

        // This dialog confirms leaving cast mode; the back key and the back icons show it while
        // the casting bar is visible.
        screenDialog = new TitleDescTwoBtnDialog(this, 2);
        screenDialog.setDialogData("", "退出播放后，投屏模式也会退出");
        screenDialog.setDialogKnownText("确认退出");
        screenDialog.setClickOutSideNoDismiss();
        screenDialog.setNoAutoDissmiss();

        optionRlvAdapter = new ChineseVideoOptionRlvAdapter(this);
        mBinding.optionRlv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optionRlv.setAdapter(optionRlvAdapter);

        netWorkDialog = new TwoBtnDialog(this);

        //分享窗口初始化
        ShareLandDialog shareLandDialog = new ShareLandDialog(this);

        // A refresh tap retries with the ids of the last loaded course when there is one, and with
        // the original Intent tokens otherwise.
        mBinding.emptyLayout.
                setImgResAndText(R.mipmap.ic_no_data, "暂时没有内容，老师们正在努力添加哦~")
                .setNewlyRefreshListener(arg0 -> {
                    if (videoBean == null) {
                        mPresenter.getVideoInfoData(album_Token, courseToken);
                    } else {
                        mPresenter.getVideoInfoData(String.valueOf(videoBean.getAlbumId()), videoBean.getId());
                    }
                });

        // With no network at start, the empty layout's back control is shown so the user can leave
        // before any data arrives.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            mBinding.emptyLayout.setLeftBackShow();
        }

        mBinding.throwingScreen.setIsSmallScreen(false);
    }

    @Override
    protected void secondInitData() {
        // Registers before the course request so that the state callbacks of the video
        // dealCourseData starts reach this activity.
        PlayOnceVideoManager.init().setPlayStateListener(this);

        courseToken = getIntent().getStringExtra("course_token");
        // Saves the album and course tokens as the user's last played course; dealCourseData
        // overwrites the course token if the server returns a different course.
        AppDbHelper.init().put(UserHelper.init().getUniqueIndication() + "lastPlayAlbumToken", album_Token);
        AppDbHelper.init().put(UserHelper.init().getUniqueIndication() + "lastPlayCourseToken", courseToken);

        mPresenter.getVideoInfoData(album_Token, courseToken);
        initListener();
    }

    private void initListener() {

        mBinding.sbProgress.setOnSeekChangeListener(new SeekChangeListenerHelper() {
            @Override
            public void onStartTrackingTouch(MusicSeekBar seekBar) {
                super.onStartTrackingTouch(seekBar);
                // The shared drag flag stays set until dealCourseData clears it on the next course
                // load. Removing message 1 keeps the overlays visible while the user drags.
                PlayAudioAndVideoManager.isDrag = true;
                mHandler.removeMessages(1);
            }

            @Override
            public void onStopTrackingTouch(MusicSeekBar seekBar) {
                if ((mBinding.videoPlayView != null)) {
                    // The bar's maximum is totalDuration, so its progress is already a player
                    // position and goes straight to seekTo. Message 3 resumes 3 s later, and
                    // hindUIGone restarts the hide timer.
                    PlayOnceVideoManager.init().seekTo(seekBar.getProgress());
                    Log.e("ChineseVideoPlay", "快进=========playProgress=====" + seekBar.getProgress());
                    seekBar.setCanUpdate(true);
                    mHandler.sendEmptyMessageDelayed(3, 3_000);
                    hindUIGone();
                }
            }
        });

        optionRlvAdapter.setOnClickListener(currentPosition -> {
            if (FastClickUtils.init().isClickFast()) {
                return;
            }

            hindUIGone();
            // Positions 3 and 4 open the chineseStrengthen and ChineseWritingAct routes instead of
            // seeking, and pause a running cast first.
            if (currentPosition == 3) {

                if (ForScreenManager.getInstance().isForScreening()) {
                    pausePlay();
                }

                ARouter.getInstance().build("/find/chineseStrengthen")
                        .withString("course_token", videoBean.getId())
                        .withString("media_tag", videoBean.getChineseTag())
                        .navigation();
            } else if (currentPosition == 4) {

                if (ForScreenManager.getInstance().isForScreening()) {
                    pausePlay();
                }

                ARouter.getInstance().build("/find/ChineseWritingAct")
                        .withString("course_token", videoBean.getId())
                        .navigation();
            } else {
                // For other positions, message 4 holds the highlight for 3 s so that progress
                // ticks from before the seek do not move it back. The node time is in seconds, so
                // 60 seeks to 60000 ms; -1 means no time was found, and then only the highlight
                // moves.
                isUpDateOptionIndex = false;
                mHandler.sendEmptyMessageDelayed(4, 3_000);
                int stateTimesNodeTime = mPresenter.getStateTimesNodeTime(videoBean.getIntroduceDtoList(), rightOptionList.get(currentPosition));
                if (stateTimesNodeTime != -1) {
                    PlayOnceVideoManager.init().seekTo((long) (stateTimesNodeTime * 1000));
                    showVideoProgressInfo(stateTimesNodeTime * 1000);
                }
                optionRlvAdapter.setCurrentPosition(currentPosition);
            }
        });

        mBinding.videoPlayView.setBaseVideoPlayListener(new ChineseVideoPlayView.BaseVideoPlayViewListener() {
            @Override
            public void singleTapGesture() {
                // A single tap toggles the overlays: when they are visible they hide at once; when
                // hidden they are shown and the 3 s auto-hide timer starts.
                if (mBinding.llBottomOption.getVisibility() == View.VISIBLE) {
                    mHandler.removeMessages(1);
                    mHandler.sendEmptyMessage(1);
                } else {
                    showUIVis();
                    hindUIGone();
                }
            }

            @Override
            public void doubleTapGesture() {
                pauseOrPlay();
            }

            // When a drag gesture on the video ends, the new position is shown but seek bar
            // updates stay frozen for 3 s, until message 5.
            @Override
            public void onEndMoveAction(int position) {
                isUpDateProgress = false;
                mHandler.sendEmptyMessageDelayed(5, 3_000);
                showVideoProgressInfo(position);
            }
        });

        EventBus.getInstance().subscribe(getContext(), String.class, s -> {
            // When the network drops, the cast is stopped, the bar is reset, and currentProgress
            // is saved so the course can resume from it later.
            if ("networkChangedToNO".equals(s)) {//网络切换至无网
                mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_play);
                ForScreenManager.getInstance().stopPlay();
                setScreenStatus(2);
                if (videoBean != null) {
                    AppDbHelper.init().putLong(
                            UserHelper.init().getUniqueIndication() + "chineseP" + videoBean.getAlbumId() + videoBean.getId(),
                            currentProgress);
                }
                if (mBinding.brachTip.getVisibility() == View.VISIBLE) {
                    mBinding.brachTip.showNetLayout();
                }
            }

            // Stops all pending messages and detaches and releases the player without closing the
            // activity.
            if ("destroyChineseVideo".equals(s)) {
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    PlayOnceVideoManager.init().setPlayStateListener(null);
                    PlayOnceVideoManager.init().release();
                }
            } else if ("reSetLastBranchTime".equals(s)) {
                resumePlay();
                mHandler.sendEmptyMessageDelayed(6, 3_000);
            }
        });

        noNetDialog.setDialogClickCallBack(action -> {
            if ("know".equals(action)) {
                // Network type 0 is treated as no connection, so the dialog is shown again instead
                // of resuming.
                if (NetworkUtil.getNetWorkType(ChineseVideoPlayAct.this) == 0) {
                    noNetDialog.show();
                } else {
                    noNetDialog.dismiss();
                    PlayOnceVideoManager.init().resume();
                }
            }
        });

        screenDialog.setDialogClickCallBack(action -> {
            if ("confirm".equals(action)) {
                screenDialog.dismiss();
                exitScreen();
                ForScreenManager.getInstance().stopPlay();
                mBinding.throwingScreen.setVisibility(View.GONE);

                // Seeking before start makes the phone continue from where the device stopped; if
                // the cast was paused, the local video is left paused at that position.
                if (currentPlayState == 3) {
                    PlayOnceVideoManager.init().seekTo(currentProgress);
                    PlayOnceVideoManager.init().getAliyunVodPlayer().start();
                    mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_pause);
                } else {
                    PlayOnceVideoManager.init().pause();
                    PlayOnceVideoManager.init().seekTo(currentProgress);
                    mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_play);
                }
                mBinding.ivTouPin.setVisibility(View.VISIBLE);
                setRightOptionPositionState(currentProgress);

            } else if ("cancel".equals(action)) {
                screenDialog.dismiss();
            }
        });

        // Status 1 ends casting the same way the confirm dialog does; statuses 2 and 3 reopen the
        // device dialog for the current URL.
        mBinding.throwingScreen.setThowingScreenLinstener(status -> {
            if (status == 1) {//停止投屏
                exitScreen();
                ForScreenManager.getInstance().stopPlay();
                mBinding.throwingScreen.setVisibility(View.GONE);

                if (currentPlayState == 3) {
                    PlayOnceVideoManager.init().seekTo(currentProgress);
                    PlayOnceVideoManager.init().getAliyunVodPlayer().start();
                    mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_pause);
                } else {
                    PlayOnceVideoManager.init().pause();
                    PlayOnceVideoManager.init().seekTo(currentProgress);
                    mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_play);
                }

                setRightOptionPositionState(currentProgress);
            } else if (status == 2) {//投屏暂停
                screenDeviceDialog.show(ChineseVideoPlayAct.this, currentUrl, true);
            } else if (status == 3) {//连接设备
                screenDeviceDialog.show(ChineseVideoPlayAct.this, currentUrl, true);
            }
        });
        // Cancel on the mobile-data warning closes the screen, startShowRemind pauses while the
        // warning shows, and the other two choices resume.
        mBinding.videoFlowNetLayout.setFlowNetClickListener(new VideoFlowNetLayout.FlowNetClickListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onSure() {
                resumePlay();
            }

            @Override
            public void startShowRemind() {
                pausePlay();
            }

            @Override
            public void noNetContinue() {
                resumePlay();
            }
        });

    }

    /**
     * Chooses between pause and resume from the player's live state, not from the icon.
     */
    private void pauseOrPlay() {
        if (PlayOnceVideoManager.init().isPlaying()) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    @Override
    public void finish() {
        // Type 1 opens the gift album page and finishes with no animation; type 2 opens the
        // improve page with the album title and token; any other type only finishes.
        if (finishType == 1) {
            ARouter.getInstance().build("/find/newGiftAlbumH5")
                    .withString("pkg_token", pkg_token)
                    .navigation();
            super.finish();
            overridePendingTransition(R.anim.anim_no, R.anim.anim_no);
        } else if (finishType == 2) {
            ARouter.getInstance().build("/find/chineseRouterImprove")
                    .withString("title", album_title)
                    .withString("token", album_Token)
                    .withTransition(R.anim.anim_no, R.anim.anim_no)
                    .navigation(this);
            super.finish();
        } else {
            super.finish();
        }
    }

    /**
     * 暂停播放
     */
    private void pausePlay() {
        // Progress is recorded before pausing. The icon refresh 200 ms later reads isPlaying after
        // the player has changed state.
        upRecordSpeed();
        PlayOnceVideoManager.init().pause();
        mHandler.sendEmptyMessageDelayed(0, 200);
    }

    /**
     * Saves the position and uploads a whole percentage of the course. For example, 45000 of 90000
     * gives 0.5, so 50 is sent when the stored record is 30; a stored record of 100, or one of 50
     * or more, sends nothing.
     */
    private void upRecordSpeed() {
        if (this.videoBean != null && totalDuration > 0) {
            long currentPositon = PlayOnceVideoManager.init().getCurrentPosition();
            // The app helper gets currentProgress, while the per-course key gets the player's live
            // position.
            PlayAPPHelper.init().setLastPlayProgress(currentProgress);
            AppDbHelper.init().putLong(
                    UserHelper.init().getUniqueIndication() + "chineseP" + this.videoBean.getAlbumId() + this.videoBean.getId(),
                    currentPositon);
            float speed = currentPositon / (totalDuration * 1f);
            int recordSpeed = (int) (speed * 100);
            int kowSpeed = 0;
            String videoSpeed = videoBean.getStudyRecord();
            if (!TextUtils.isEmpty(videoSpeed)) {
                kowSpeed = Integer.parseInt(videoSpeed);
            }
            if ((recordSpeed > kowSpeed) && kowSpeed != 100) {
                mPresenter.upLoadPlayProgress(String.valueOf(videoBean.getAlbumId()), this.videoBean.getId(), "" + recordSpeed);
            }
        }
    }

    /**
     * 恢复播放
     */
    private void resumePlay() {
        // mHandler is nulled in onDestroy, so callbacks that arrive later do nothing here.
        if(mHandler == null){
            return;
        }
        PlayOnceVideoManager.init().resume();
        mHandler.sendEmptyMessageDelayed(0, 200);
    }

    /**
     * isActivitying is true between onResume and onPause; playProgress pauses the player while it
     * is false, and the pay flow also clears it. lastPlaying records whether playback should
     * restart when the screen returns.
     */
    private boolean isActivitying;
    private boolean lastPlaying;

    @Override
    protected void onResume() {
        super.onResume();

        isActivitying = true;

        // While casting, only the device session is resumed; the local player stays as the cast
        // left it.
        if (ForScreenManager.getInstance().isForScreening()) {
            ForScreenManager.getInstance().resume();
        } else {
            if (lastPlaying) {
                resumePlay();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        isActivitying = false;

        // A video that is still preparing counts as playing, so onResume starts it after a quick
        // switch away.
        if (PlayOnceVideoManager.init().isPlaying() || isPreaing) {
            lastPlaying = true;
        } else {
            lastPlaying = false;
        }

        // A running cast keeps playing while the activity is in the background.
        if (!ForScreenManager.getInstance().isForScreening()) {
            pausePlay();
        }
    }

    @Override
    public void startPlayMusic() {
        // Message 3 resumes and hides the loading cover after 300 ms, and message 1 hides the
        // overlays after 3 s.
        isPreaing = false;
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(3, 300);
            mHandler.sendEmptyMessageDelayed(1, 3_000);
        }


        totalDuration = (int) PlayOnceVideoManager.init().getPlayDuration();
        showVideoProgressInfo(0);
        if (this.videoBean != null) {
            long position = AppDbHelper.init().getLong(
                    UserHelper.init().getUniqueIndication() + "chineseP" + this.videoBean.getAlbumId() + this.videoBean.getId(), 0);
            // The saved position is applied only when it is above 0, so a course that is new or
            // was replayed starts from the beginning.
            if (position > 0) {
                PlayOnceVideoManager.init().seekTo((int) position);
            }
            setRightOptionPositionState(position);
            showVideoProgressInfo(position);
        }

        mBinding.tvTotalTime.setText(PlayFileUtils.init().formatTime(totalDuration));
        changePlayStateIcon();
        mBinding.videoFlowNetLayout.showNetWorkLayout();

        PlayAPPHelper.init().setPlayInfoTotalDuration(totalDuration);
    }

    @Override
    public void playProgress(long progress) {
        // Progress is used only while the activity is in front and the mobile-data warning is
        // hidden; otherwise each tick pauses the player again.
        if (isActivitying && mBinding.videoFlowNetLayout.getVisibility() != View.VISIBLE) {
            this.currentProgress = progress;

            if (ForScreenManager.getInstance().isForScreening()) {
                if (ForScreenManager.getInstance().isStoped()) {
                    mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_play);
                } else {
                    mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_pause);
                }
            } else {
                mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_pause);
            }

            // While casting, the seek bar and chapter highlight follow onForScreenProgress instead
            // of the local player.
            if (!ForScreenManager.getInstance().isForScreening()) {
                setRightOptionPositionState(progress);
                showVideoProgressInfo(progress);
            }
        } else {
            PlayOnceVideoManager.init().pause();
        }
    }

    @Override
    public void playComplement() {
        uiComplement();
    }

    /**
     * Uploads 100 unless the stored record already says "100", keeps the casting bar visible while
     * a cast is active, hides the overlays and shows the completion panel.
     */
    private void uiComplement() {
        if (!"100".equals(videoBean.getStudyRecord())) {
            mPresenter.upLoadPlayProgress(videoBean.getAlbumId(), videoBean.getId(), "100");
        }

        if (ForScreenManager.getInstance().isForScreening()) {
            mBinding.throwingScreen.setVisibility(View.VISIBLE);
        }

        mHandler.sendEmptyMessage(7);
        mBinding.playComplementLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void againPlay() {

    }

    @Override
    public void bufferAndProgress(int progress) {

    }

    @Override
    public void onLoadingBegin() {

    }

    @Override
    public void onLoadingProgress(int percent, float kbps) {

    }

    @Override
    public void onLoadingEnd() {

    }

    /**
     * Shows max as the current time and resets the bar's maximum on each call, so a change in
     * totalDuration is picked up. The bar position only moves while isUpDateProgress is true.
     */
    private void showVideoProgressInfo(long max) {
        mBinding.tvNowTime.setText(PlayFileUtils.init().formatTime((int) max));
        mBinding.sbProgress.setMax(totalDuration);
        if (isUpDateProgress) {
            mBinding.sbProgress.setCurrentProgress((int) max);
        }
    }

    public void showUIVis() {
        mBinding.llBottomOption.setVisibility(View.VISIBLE);
        mBinding.rlTopOption.setVisibility(View.VISIBLE);
        mBinding.rightOptionRl.setVisibility(View.VISIBLE);
    }

    /**
     * Removing first leaves exactly one pending hide, so every interaction pushes the auto-hide
     * back by a full 3 s.
     */
    private void hindUIGone() {
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 3_000);
    }

    public void changePlayStateIcon() {
        if (PlayOnceVideoManager.init().isPlaying()) {
            mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_pause);
        } else {
            mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_play);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // exitScreen runs before the player is released, so a muted phone gets its volume back
        // when the screen closes.
        exitScreen();
        ForScreenManager.getInstance().stopPlay();
        PlayOnceVideoManager.init().release();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            // Setting mHandler to null after clearing it makes resumePlay a no-op for any late
            // callback.
            mHandler = null;
        }
        // Tells other screens to refresh their course data, then stops this activity's event
        // subscriptions.
        EventBus.getInstance().post("refreshHomeChineseData");
        EventBus.getInstance().unsubscribe(this);
    }

    @OnClick({R.id.iv_back, R.id.play_complement_ll, R.id.iv_play_status, R.id.replay_tv,
            R.id.go_study_tv, R.id.course_target_tv, R.id.iv_back2, R.id.tv_next_course,
            R.id.ivTouPin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play_complement_ll:
                break;
            case R.id.ivTouPin:
                GlobalVariable.getInstance().isInitForScreen();
                // The overlays hide at once, replacing any pending hide, before the device dialog
                // opens.
                mHandler.removeMessages(7);
                mHandler.sendEmptyMessage(7);
                screenDeviceDialog.show(this, currentUrl, true);
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                if (mBinding.throwingScreen.getVisibility() == View.VISIBLE) {
                    screenDialog.show();
                } else {
                    finish();
                }
                break;
            case R.id.iv_play_status:
                // On mobile data the warning layout is shown instead of toggling; with no network
                // a toast is shown and nothing else happens.
                if (NetworkUtil.isFlowNet(getContext())) {
                    mBinding.videoFlowNetLayout.showNetWorkLayout();
                    return;
                } else {
                    if (NetworkUtil.isNoNet(getContext())) {
                        ToastUtils.getInstance().showToast("当前无网络");
                        return;
                    }

                    // With the casting bar at status 2, the cast is dropped and playback continues
                    // on the phone from currentProgress.
                    if (mBinding.throwingScreen.getVisibility() == View.VISIBLE
                            && mBinding.throwingScreen.getStatus() == 2) {
                        ForScreenManager.getInstance().stopPlay();

                        screenDeviceDialog.cleanDevices();
                        mBinding.ivTouPin.setVisibility(View.VISIBLE);

                        PlayOnceVideoManager.init().seekTo(currentProgress);
                        PlayOnceVideoManager.init().getAliyunVodPlayer().start();
                        mBinding.throwingScreen.setVisibility(View.GONE);
                        mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_pause);
                    } else {
                        pauseOrPlay();
                    }
                }
                break;
            case R.id.tv_next_course:
                if (videoBean != null) {
                    isNextRequst = true;
                    // Requests the next course by album id; when the response arrives,
                    // getVideoInfoSuccess and dealCourseData switch to it.
                    mPresenter.getVideoInfoData(videoBean.getAlbumId(), videoBean.getNextCourseId());

                    upRecordSpeed();
                }
                break;
            case R.id.replay_tv:
                if (mBinding.throwingScreen.getVisibility() == View.VISIBLE
                        && mBinding.throwingScreen.getStatus() == 2) {
                    ForScreenManager.getInstance().stopPlay();

                    screenDeviceDialog.cleanDevices();
                    mBinding.ivTouPin.setVisibility(View.VISIBLE);

                    mBinding.throwingScreen.setVisibility(View.GONE);

                    PlayOnceVideoManager.init().seekTo(currentProgress);
                    PlayOnceVideoManager.init().getAliyunVodPlayer().start();
                    mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_pause);
                } else {
                    mBinding.playComplementLl.setVisibility(View.GONE);
                    mHandler.sendEmptyMessage(7);
                    // Resets the saved position to 0 so startPlayMusic does not jump back to the
                    // end on replay.
                    AppDbHelper.init().putLong(
                            UserHelper.init().getUniqueIndication() + "chineseP" + videoBean.getAlbumId() + videoBean.getId(),
                            0);
                    PlayOnceVideoManager.init().rePlay();
                }
                break;
            case R.id.go_study_tv:

                if (ForScreenManager.getInstance().isForScreening()) {
                    pausePlay();
                }

                ARouter.getInstance().build("/find/chineseStrengthen")
                        .withString("course_token", videoBean.getId())
                        .withString("media_tag", videoBean.getChineseTag())
                        .navigation();
                break;
            case R.id.course_target_tv:
                if (videoBean != null) {

                    if (ForScreenManager.getInstance().isForScreening()) {
                        pausePlay();
                    }

                    ARouter.getInstance().build("/find/ChineseCourseObjectivesAct")
                            .withString("course_token", videoBean.getId())
                            .withString("course_title", videoBean.getTitle())
                            .withString("content_html", videoBean.getContent())
                            .navigation();
                }
                break;
        }

        // Each click, the completion panel included, restarts the overlay auto-hide timer.
        hindUIGone();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @OnClick ids listed on onViewClicked to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void getVideoInfoSuccess(JsonObject jsonObject) {
        // The JsonObject is turned back into text and parsed into the course bean; a null result
        // makes dealCourseData show the empty layout.
        this.videoBean = GsonUtils.init().fromJsonObject(String.valueOf(jsonObject),
                ChineseAlbumCourseBean.class);

        dealCourseData();
    }

    private void setRightOptionPositionState(long progress) {
        if (timeNodeList != null) {
            int currentProgress = (int) (progress / 1000);

            int iCurrentPosition = -1;
            for (int i = 0; i < timeNodeList.size(); i++) {
                int currentTime = timeNodeList.get(i);
                // The loop keeps the last node at or before the current second. For example, with
                // nodes [0, 60, 120] and progress 95000 ms, 95 s gives index 1; before the first
                // node the index stays -1.
                if (currentProgress >= currentTime) {
                    iCurrentPosition = i;
                }
            }
            // During the 3 s after an option tap, the index is computed but not applied.
            if (isUpDateOptionIndex) {
                optionRlvAdapter.setCurrentPosition(iCurrentPosition);
            }
        }

    }

    private void dealCourseData() {
        PlayAudioAndVideoManager.init().isDrag = false;

        if (this.videoBean != null) {
            // Remembers the latest course per album under CHINESE_STUDY_ID_KEY.
            AppDbHelper.init().put(ChineseDBUtils.CHINESE_STUDY_ID_KEY + videoBean.getAlbumId(),
                    videoBean.getId());

            // If the server returned a different course than requested, the stored last-played
            // course token is updated to it.
            if (!courseToken.equals(videoBean.getId())) {
                courseToken = videoBean.getId();
                AppDbHelper.init().put(UserHelper.init().getUniqueIndication() + "lastPlayCourseToken", courseToken);
            }

            // When a new course loads while the casting bar is at status 2, the cast is dropped
            // and playback continues locally.
            if (mBinding.throwingScreen.getVisibility() == View.VISIBLE
                    && mBinding.throwingScreen.getStatus() == 2) {
                ForScreenManager.getInstance().stopPlay();

                screenDeviceDialog.cleanDevices();
                mBinding.ivTouPin.setVisibility(View.VISIBLE);

                mBinding.throwingScreen.setVisibility(View.GONE);

                PlayOnceVideoManager.init().seekTo(currentProgress);
                PlayOnceVideoManager.init().getAliyunVodPlayer().start();
                mBinding.ivPlayStatus.setBackgroundResource(R.mipmap.ic_chinese_course_pause);
            }
            // Loads the saved position for this course so that ending a cast later returns the
            // phone to it.
            currentProgress = AppDbHelper.init().getLong(
                    UserHelper.init().getUniqueIndication() + "chineseP" + videoBean.getAlbumId() + videoBean.getId(),
                    0);

            if (!isVolumeMuted && mBinding.videoPlayView.getSystemAudioManager() != null) {
                currentVolume = mBinding.videoPlayView.getSystemAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
            }

            RouteBean routeBean = new RouteBean();
            routeBean.setToken(videoBean.getId());
            routeBean.setTitle(videoBean.getTitle());
            routeBean.setImgUrl(videoBean.getSmallCover());
            ChineseDBUtils.init().saveLearningChinese(parebt_token, routeBean);

            String smallCover = this.videoBean.getSmallCover();
            if (!TextUtils.isEmpty(smallCover)) {
                AppDbHelper.init().put(
                        UserHelper.init().getUniqueIndication() + "lastPlayCourseCover", smallCover);
            }

            mBinding.emptyLayout.showEmptyLayout(false);

            // Playback starts only for trial courses or bought ones; otherwise the pay dialog is
            // shown.
            if (videoBean.getAuditionType() || videoBean.getBuyed()) {
                mBinding.tvTitle.setText(videoBean.getTitle());
                // The presenter gets the intro list and rightOptionList and returns the chapter
                // times in seconds; rightOptionList is then given to the adapter as the option
                // labels.
                this.timeNodeList = mPresenter.videoTimeNodeChange(videoBean.getIntroduceDtoList(), rightOptionList);
                optionRlvAdapter.setDataList(rightOptionList);
                if (!TextUtils.isEmpty(this.videoBean.getMediaUrl())) {
                    this.currentUrl = videoBean.getMediaUrl();

                    // If a cast is already running, the new course's URL is sent to the device as
                    // well.
                    if (ForScreenManager.getInstance().isForScreening()) {
                        ForScreenManager.getInstance().playerLocalMedia(currentUrl,
                                "com.garrenex.master.appcommon.provider");
                    }

                    mBinding.videoPlayView.playVideo(this.currentUrl);
                }

                if (TextUtils.isEmpty(videoBean.getNextCourseId())) {
                    mBinding.tvNextCourse.setVisibility(View.GONE);
                }

                PlayAPPHelper.init().setLastPlayCover(videoBean.getSmallCover());
            } else {
                // The play state is recorded the same way onPause does, so the dismiss listener in
                // xueBeiPay can restore playback.
                showCouponPayDialog();

                if (ForScreenManager.getInstance().isForScreening()) {
                    currentPlayState = PlayOnceVideoManager.init().getCurrentPlayState();
                    pausePlay();
                } else {
                    isActivitying = false;

                    if (PlayOnceVideoManager.init().isPlaying() || isPreaing) {
                        lastPlaying = true;
                    } else {
                        lastPlaying = false;
                    }

                    pausePlay();
                }
            }

        } else {
            mBinding.emptyLayout.setLeftBackShow().showEmptyLayout(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While brachTip is visible, the back key is consumed and nothing else happens.
            if (mBinding.brachTip.getVisibility() == View.VISIBLE) {
                return true;
            }
            // With the casting bar visible, back asks for confirmation before casting ends;
            // otherwise it runs the finish routing.
            if (mBinding.throwingScreen.getVisibility() == View.VISIBLE) {
                screenDialog.show();
            } else {
                finish();
            }

            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // While casting, the volume keys change the device's volume and are consumed;
            // otherwise currentVolume keeps tracking the phone level and the key passes on.
            if (ForScreenManager.getInstance().isForScreening()) {
                ForScreenManager.getInstance().addVolume();
                return true;
            } else {
                if (mBinding.videoPlayView.getSystemAudioManager() != null) {
                    currentVolume = mBinding.videoPlayView.getSystemAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (ForScreenManager.getInstance().isForScreening()) {
                ForScreenManager.getInstance().subVolume();
                return true;
            } else {
                if (mBinding.videoPlayView.getSystemAudioManager() != null) {
                    currentVolume = mBinding.videoPlayView.getSystemAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void exitScreen() {
        // An active cast leaves the bar visible at status 2; without one the bar is hidden.
        if (ForScreenManager.getInstance().isForScreening()) {
            setThrowViewStatus(2);
        } else {
            mBinding.throwingScreen.setVisibility(View.GONE);
        }

        ForScreenManager.getInstance().stopPlay();

        // The volume is restored only if a connect muted it, and the flag is then cleared so a
        // second call does not change the volume again.
        if (isVolumeMuted && mBinding.videoPlayView.getSystemAudioManager() != null) {
            mBinding.videoPlayView.getSystemAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC,
                    currentVolume,
                    AudioManager.FLAG_PLAY_SOUND);
            isVolumeMuted = false;
        }

        screenDeviceDialog.cleanDevices();
    }

    private void setThrowViewStatus(int status) {
        // The cast icon is shown only while the casting bar is hidden, so the two never appear
        // together.
        mBinding.throwingScreen.setStatus(status);

        if (mBinding.throwingScreen.getVisibility() == View.VISIBLE) {
            mBinding.ivTouPin.setVisibility(View.GONE);
        } else {
            mBinding.ivTouPin.setVisibility(View.VISIBLE);
        }
    }

    private boolean isStart = false;

    private void delaySeekTo() {
        // Converts milliseconds to the device's seconds: 95000 / 1000f gives 95.0, sent as 95. If
        // nothing is known yet, the local player's position is used.
        if (!isStart) {
            if (currentProgress <= 0) {
                currentProgress = PlayOnceVideoManager.init().getCurrentPosition();
            }
            ForScreenManager.getInstance().seekTo((int) (currentProgress / 1000f));
            isStart = true;
        }
    }

    public void setScreenStatus(int status) {
        // Without an active cast, the bar is hidden and the cast icon is shown, whatever status
        // was passed in.
        if (ForScreenManager.getInstance().isForScreening()) {
            setThrowViewStatus(status);
        } else {
            mBinding.throwingScreen.setVisibility(View.GONE);
            mBinding.ivTouPin.setVisibility(View.VISIBLE);
        }
    }

    private CouponPayDialog payDialog;

    private void showCouponPayDialog() {
        // One dialog is created lazily and reused; its data and listener are set again each time
        // the method runs.
        if (payDialog == null) {
            payDialog = new CouponPayDialog(this);
        }if(videoBean != null){
            payDialog.setData(videoBean.getAlbumTitle(), videoBean.getPrice(), videoBean.getAlbumId(), 1);
            payDialog.setOnPayListener(new CouponPayDialog.OnPayListener() {
                @Override
                public void onPayOK(int payType) {
                    refreshPay();
                }

                @Override
                public void onXueBeiPay(String strCategory, int payType) {
                    xueBeiPay(strCategory, payType);
                }
            });
            if (!payDialog.isShowing()) {
                payDialog.show();
            }
        }
    }

    private void xueBeiPay(String category, int payType) {
        // A successful purchase reloads the course through refreshPay.
        PurchaseHelper.init().showBuyDialog(this, category, payType, videoBean.getAlbumId(),
                new PurchaseHelper.PayListener() {
                    @Override
                    public void onPaySuccesss(JsonObject jsonContent) {
                        refreshPay();
                    }

                    @Override
                    public void onPayFail(int msgCode, String msg) {

                    }
                }, 1);

        // When the purchase dialog closes, a cast is always resumed; otherwise local playback
        // restarts only if lastPlaying was recorded in dealCourseData.
        PurchaseHelper.init().setOnDismissListener(() -> {
            if (ForScreenManager.getInstance().isForScreening()) {
                resumePlay();
            } else {
                isActivitying = true;
                if (lastPlaying) {
                    resumePlay();
                }
            }
        });
    }

    private void refreshPay() {
        EventBus.getInstance().post("refresh_mine_other");
        // Reloading the course runs dealCourseData again, which starts playback once the server
        // reports the course as bought.
        mPresenter.getVideoInfoData(String.valueOf(videoBean.getAlbumId()), videoBean.getId());
    }
}
