/*
 * Screen where the user records an audio answer for a course, uploads it and then plays back the
 * submitted take. The record button follows recordType (1 idle, 2 recording, 3 recorded). While
 * recording, a Handler tick updates currentRecordTime every second. A take of at least 5 seconds
 * is loaded into the shared GamePlayManager for local audition (playType 0). Uploading goes
 * through upLoadManagerPresenter, whose success callback calls uploadSubmit, then the presenter,
 * then onUploadSuccess, which switches to the media panel for remote playback (playType 1) and
 * shows ObtainSuccessDialog; every player callback branches on playType.
 */
package com.garrenex.master.gamification.act;

import android.Manifest;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.buihha.audiorecorder.Mp3Recorder;
import com.garrenex.libsdk.enums.PermissionGrantedType;
import com.garrenex.master.appcommon.PermissionCheckAuxiliary;
import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.manager.UpLoadManagerPresenter;
import com.garrenex.master.appcommon.manager.callback.OSSDeleteCallback;
import com.garrenex.master.appcommon.manager.callback.OSSUpLoadCallback;
import com.garrenex.master.appcommon.utils.DateUtils;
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
import com.garrenex.master.gamification.contract.ClearanceObtainContract;
import com.garrenex.master.gamification.databinding.ActClearanceObtainBinding;
import com.garrenex.master.gamification.presenter.ClearanceObtainPresenter;
import com.garrenex.master.gamification.view.dialog.ObtainSuccessDialog;
import com.garrenex.master.play.interfaces.AliPlayerStatusListener;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;
import com.garrenex.master.play.music.audio.PlayOnceAudioStateListener;
import com.garrenex.master.play.utils.PlayFileUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 获取通关文书
 */
@Route(path = "/gamification/clearanceObtainAct")
public class ClearanceObtainAct extends BaseActivity<ActClearanceObtainBinding> implements ClearanceObtainContract.V {

    /**
     * Limit in seconds, because currentRecordTime counts whole seconds; refreshRecordTime
     * auto-stops the take once 600 s, ten minutes, is reached.
     */
    private static final int maxRecordTime = 600;

    /**
     * Set by the injector from the "courseVo" extra; it has no private modifier because the
     * injector class assigns it directly.
     */
    @Autowired(name = "courseVo")
    BarrierItemDetailBean.CourseVoDto courseVo;

    /**
     * Holds the earlier submission when the course is already studied; its content is played on
     * entry and deleted remotely after a replacement upload.
     */
    @Autowired(name = "studyVo")
    BarrierItemDetailBean.StudyVoList studyVo;

    /**
     * Created in secondInitData and used only by uploadSubmit.
     */
    private ClearanceObtainPresenter presenter;

    /**
     * 0 means the local take is loaded, 1 the remote submission; setPlayCourse sets it before
     * prepareSource so the listener callbacks update the right controls.
     */
    private int playType = 0;

    /**
     * 录音状态     1未动 2开始录音 3结束录音
     */
    private int recordType = 1;
    /**
     * Turns true once refreshRecordTime sees at least 5 s and is cleared only by setRecordType(1);
     * it decides whether stopping keeps the take and whether message 1002 records a final
     * duration.
     */
    private boolean isRecordOK = false;

    //App从前台到后台
    private boolean isOnStop = false;

    //录音
    private Mp3Recorder mRecorder;
    //记录文件地址
    private String recordCoursePath = "";

    /**
     * Value returned by the upload, kept so onUploadSuccess can store it in studyVo and play it.
     */
    private String currUploadUrl = "";

    //上传工具类
    private UpLoadManagerPresenter upLoadManagerPresenter;

    /**
     * Set in onPrepare; stays 0 while nothing is prepared, and the seek listener ignores drags in
     * that case.
     */
    private long totalDuration;

    /**
     * Wall-clock milliseconds when the recorder reported its start; reset to 0 after the final
     * measurement or a discarded take.
     */
    private long startRecordTime = 0;

    /**
     * Whole seconds recorded; sent as "duration" and shown in the success dialog.
     */
    private int currentRecordTime = 0;

    /**
     * Message 1001 is a once-per-second tick that reschedules itself through refreshRecordTime;
     * 1002 is queued by stopRecord to take the final measurement.
     */
    private Handler handler = new Handler(message -> {
        switch (message.what) {
            // The limits are checked before the new time is computed, so each check sees the
            // previous tick's value: at the tick about 6 s in, refresh sees 5 and sets isRecordOK.
            case 1001:
                //更新定时器到UI
                refreshRecordTime();
                //刷新当前录音时长
                computeRecordTime(false);
                break;
            // A final duration is taken only for takes already accepted, and startRecordTime is
            // then zeroed.
            case 1002:
                if (isRecordOK) {
                    computeRecordTime(true);
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run too; it is not overridden here.
        return false;
    });

    /**
     * 完成结果弹框
     */
    private ObtainSuccessDialog dialog;

    @Override
    protected int getContentViewId() {
        return R.layout.act_clearance_obtain;
    }

    @Override
    protected void firstInitView() {
        mBinding.titleLtl.setTitle("获取通关文书");

        // With no courseVo the panels keep their layout defaults, but the recorder and listeners
        // are still set up.
        if (courseVo != null) {
            mBinding.tvTitle.setText(courseVo.getTitle());
            mBinding.tvContent.setText(courseVo.getSubTitle());
            ImageUtil.imageLoadFillet(this, courseVo.getSmallCover(), 6, mBinding.ivCover);

            // Saturation 0 and alpha 0.15 give the faint grey "not yet obtained" cover.
            setGary(0, 0.15f);
            // A course already studied with stored content starts in full colour with the badge
            // and the remote player panel; otherwise the tip sound plays.
            if (courseVo.getStudyStatus() == 1 && studyVo!=null && !TextUtils.isEmpty(studyVo.getContent())) {
                setGary(1, 1f);
                mBinding.tvCurrTime.setText("00:00");
                mBinding.tvTotalTime.setText("00:00");

                mBinding.ivClearanceIcon.setVisibility(View.VISIBLE);
                setPlayCourse(1, studyVo.getContent());
                setMediaShow(true);
            } else {
                //提示音
                playTipMp3();
            }
        }

        // Must precede setListener, which registers callbacks on mRecorder and
        // upLoadManagerPresenter.
        initRecorder();
        setListener();
    }

    private void setListener() {
        mBinding.rlRecord.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // One button for three states: idle asks for permission and records, recording
                // stops the take, recorded uploads it.
                if (recordType == 1) {
                    checkPermissionAndRecord();
                } else if (recordType == 2) {
                    stopRecord();
                    // Takes shorter than 5 s are thrown away and their timing reset, so the next
                    // take starts counting from zero.
                    if (isRecordOK) {
                        setPlayCourse(0, recordCoursePath);
                        setRecordType(3);
                    } else {
                        ToastUtils.getInstance().showShortToast("录音不低于5秒");
                        setRecordType(1);
                        startRecordTime = 0;
                        currentRecordTime = 0;
                    }
                } else {
                    // Local audition is stopped before its file is sent.
                    GamePlayManager.getInstance().stop();
                    uploadRecordFile();
                }
            }
        });

        mBinding.llReRecord.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Stops any playback, clears the path and timing through interruptPlay, then
                // starts a new take at once.
                if (GamePlayManager.getInstance().isPlaying()) {
                    GamePlayManager.getInstance().stop();
                }
                setRecordType(1);
                interruptPlay();
                checkPermissionAndRecord();
            }
        });

        mBinding.llAudition.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Does nothing until a take path exists; the local file was prepared in state 3,
                // so this only toggles it.
                if (!TextUtils.isEmpty(recordCoursePath)) {
                    stopPlayTip();
                    if (GamePlayManager.getInstance().isPlaying()) {
                        GamePlayManager.getInstance().pause();
                    } else {
                        GamePlayManager.getInstance().start();
                    }
                }
            }
        });

        mBinding.ivMediaPlay.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // The tip sound is stopped before starting so the two players never overlap.
                if (GamePlayManager.getInstance().isPlaying()) {
                    GamePlayManager.getInstance().pause();
                } else {
                    stopPlayTip();
                    GamePlayManager.getInstance().start();
                }
            }
        });

        mBinding.ivMediaCancel.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Returns from the submission player to the recording panel with a grey cover;
                // studyStatus stays 1, so a later upload is sent as a resubmit.
                setMediaShow(false);
                setRecordType(1);
                interruptPlay();
                setGary(0, 0.15f);
                mBinding.ivClearanceIcon.setVisibility(View.GONE);

                //提示音
                playTipMp3();
            }
        });

        // GamePlayManager is a singleton shared with the dialog, so this one listener serves both
        // audition and remote playback.
        GamePlayManager.getInstance().setAliPlayerStatusListener(new AliPlayerStatusListener() {
            @Override
            public void onPrepare() {
                // Progress bar maximum and time label use the same unit as changeProgress, so the
                // two stay aligned.
                totalDuration = GamePlayManager.getInstance().getPlayTotalDuration();
                mBinding.progress.setMax(totalDuration);
                mBinding.tvTotalTime.setText(PlayFileUtils.init().formatTime((int) totalDuration));
                // Re-enables whichever control setPlayCourse disabled while the source was
                // preparing.
                if (playType == 0) {
                    mBinding.llAudition.setEnabled(true);
                } else {
                    mBinding.ivPlay.setEnabled(true);
                }
            }

            @Override
            public void onStart() {
                if (playType == 1) {
                    mBinding.ivMediaPlay.setImageResource(R.mipmap.iv_media_play);
                } else if (playType == 0) {
                    mBinding.ivPlay.setImageResource(R.mipmap.ic_audition_y);
                }
            }

            @Override
            public void changeProgress(long progress) {
                // Only remote playback drives the progress bar and elapsed-time label.
                if (playType == 1) {
                    mBinding.tvCurrTime.setText(PlayFileUtils.init().formatTime((int) progress));
                    mBinding.progress.setCurrentProgress(progress);
                }
            }

            @Override
            public void onStop() {
                if (playType == 1) {
                    mBinding.ivMediaPlay.setImageResource(R.mipmap.iv_media_pause);
                } else if (playType == 0) {
                    mBinding.ivPlay.setImageResource(R.mipmap.ic_audition);
                }
            }

            @Override
            public void onPause() {
                if (playType == 1) {
                    mBinding.ivMediaPlay.setImageResource(R.mipmap.iv_media_pause);
                } else if (playType == 0) {
                    mBinding.ivPlay.setImageResource(R.mipmap.ic_audition);
                }
            }

            @Override
            public void onComplete() {
                // Pausing and rewinding, rather than stopping, keeps the source prepared, so a
                // later start replays from the beginning.
                GamePlayManager.getInstance().pause();
                GamePlayManager.getInstance().seekTo(0);
                if (playType == 1) {
                    mBinding.ivMediaPlay.setImageResource(R.mipmap.iv_media_pause);
                    mBinding.progress.setCurrentProgress(0);
                    mBinding.tvCurrTime.setText("00:00");

                    // Stops the dialog's playing animation when its playback ends.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.lottieSet(false);
                    }
                } else if (playType == 0) {
                    mBinding.ivPlay.setImageResource(R.mipmap.ic_audition);
                }
            }

            @Override
            public void onRenderingStart() {

            }

            @Override
            public void onBufferProgress(int progress) {

            }
        });

        mBinding.progress.setOnSeekChangeListener(new SeekChangeListenerHelper() {
            @Override
            public void onStopTrackingTouch(MusicSeekBar seekBar) {
                // A zero duration means nothing is prepared, so seeking is skipped.
                if (totalDuration == 0) {
                    return;
                }
                long progress = seekBar.getProgress();
                GamePlayManager.getInstance().seekTo(progress);
            }
        });

        mRecorder.setOnRecordListener(new Mp3Recorder.OnRecordListener() {
            @Override
            public void onStart() {
                // The tick loop starts only once the recorder reports it has started, so elapsed
                // time is measured from the real start.
                startRecordTime = System.currentTimeMillis();
                //更新定时器到UI
                handler.sendEmptyMessage(1001);
            }

            @Override
            public void onRecording(int volume, double db) {
            }

            @Override
            public void onStop() {
            }
        });

        upLoadManagerPresenter.setOssUpLoadCallListener(new OSSUpLoadCallback() {
            @Override
            public void onSuccess(List<String> list) {
                // The first returned path is submitted; an empty or null list submits nothing and
                // leaves the bottom panel hidden.
                if (list != null && !list.isEmpty()) {
                    uploadSubmit(list.get(0));
                }
            }

            @Override
            public void onFailure() {
                // Restores the bottom panel that uploadRecordFile hid, so the user can retry.
                mBinding.llBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(long progress, long zoom) {

            }
        });

        // Deleting the replaced remote file needs no follow-up, so its callbacks are empty.
        upLoadManagerPresenter.setOssDeleteCallListener(new OSSDeleteCallback() {
            @Override
            public void onSuccess(List<String> list) {
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onProgress(long progress, long zoom) {
            }
        });

        //提示音
        mBinding.rlTip.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                playTipMp3();
            }
        });

        //提示音
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(new PlayOnceAudioStateListener() {
            @Override
            public void startPlayMusic() {

            }

            @Override
            public void playComplement(MediaPlayer mediaPlayer) {
                // Swaps the speaker animation back to the static icon when the tip ends.
                mBinding.lottieTip.cancelAnimation();
                mBinding.ivTip.setVisibility(View.VISIBLE);
                mBinding.lottieTip.setVisibility(View.GONE);
            }

            @Override
            public void playProgress(long progress) {

            }
        });
    }

    //灰色状态
    private void setGary(float light, float alpha) {
        // Saturation 0 renders the cover grey and 1 in full colour; callers pass only literal 0 or
        // 1, so the exact comparison below is reliable.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(light);
        ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(cm);
        mBinding.ivCover.setColorFilter(grayColorFilter);
        mBinding.ivCover.setAlpha(alpha);

        if (light == 0) {
            mBinding.ivCoverBg.setImageResource(R.drawable.bg_stroke_ddc6a4);
        } else {
            mBinding.ivCoverBg.setImageResource(R.mipmap.ic_frame_blue);
        }
    }

    //播放面板与录音面板切换
    private void setMediaShow(boolean isCanve) {
        // true shows the playback panel and hides the recording controls and tip box; false does
        // the opposite.
        if (isCanve) {
            mBinding.llMedia.setVisibility(View.VISIBLE);
            mBinding.ivMediaCancel.setVisibility(View.VISIBLE);

            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.llBoxTip.setVisibility(View.GONE);

        } else {
            mBinding.llMedia.setVisibility(View.GONE);
            mBinding.ivMediaCancel.setVisibility(View.GONE);

            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.llBoxTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param type 1 重新录音  2录音中  3试听
     */
    private void setRecordType(int type) {
        // Every state first hides re-record and audition and disables the tip, then re-enables
        // what it needs, so the tip is clickable only in state 1.
        mBinding.llReRecord.setVisibility(View.GONE);
        mBinding.llAudition.setVisibility(View.GONE);
        mBinding.rlTip.setEnabled(false);
        if (type == 1) {
            mBinding.lottieRecording.cancelAnimation();
            mBinding.lottieRecording.setVisibility(View.GONE);
            mBinding.ivRecord.setVisibility(View.VISIBLE);

            mBinding.ivRecord.setImageResource(R.mipmap.ic_record);
            isRecordOK = false;

            mBinding.rlTip.setEnabled(true);
        } else if (type == 2) {
            // Starting a take silences any tip sound and swaps the record icon for the recording
            // animation.
            stopPlayTip();
            mBinding.ivRecord.setVisibility(View.GONE);
            mBinding.lottieRecording.setVisibility(View.VISIBLE);
            startLottieAnim(mBinding.lottieRecording, "recordJson/images/", "recordJson/data.json");
            mBinding.ivRecord.setImageResource(R.mipmap.ic_recording);
        } else {
            mBinding.lottieRecording.cancelAnimation();
            mBinding.lottieRecording.setVisibility(View.GONE);
            mBinding.ivRecord.setVisibility(View.VISIBLE);

            mBinding.llReRecord.setVisibility(View.VISIBLE);
            mBinding.llAudition.setVisibility(View.VISIBLE);
            // State 3 turns the button into the obtain button and restores full colour to the
            // cover.
            mBinding.ivRecord.setImageResource(R.mipmap.ic_obtain_btn);
            setGary(1f, 1f);
        }
        // Stored last so the button handler sees the new state on the next click.
        recordType = type;
    }

    /**
     * 试听和播放
     *
     * @param type 0试听（本地地址）  1播放 （网络播放地址）
     * @param url  文件地址
     */
    private void setPlayCourse(int type, String url) {
        // The control for this type stays disabled until onPrepare re-enables it; playType is set
        // first because onPrepare reads it.
        if (type == 0) {
            mBinding.llAudition.setEnabled(false);
        } else {
            mBinding.ivPlay.setEnabled(false);
        }
        playType = type;
        GamePlayManager.getInstance().prepareSource(url);
    }

    /**
     * Clears the loaded source and all take bookkeeping, leaving the screen as if nothing had been
     * recorded.
     */
    private void interruptPlay() {
        GamePlayManager.getInstance().stop();
        recordCoursePath = "";
        playType = 0;
        totalDuration = 0;
        currentRecordTime = 0;
        startRecordTime = 0;
    }

    @Override
    protected void secondInitData() {
        presenter = new ClearanceObtainPresenter(this, this);
    }

    //---------------------------------------------presenter返回--------------------------
    private void uploadSubmit(String url) {
        // An already studied course is submitted as a resubmit; duration is in whole seconds from
        // currentRecordTime.
        currUploadUrl = url;
        boolean isResubmit = false;
        if (courseVo.getStudyStatus() == 1) {
            isResubmit = true;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameAlbumId", courseVo.getGameAlbumId());
        map.put("barrierId", courseVo.getBarrierId());
        map.put("sectionId", courseVo.getSectionId());
        map.put("courseId", courseVo.getId());
        map.put("content", url);
        map.put("duration", currentRecordTime);
        map.put("type", 3);

        presenter.uploadSubmit(isResubmit, map);
    }

    @Override
    public void onUploadSuccess() {
        // When a previous submission exists, its file is deleted remotely only after the new one
        // succeeded.
        if (courseVo.getStudyStatus() == 1 && studyVo != null) {
            ArrayList<String> list = new ArrayList<>();
            list.add(studyVo.getContent());
            upLoadManagerPresenter.deleteFiles(list);
        }
        // Notifies other screens that study and map data changed.
        EventBus.getInstance().post("GameRefreshStudyList");
        EventBus.getInstance().post("GameRefreshMapList");

        // Local state is updated to match the server, so cancelling and re-uploading later counts
        // as a resubmit.
        courseVo.setStudyStatus(1);
        if(studyVo == null){
            studyVo = new BarrierItemDetailBean.StudyVoList();
        }
        studyVo.setContent(currUploadUrl);
        // The stored value stays as returned by the upload; only the path given to the player goes
        // through getHttpPrefix.
        setPlayCourse(1, PublicConfigDBUtils.getHttpPrefix(currUploadUrl));

        setMediaShow(true);
        showSuccessDialog();
    }

    @Override
    public void onUploadFail(int code, String msg) {
        // The bottom panel comes back so the upload can be retried from state 3.
        mBinding.llBottom.setVisibility(View.VISIBLE);
        ToastUtils.getInstance().showShortToast("上传失败请重试");
    }

    //--------------------------------------------------------------------------------

    private void showSuccessDialog() {
        // One dialog instance is reused; it is dismissed before show, and its data and listener
        // are replaced on each call.
        if (dialog == null) {
            dialog = new ObtainSuccessDialog(this);
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog.setData(courseVo, currentRecordTime);
        dialog.setOnBtnListener(new ObtainSuccessDialog.OnBtnListener() {
            @Override
            public void onPlayRecord() {
                // Toggles the already prepared submission; stopping also rewinds so the next play
                // starts over.
                if (!GamePlayManager.getInstance().isPlaying()) {
                    dialog.lottieSet(true);
                    GamePlayManager.getInstance().start();
                } else {
                    dialog.lottieSet(false);
                    GamePlayManager.getInstance().pause();
                    GamePlayManager.getInstance().seekTo(0);
                }
            }

            @Override
            public void onConfirm() {
                // Signals the game flow to continue, then closes the screen.
                EventBus.getInstance().post("ObtainGameKeepGoing");
                finish();
            }
        });
        dialog.show();
    }

    //提示音
    private void playTipMp3() {
        //正在操作播放或者录音，不播放提示音
        if (!GamePlayManager.getInstance().isPlaying() && recordType != 2 && !PlayOnceAudioManager.init().isPlaying()) {
            // Only starts when neither the player, the recorder nor the tip player is busy.
            mBinding.lottieTip.setVisibility(View.VISIBLE);
            mBinding.ivTip.setVisibility(View.GONE);
            startLottieAnim(mBinding.lottieTip, "speakerJson/images/", "speakerJson/data.json");
            //播放声音
            PlayOnceAudioManager.init().playMusic(this, R.raw.tip_obtain);
        }
    }

    private void startLottieAnim(LottieAnimationView lottie, String filePath, String jsonPath) {
        // The image folder is set before the animation so the animation's images resolve from it.
        lottie.setImageAssetsFolder(filePath);
        lottie.setAnimation(jsonPath);
        lottie.playAnimation();
    }

    private void stopPlayTip() {
        // Stops both the animation and the sound and restores the static icon; it is safe to call
        // when nothing plays.
        mBinding.lottieTip.cancelAnimation();
        //停止
        PlayOnceAudioManager.init().stopMusic();
        mBinding.ivTip.setVisibility(View.VISIBLE);
        mBinding.lottieTip.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // Playback resumes only if onStop had paused it, not if the user had paused it.
        super.onResume();
        //从后台到前台
        if (isOnStop) {
            GamePlayManager.getInstance().start();
            isOnStop = false;
        }
    }

    @Override
    protected void onStop() {
        // Playback that was running is paused and flagged so onResume can continue it; the tip
        // sound is always stopped.
        super.onStop();
        //从前台到后台
        if (GamePlayManager.getInstance().isPlaying()) {
            GamePlayManager.getInstance().pause();
            isOnStop = true;
        }

        stopPlayTip();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops an active take and deletes the local MP3; exceptions are only logged so the rest
        // of the teardown still runs.
        try {
            if (mRecorder.isRecording()) {
                stopRecord();
            }
            if (mRecorder != null && mRecorder.mp3File != null) {
                mRecorder.mp3File.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Drops pending ticks so no timer message runs after destruction.
        handler.removeCallbacksAndMessages(null);
        // Releases the shared player and clears the tip listener so neither keeps calling into
        // this activity.
        GamePlayManager.getInstance().release();
        // The tip player is a singleton, so its listener is cleared here.
        PlayOnceAudioManager.init().setMediaPLayerPlayListener(null);
        mRecorder = null;
    }

    //-----------------------------------------------录音方法---------------------------------------------
    //计算当前录音时长
    private void computeRecordTime(boolean isReset) {
        // The division is on longs and truncates: 5999 ms since start gives 5.
        currentRecordTime = Math.round((System.currentTimeMillis() - startRecordTime) / 1000);

        // The final measurement clears the start time so a stale value is not reused.
        if (isReset) {
            startRecordTime = 0;
        }
    }

    private void checkPermissionAndRecord() {
        // Recording needs microphone and storage access; without them the permission flow decides
        // what happens next.
        if (new PermissionCheckAuxiliary().check(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //有权限
            startRecord();
        } else {
            requestPermission();
        }
    }

    //录音权限请求
    private void requestPermission() {
        // A grant starts recording; any other result runs stopRecord, which also queues the
        // final-time message.
        new PermissionCheckAuxiliary().apply(
                this,
                "请点击下方“设置”，\n进入页面后点击“权限”，打开“录音”和“存储”权限。",
                type -> {
                    if (type == PermissionGrantedType.granted) {
                        startRecord();
                    } else {
                        stopRecord();
                    }
                },
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //初始化Mp3Recorder
    private void initRecorder() {
        // Both objects are needed before setListener registers their callbacks.
        mRecorder = new Mp3Recorder();
        upLoadManagerPresenter = new UpLoadManagerPresenter(this);
    }

    //开始录音
    private void startRecord() {
        // The UI switches to recording first; a failure to start reverts it to idle with a toast.
        setRecordType(2);
        if (!mRecorder.isRecording()) {
            //开始录音
            try {
                // Only one local take is kept: the previous file is deleted before a new one is
                // named after the current millisecond.
                if (mRecorder.mp3File != null) {
                    mRecorder.mp3File.delete();
                }

                String name = System.currentTimeMillis() + ".mp3";
                //文件路径
                recordCoursePath = AppConstant.LOCAL_RECORD_DIR + name;
                mRecorder.startRecording(AppConstant.LOCAL_RECORD_DIR, name);
            } catch (Exception e) {
                e.printStackTrace();
                setRecordType(1);
                ToastUtils.getInstance().showShortToast("录制失败");
            }
        }
    }

    //停止录音
    private void stopRecord() {
        //移除定时器
        handler.removeMessages(1001);
        // Ticks are removed before 1002 is queued, so no later tick can overwrite the final
        // duration.
        handler.sendEmptyMessage(1002);

        // Null check and running check make this safe to call from the permission callback or
        // twice in a row.
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stopRecording();
        }
    }

    //录音时长更新
    private void refreshRecordTime() {

        // At 5 s the take becomes acceptable; at 600 s it is stopped, moved to state 3 and
        // prepared for audition without user action.
        if (currentRecordTime >= 5) {
            isRecordOK = true;
        }

        if (currentRecordTime >= maxRecordTime) {
            stopRecord();
            setRecordType(3);
            setPlayCourse(0, recordCoursePath);
            ToastUtils.getInstance().showShortToast("录音不能超过10分钟");
        } else {
            handler.sendEmptyMessageDelayed(1001, 1000);
        }
    }

    //上传录制文件
    private void uploadRecordFile() {
        // An empty path means no take exists, for example after re-record or cancel, so nothing is
        // uploaded.
        if (TextUtils.isEmpty(recordCoursePath)) {
            ToastUtils.getInstance().showShortToast("录音文件不存在，请重录");
            return;
        }

        // Hidden during the upload and shown again by either failure callback.
        mBinding.llBottom.setVisibility(View.GONE);

        String uid = UserHelper.init().getUserId();
        String dateStr = DateUtils.init().dateToString(new Date(), "yyyy-MM-dd");
        String[] strArr = dateStr.split("-");
        // The remote folder is game/<album id>/<year>/<month>/<day>/<user id>/, built by splitting
        // the "yyyy-MM-dd" date string on dashes.
        upLoadManagerPresenter.uploadFile(mRecorder.mp3File.getAbsolutePath(), "1",
                "game/" + courseVo.getGameAlbumId() + "/" + strArr[0] + "/" + strArr[1] + "/" + strArr[2] + "/" + uid + "/");
    }
}
