/*
 * A playback control overlay for video that draws the player's output on a TextureView and turns
 * touches into brightness, volume, seek, show/hide and play/pause actions. The playback manager
 * reports progress, start and completion through the MusicProgressListener callbacks, and these
 * update the time labels, the seek bar and the play icon. A horizontal swipe runs in three steps:
 * onDown takes a snapshot, onFF_REWGesture computes a target, and onEndFF_REW seeks to it. Timed
 * UI changes go through the message codes of one Handler. Saved progress and duration are read and
 * written in AppDbHelper under keys prefixed with the user's unique indication.
 */
package com.garrenex.master.play.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.ShareButton;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.appcommon.view.seekbar.SeekChangeListenerHelper;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.play.R;
import com.garrenex.master.play.R2;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.MusicProgressListener;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.garrenex.master.play.music.PlayVideoManager;
import com.garrenex.master.play.utils.BrightnessHelper;
import com.garrenex.master.play.utils.PlayFileUtils;
import com.garrenex.screen.ForScreenManager;

/**
 * @Description 播放器控制控制器
 */

public class AliVideoPlayControlView extends VideoGestureRelativeLayout implements VideoGestureRelativeLayout.VideoGestureListener,
        MusicProgressListener {


    /**
     * Set by startFullscreen, stopFullscreen and setVideoisFull; it decides whether the top title
     * is shown and whether the next-course button can appear.
     */
    public boolean isFull;
    private Context context;
    /**
     * The saved position loaded in setPlayListener; startPlayMusic seeks to it once when the
     * needSeekToProgress flag is set.
     */
    private long playProgress;
    /**
     * Used as the seek bar maximum; it is first loaded from storage, then replaced by the player's
     * duration when playback starts.
     */
    private int totalDuration;
    private Activity activity;
    private VideoPlayListener mVideoPlayListener;
    @BindView(R2.id.ll_top_title)
    RelativeLayout llTopTitle;
    @BindView(R2.id.iv_play_status)
    ImageView ivPlayStatus;
    @BindView(R2.id.tv_full_title)
    TextView tvFullTitle;
    @BindView(R2.id.sb_progress)
    MusicSeekBar sbProgress;
    @BindView(R2.id.iv_full_status)
    ImageView ivFullStatus;
    @BindView(R2.id.tv_now_time)
    TextView tvNowTime;
    @BindView(R2.id.ll_bottom_option)
    RelativeLayout llBottomOption;
    @BindView(R2.id.replay_rl)
    RelativeLayout replayRl;
    @BindView(R2.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R2.id.mask_view)
    RelativeLayout maskView;
    @BindView(R2.id.textureView)
    TextureView textureView;
    @BindView(R2.id.throwing_screen)
    ThrowingScreenFrame throwingScreen;
    @BindView(R2.id.iv_full_video_share)
    ShareButton ivFullVideoShare;
    @BindView(R2.id.iv_full_video_love)
    public ImageView iv_full_video_love;
    @BindView(R2.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R2.id.val_view)
    VideoAttributeLayout valView;
    @BindView(R2.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_next_course)
    TextView tvNextCourse;
    @BindView(R2.id.ivTouPin)
    ImageView ivTouPin;

    private AudioManager systemAudioManager;
    /**
     * The shared player taken from PlayVideoManager; this view only gives it a surface and reads
     * its duration.
     */
    private AliPlayer aliyunVodPlayer;

    //最大音量
    private int maxVolume = 0;
    /**
     * Volume captured in onDown; dealVolume adds the swipe's step offset to this snapshot, not to
     * the live volume.
     */
    private int oldVolume = 0;
    /**
     * Both values are percentages from 0 to 100; oldProgress is the position at finger down and
     * newProgress is the swipe target.
     */
    private int newProgress = 0;
    private int oldProgress = 0;
    private BrightnessHelper mBrightnessHelper;
    //亮度
    private float brightness = 1f;
    /**
     * This is the window's own attribute object; it is changed in place and written back with
     * setAttributes for each brightness step.
     */
    private WindowManager.LayoutParams mLayoutParams;
    private Window mWindow;

    public AliVideoPlayControlView(Context context) {
        // Does not call init, so the layout is not inflated and the bound views, the player, the
        // audio manager and the window fields stay unset.
        super(context);
    }

    public AliVideoPlayControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, because the cast throws otherwise and init reads the
        // window from it.
        activity = (Activity) context;
        init(context);
    }

    public MusicSeekBar getSbProgress() {
        return sbProgress;
    }

    public ThrowingScreenFrame getThrowingScreen() {
        return throwingScreen;
    }

    public ImageView getIvTouPin() {
        return ivTouPin;
    }

    private void init(Context context) {
        this.context = context;
        // Inflating must come before ButterKnife.bind, because the bound views only exist once the
        // layout has been added to this view.
        LayoutInflater.from(context).inflate(R.layout.view_video_play_layout, this);
        ButterKnife.bind(this, this);
        setVideoGestureListener(this);
        ivFullVideoShare.setImageResource(R.mipmap.pic_invite);

        aliyunVodPlayer = PlayVideoManager.init().getAliyunVodPlayer();
        systemAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        //获取系统最大音量
        maxVolume = systemAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mBrightnessHelper = new BrightnessHelper(context);
        mWindow = activity.getWindow();
        mLayoutParams = mWindow.getAttributes();
        // A value of -1 means the window follows the system brightness; onDown replaces it with
        // the system value before any gesture uses it.
        brightness = mLayoutParams.screenBrightness;
        initListener();

        MusicPlayListBean currentPlayMusicBean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
        long current_play_progress = currentPlayMusicBean.getCurrent_play_progress();
        // A saved position is shown only when it is positive, so a fresh track keeps its zero
        // labels.
        if (current_play_progress > 0) {
            showVideoProgressInfo(current_play_progress);
        }
        setFullTvTitle(currentPlayMusicBean.getMusic_name());
    }

    public AudioManager getSystemAudioManager() {
        return systemAudioManager;
    }

    private void initListener() {
        sbProgress.setOnSeekChangeListener(new SeekChangeListenerHelper() {
            @Override
            public void onStartTrackingTouch(MusicSeekBar seekBar) {
                // Marks the manager as dragging while the thumb is held; the stop handler seeks to
                // the released position.
                PlayAudioAndVideoManager.init().isDrag = true;
                super.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(MusicSeekBar seekBar) {
                sbProgress.setCanUpdate(true);
                PlayVideoManager.init().seekTo(seekBar.getProgress());
                // Message 3 hides the loading and replay overlays and shows the playing icon after
                // the seek.
                mHandler.sendEmptyMessage(3);
            }
        });

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // A new Surface is created each time the texture becomes available and released when
            // it is destroyed. Returning true lets the TextureView release its SurfaceTexture
            // itself.
            private Surface playSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                playSurface = new Surface(surface);
                aliyunVodPlayer.setSurface(playSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (playSurface != null) {
                    playSurface.release();
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        // Type 1 means leave casting: the frame is hidden and other components are told through
        // the bus. Type 2 asks for a device search and type 3 asks for a reconnect.
        throwingScreen.setThowingScreenLinstener((type) -> {
            if (type == 1) {
                throwingScreen.setVisibility(GONE);
                EventBus.getInstance().post("exitScreen");
            } else if (type == 2) {
                EventBus.getInstance().post("showWifiSearch");
            } else if (type == 3) {
                EventBus.getInstance().post("reConnectDevice");
            }
        });

        // Playback is paused while the metered-network prompt is shown and resumed when the user
        // accepts or continues.
        videoFlowNetLayout.setFlowNetClickListener(new VideoFlowNetLayout.FlowNetClickListener() {
            @Override
            public void onCancel() {
                EventBus.getInstance().post("CancelFlowFinish");
            }

            @Override
            public void onSure() {
                PlayVideoManager.init().resume();
            }

            @Override
            public void startShowRemind() {
                PlayVideoManager.init().pause();
            }

            @Override
            public void noNetContinue() {
                PlayVideoManager.init().resume();
            }
        });
    }

    @BindView(R2.id.videoFlowNetLayout)
    VideoFlowNetLayout videoFlowNetLayout;

    @Override
    public void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        dealBrightnes(e1, e2);
    }

    @Override
    public void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (ForScreenManager.getInstance().isForScreening()) {
            //发射屏幕期间 不做本地音量控制
            return;
        }
        dealVolume(e1, e2);
    }

    private int movePosition = 0;

    @Override
    public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // When nothing is playing, movePosition keeps the -1 from onDown, so onEndFF_REW does not
        // seek.
        if (!PlayVideoManager.init().isPlaying()) return;
        newProgress = (int) PlayVideoManager.init().getCurrentPosition();
        float x = e2.getX() - e1.getX();
        // 滑动前进
        if (x > 0) {
            // The swipe is scaled to the view width as a percentage. For example, with width 1000,
            // oldProgress 30 and x 250, the result is 30 + 25 = 55, capped at 100.
            newProgress = (int) (oldProgress + x / rlRoot.getWidth() * 100);
            if (newProgress > 100) {
                newProgress = 100;
            }
            valView.setImageResource(R.mipmap.icon_videoplay_forward);
            // 滑动后退
        } else {
            // x is negative here. With oldProgress 10 and x -300 on a width of 1000, the result is
            // 10 - 30 = -20, which is clamped to 0.
            newProgress = (int) (oldProgress + (x / rlRoot.getWidth() * 100));
            if (newProgress < 0) {
                newProgress = 0;
            }
            valView.setImageResource(R.mipmap.icon_videoplay_back);
        }
        //获取总时长
        int duration = (int) aliyunVodPlayer.getDuration();
        //获取总时长文本
        String durationStr = PlayFileUtils.init().formatTime(duration);
        //当前时长
        movePosition = (int) ((newProgress / 100.0) * duration);
        // movePosition is in the player's duration units. For example, 55% of 200000 gives 110000,
        // and this is the value onEndFF_REW passes to seekTo.
        String positionStr = PlayFileUtils.init().formatTime(movePosition);
        valView.setProgress(newProgress);
        //设置完成进度文本
        valView.setTvTime(positionStr + "/" + durationStr);
        valView.showPrggressDialog();
    }

    /**
     * Registers this view for progress callbacks and restores the stored position and duration for
     * the current user before any playback starts.
     */
    public void setPlayListener() {
        PlayAudioAndVideoManager.init().setMediaPLayerPlayListener(this);
        playProgress = AppDbHelper.init().getLong(UserHelper.init().getUniqueIndication() + "lastPlayBeanProgress", 0);
        totalDuration = (int) AppDbHelper.init().getLong(UserHelper.init().getUniqueIndication() + "currentPlayTotalDuration", 0);
        showVideoProgressInfo(playProgress);
        // Only when a video resumes from a positive saved position is the icon refreshed 300 later
        // through message 2.
        if (playProgress > 0 && PlayAudioAndVideoManager.init().isPlayVideo()) {
            mHandler.sendEmptyMessageDelayed(2, 300);
        }
        tvTotalTime.setText(PlayFileUtils.init().formatTime(totalDuration));
    }

    @Override
    public void onSingleTapGesture(MotionEvent e) {
        // When the controls are visible, any pending auto-hide is dropped and they are hidden at
        // once. Otherwise they are shown and a hide is scheduled for 3000 later.
        if (maskView.getVisibility() == View.VISIBLE) {
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessage(1);
        } else {
            showUIVis();
            hindUIGone();
        }
    }

    @Override
    public void onDoubleTapGesture(MotionEvent e) {
        PlayAudioAndVideoManager.init().playOrPause();
        // The icon refresh waits 200 and then 100 more through message 5, so it reads the player
        // state after the toggle has been applied.
        mHandler.sendEmptyMessageDelayed(0, 200);
    }

    @Override
    public void onDown(MotionEvent e) {
        // The guard skips the percentage when the duration is zero or unknown. For example,
        // position 60000 of 200000 gives 30.
        if (aliyunVodPlayer.getDuration() > 0) {
            oldProgress = (int) ((PlayVideoManager.init().getCurrentPosition() / (aliyunVodPlayer.getDuration() * 1.0f)) * 100);
        }
        // -1 means no seek target yet; only a horizontal gesture sets a non-negative value.
        movePosition = -1;
        oldVolume = systemAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        brightness = mLayoutParams.screenBrightness;
        if (brightness == -1) {
            // 示例 254/255.0
            brightness = mBrightnessHelper.getBrightness() / 255.0f;
        }
    }

    /**
     * Runs when the horizontal swipe ends and applies the target computed by the last
     * onFF_REWGesture.
     */
    @Override
    public void onEndFF_REW(MotionEvent e) {
        if (movePosition >= 0) {
            sbProgress.setCurrentProgress((float) newProgress);
        }
        // A movePosition of -1 means no seek; a swipe that lands exactly on position 0 is applied
        // like any other.
        if (movePosition >= 0) {
            PlayVideoManager.init().seekTo(movePosition);
            mHandler.sendEmptyMessage(3);
        }
    }

    public void setVideoPlayListener(VideoPlayListener videoPlayListener) {
        mVideoPlayListener = videoPlayListener;
    }

    @Override
    public void playComplement(MediaPlayer mediaPlayer) {
        // Completion handling is shared with uiComplement, which decides whether the replay
        // overlay appears.
        uiComplement();
    }

    @Override
    public void playProgress(long progress) {
        // While casting, local progress is not drawn, and the icon follows whether the cast device
        // reports a stop. Outside casting, each tick sets the playing icon.
        if (!ForScreenManager.getInstance().isForScreening()) {
            showVideoProgressInfo(progress);
        }
        if (ForScreenManager.getInstance().isForScreening()) {
            if (ForScreenManager.getInstance().isStoped()) {
                setPlayIcon(false);
            } else {
                setPlayIcon(true);
            }
        } else {
            setPlayIcon(true);
        }
    }

    @Override
    public void bufferAndProgress(MediaPlayer mediaPlayer, int i) {

    }

    @Override
    public void playPrepareOk() {

    }

    @Override
    public void startPlayMusic() {
        // Message 3 clears the loading overlay after 300, and message 1 hides the controls after
        // 3000.
        mHandler.sendEmptyMessageDelayed(3, 300);
        mHandler.sendEmptyMessageDelayed(1, 3000);
        totalDuration = (int) aliyunVodPlayer.getDuration();
        tvTotalTime.setText(PlayFileUtils.init().formatTime(totalDuration));
        showVideoProgressInfo(0);
        // The flag is cleared before seeking, so later starts of the same session do not jump back
        // to the saved position.
        if (AppDbHelper.init().getBoolean(UserHelper.init().getUniqueIndication() + "needSeekToProgress", false)) {
            AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "needSeekToProgress", false);
            PlayVideoManager.init().seekTo((int) playProgress);
        }
        isShowNextCourse();
        videoFlowNetLayout.showNetWorkLayout();
        changePlayStateIcon();
    }

    @OnClick({R2.id.iv_play_status, R2.id.iv_full_status, R2.id.sb_progress
            , R2.id.iv_full_video_back, R2.id.iv_full_video_love, R2.id.iv_full_video_share, R2.id.iv_replay, R2.id.replay_rl, R2.id.tv_next_course})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_play_status) {
            // Play/pause is refused on a metered network, where the confirmation prompt is shown
            // instead, and when there is no network, where a toast is shown.
            if (NetworkUtil.isFlowNet(getContext())) {
                videoFlowNetLayout.showNetWorkLayout();
                return;
            } else if (NetworkUtil.isNoNet(getContext())) {
                ToastUtils.getInstance().showToast("当前无网络");
                return;
            }
            hindUIGone();
            rlLoading.setVisibility(View.GONE);
            if (mVideoPlayListener != null) {
                mVideoPlayListener.playOrPauseOption();
            }
            mHandler.sendEmptyMessageDelayed(0, 200);
        } else if (view.getId() == R.id.iv_full_status) {
            if (mVideoPlayListener != null) {
                // The listener gets the state before the toggle. The toggle itself happens only
                // when a listener is set, while the auto-hide is rescheduled either way.
                mVideoPlayListener.isFull(isFull);
                if (isFull) {
                    YiGuanMananger.init().initMap().btnClickTrack("音频播放页", "点击退出全屏").track(context, "btn_click");
                    stopFullscreen();
                } else {
                    YiGuanMananger.init().initMap().btnClickTrack("音频播放页", "点击全屏").track(context, "btn_click");
                    startFullscreen();
                }
            }
            hindUIGone();
        } else if (view.getId() == R.id.sb_progress) {
            hindUIGone();
        } else if (view.getId() == R.id.iv_full_video_back) {
            if (mVideoPlayListener != null) {
                mVideoPlayListener.isFull(isFull);
                stopFullscreen();
            }
        } else if (view.getId() == R.id.iv_full_video_love) {
            if (mVideoPlayListener != null) {
                mVideoPlayListener.videoOption("喜欢");
            }
        } else if (view.getId() == R.id.iv_full_video_share) {
            if (mVideoPlayListener != null) {
                mVideoPlayListener.videoOption("分享");
            }
        } else if (view.getId() == R.id.iv_replay) {
            // The replay overlay is hidden before the retry, so it does not stay on top of the
            // restarted video.
            replayRl.setVisibility(View.GONE);
            if (mVideoPlayListener != null) {
                mVideoPlayListener.retryOption();
            }
        } else if (view.getId() == R.id.replay_rl) {

        } else if (view.getId() == R.id.tv_next_course) {
            // The next-course click is tracked before advancing, and the manager takes care of
            // switching to the next item.
            YiGuanMananger.init().initMap().btnClickTrack("音频播放页", "点击下一课").track(context, "btn_click");
            PlayAudioAndVideoManager.init().nextPlay();
        }
    }

    public void setFullTvTitle(String title) {
        tvFullTitle.setText(title);
    }

    /**
     * Switching to fullscreen shows the title bar, tells the casting frame it is no longer small,
     * and rechecks whether the next-course button should show.
     */
    public void startFullscreen() {
        ivFullStatus.setImageResource(R.mipmap.ic_close_full_icon);
        if (llTopTitle.getVisibility() == View.GONE) {
            llTopTitle.setVisibility(View.VISIBLE);
        }
        isFull = true;
        throwingScreen.setIsSmallScreen(false);
        isShowNextCourse();
    }

    public void stopFullscreen() {
        llTopTitle.setVisibility(View.GONE);
        ivFullStatus.setImageResource(R.mipmap.ic_open_full_icon);
        isFull = false;
        throwingScreen.setIsSmallScreen(true);
        isShowNextCourse();
    }

    /**
     * The next-course button is shown only in fullscreen and only when the current item is not the
     * last one. For example, with a list of size 5, position 4 hides it.
     */
    private void isShowNextCourse() {
        if (isFull) {
            if (PlayAudioAndVideoManager.init().currentPlayPosition == PlayAudioAndVideoManager.init().getMusicPlayListData().size() - 1) {
                tvNextCourse.setVisibility(View.GONE);
            } else {
                tvNextCourse.setVisibility(View.VISIBLE);
            }
        } else {
            tvNextCourse.setVisibility(View.GONE);
        }
    }

    public void showVideoProgressInfo(long progress) {
        tvNowTime.setText(PlayFileUtils.init().formatTime((int) progress));
        // The maximum is set again on every call, so a duration updated by startPlayMusic takes
        // effect at the next progress tick.
        sbProgress.setMax(totalDuration);
        sbProgress.setCurrentProgress((int) progress);
    }

    public void changePlayStateIcon() {
        if (mHandler != null) {
            // The icon update runs as message 5 after 100 rather than at once, so callers get the
            // same short delay.
            mHandler.sendEmptyMessageDelayed(5, 100);
        }
    }

    /**
     * Besides the icon, this keeps the casting device in step by resuming or pausing it to match
     * local playback.
     */
    private void handlePlayStateIcon() {
        if (PlayAudioAndVideoManager.init().isPlaying()) {
            ivPlayStatus.setBackgroundResource(R.mipmap.ic_play_white_play);
            ForScreenManager.getInstance().resume();
        } else {
            ivPlayStatus.setBackgroundResource(R.mipmap.ic_play_white_pause);
            ForScreenManager.getInstance().pause();
        }
    }

    /**
     * 设置是不是全屏
     */
    public void setVideoisFull(boolean isFull) {
        this.isFull = isFull;
    }

    /**
     * 设置封面
     *
     * @param cover
     */
    public void setCover(String cover) {
        ImageUtil.imageLoad(activity, cover, ivCover, R.color.tt_gray);
    }

    private void dealBrightnes(MotionEvent e1, MotionEvent e2) {

        float mOldY = e1.getY();
        float y = e2.getY();
        // An upward swipe gives a positive delta relative to the view height. For example, with
        // height 600, a swipe up of 150 adds 0.25, taking 0.5 to 0.75.
        float brightnessDelta = (mOldY - y) / rlRoot.getHeight();
        float newBrightness = brightness + brightnessDelta;
        if (newBrightness < 0) {
            newBrightness = 0f;
        } else if (newBrightness > 1) {
            newBrightness = 1f;
        }
        mLayoutParams.screenBrightness = newBrightness;
        mWindow.setAttributes(mLayoutParams);
        // The overlay shows brightness as a percentage, so 0.75 is displayed as 75.
        valView.setProgress((int) (newBrightness * 100));
        valView.setImageResource(R.mipmap.ic_video_play_brightness);
        valView.show();
    }

    //处理音量
    private void dealVolume(MotionEvent e1, MotionEvent e2) {
        // Integer pixels per volume step. For example, with height 600 and maxVolume 15, one step
        // is 40 pixels, and a 120-pixel swipe up from volume 5 gives index 8.
        int mVol = rlRoot.getHeight() / maxVolume;
        // 手指滑动多少像素改变一个音量单位
        float mOldY = e1.getY();
        float y = e2.getY();
        int index = (int) ((mOldY - y) / mVol + oldVolume);
        if (index < 0) {
            index = 0;
        } else if (index > maxVolume) {
            index = maxVolume;
        }
        // The same index is mirrored to the casting device.
        systemAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, AudioManager.FLAG_PLAY_SOUND);
        ForScreenManager.getInstance().setVolume(index);
        //显示当前音量
        int vol = (int) (index / (Float.valueOf(maxVolume)) * 100);
        if (vol >= 50) {
            valView.setImageResource(R.mipmap.icon_videoplay_volume_higher);
        } else if (vol > 0) {
            valView.setImageResource(R.mipmap.icon_videoplay_volume_lower);
        } else {
            valView.setImageResource(R.mipmap.icon_videoplay_volume_off);
        }
        valView.setProgress(vol);
        valView.show();
    }

    /**
     * 调用这个方法会显示UI
     */
    public void showUIVis() {
        // The top title is shown only in fullscreen; the mask and the bottom bar are shown in both
        // modes.
        maskView.setVisibility(View.VISIBLE);
        llBottomOption.setVisibility(View.VISIBLE);
        if (isFull) {
            llTopTitle.setVisibility(View.VISIBLE);
        }
    }

    public void hindLoadingUI() {
        // Hides the loading overlay through message 3 after 300.
        mHandler.sendEmptyMessageDelayed(3, 300);
    }

    private void hindUIGone() {
        // Removing the pending message 1 first restarts the 3000 timer, so repeated interaction
        // keeps the controls visible.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 3000);
    }

    public void hideUIGone() {
        // This hides the controls at once with code 4, which has the same effect as code 1 but is
        // not cancelled when auto-hide timers are removed.
        mHandler.removeMessages(4);
        mHandler.sendEmptyMessage(4);
    }

    public void setPlayIcon(boolean isPlay) {
        if (isPlay) {
            ivPlayStatus.setBackgroundResource(R.mipmap.ic_play_white_play);
        } else {
            ivPlayStatus.setBackgroundResource(R.mipmap.ic_play_white_pause);
        }
    }

    /**
     * Code 0 and code 2 lead to a delayed refresh through code 5. Codes 1 and 4 hide the controls.
     * Code 3 clears the loading and replay overlays. Returning false means the callback does not
     * mark the message as consumed.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    changePlayStateIcon();
                    break;
                case 1:
                    maskView.setVisibility(View.GONE);
                    llTopTitle.setVisibility(View.GONE);
                    llBottomOption.setVisibility(View.GONE);
                    break;
                case 2:
                    changePlayStateIcon();
                    break;
                case 3:
                    rlLoading.setVisibility(View.GONE);
                    replayRl.setVisibility(View.GONE);
                    ivPlayStatus.setBackgroundResource(R.mipmap.ic_play_white_play);
                    break;
                case 4:
                    maskView.setVisibility(View.GONE);
                    llTopTitle.setVisibility(View.GONE);
                    llBottomOption.setVisibility(View.GONE);
                    break;
                case 5:
                    handlePlayStateIcon();
                    break;
            }
            return false;
        }
    });

    /**
     * 一般都是播完之后才调用的
     */
    public void uiComplement() {
        // The replay overlay appears only after the last item in the list has finished. The stored
        // progress is set to 1, so a later setPlayListener sees a positive saved position.
        if (PlayAudioAndVideoManager.init().currentPlayPosition == PlayAudioAndVideoManager.init().getMusicPlayListData().size() - 1) {
            replayRl.setVisibility(View.VISIBLE);
        } else {
            replayRl.setVisibility(GONE);
        }
        AppDbHelper.init().putLong(UserHelper.init().getUniqueIndication() + "lastPlayBeanProgress", 1);
    }

    /**
     * Callbacks toward the hosting screen. videoOption receives the label of the love or the share
     * button that was pressed.
     */
    public interface VideoPlayListener {
        /**
         * 点击播放或暂停
         */
        void playOrPauseOption();

        /**
         * 播放出现问题 重新试试
         */
        void retryOption();

        /**
         * 是全屏或半屏
         */
        void isFull(boolean isFull);

        void videoOption(String optionName);
    }
}
