/*
 * Drives the full-screen video overlay. It inflates the control layout and binds its views, then
 * registers itself as the play-state listener of the shared PlayOnceVideoManager and as its own
 * gesture listener. Vertical drags change window brightness or music-stream volume, and a
 * horizontal drag computes a seek target that is shown in valView and applied when the drag ends.
 * A single tap shows or hides the controls, and a double tap toggles playback. Each gesture starts
 * with onDown, which records the baseline progress, volume and brightness that the move handlers
 * add their drag offsets to. A Handler keyed by message codes 0 to 3 performs icon refreshes,
 * resumes and the three-second auto-hide of the controls.
 */
package com.garrenex.master.play.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.seekbar.MusicSeekBar;
import com.garrenex.master.appcommon.view.seekbar.SeekChangeListenerHelper;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.play.R;
import com.garrenex.master.play.R2;
import com.garrenex.master.play.music.video.PlayOnceStateListener;
import com.garrenex.master.play.music.video.PlayOnceVideoManager;
import com.garrenex.master.play.utils.BrightnessHelper;
import com.garrenex.master.play.utils.PlayFileUtils;

public class FullVideoPlayControlView extends VideoGestureRelativeLayout implements VideoGestureRelativeLayout.VideoGestureListener, PlayOnceStateListener {

    @BindView(R2.id.textureView)
    TextureView textureView;
    @BindView(R2.id.mask_view)
    RelativeLayout maskView;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R2.id.val_view)
    VideoAttributeLayout valView;
    @BindView(R2.id.iv_full_video_back)
    ImageView ivFullVideoBack;
    @BindView(R2.id.tv_full_title)
    TextView tvFullTitle;
    @BindView(R2.id.ll_top_title)
    RelativeLayout llTopTitle;
    @BindView(R2.id.iv_play_status)
    ImageView ivPlayStatus;
    @BindView(R2.id.tv_now_time)
    TextView tvNowTime;
    @BindView(R2.id.option_left_ll)
    LinearLayout optionLeftLl;
    @BindView(R2.id.sb_progress)
    MusicSeekBar sbProgress;
    @BindView(R2.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R2.id.option_right_ll)
    LinearLayout optionRightLl;
    @BindView(R2.id.ll_bottom_option)
    RelativeLayout llBottomOption;
    @BindView(R2.id.iv_replay)
    LinearLayout ivReplay;
    @BindView(R2.id.replay_rl)
    RelativeLayout replayRl;
    @BindView(R2.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R2.id.throwing_screen)
    ThrowingScreenFrame throwingScreen;
    @BindView(R2.id.videoFlowNetLayout)
    VideoFlowNetLayout videoFlowNetLayout;

    private AudioManager systemAudioManager;
    private BrightnessHelper mBrightnessHelper;
    /**
     * maxVolume is read once in initView. oldVolume is the stream volume captured by onDown, and
     * each volume drag adds its steps to it.
     */
    private int maxVolume = 0;
    private int oldVolume = 0;
    /**
     * Both values are percentages of the duration, from 0 to 100. oldProgress is the position
     * captured by onDown, and newProgress is the clamped drag target that onEndFF_REW pushes to
     * the seek bar.
     */
    private int newProgress = 0;
    private int oldProgress = 0;

    private WindowManager.LayoutParams mLayoutParams; //window布局属性
    private Window mWindow;
    /**
     * Brightness baseline on the window's 0..1 scale, refreshed by onDown; dealBrightnes adds the
     * drag fraction to it.
     */
    private float brightness = 1f;

    /**
     * Duration as reported by getPlayDuration. It is captured in startPlayMusic and used as the
     * seek bar maximum, and it stays 0 until playback starts.
     */
    private int totalDuration;
    /**
     * Seek target from the last horizontal drag. onDown resets it to -1, and -1 means no seek is
     * pending.
     */
    private int movePosition = 0;

    public FullVideoPlayControlView(Context context) {
        this(context, null);
    }

    /**
     * The context must be an Activity, because initView casts it to reach the Window for
     * brightness and onViewClicked finishes it. mContext is assigned before initView, which
     * inflates with it.
     */
    public FullVideoPlayControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initListener();
    }
    /**
     * Message codes: 0 refreshes the play icon, 1 hides the mask and both control bars, 2 resumes
     * playback and refreshes the icon, and 3 hides the replay panel and the loading view and sets
     * the play icon. Returning false lets the Handler's own handleMessage run as well.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 0://切换播放状态
                    changePlayStateIcon();
                    break;
                case 1://ui消失  (延时消失)
                    maskView.setVisibility(GONE);
                    llTopTitle.setVisibility(GONE);
                    llBottomOption.setVisibility(GONE);
                    break;
                case 2://继续播放
                    PlayOnceVideoManager.init().resume();
                    changePlayStateIcon();
                    break;
                case 3://隐藏重播和加载，切换为播放图标
                    replayRl.setVisibility(GONE);
                    ivPlayStatus.setBackgroundResource(R.mipmap.ic_play_white_play);
                    rlLoading.setVisibility(View.GONE);
                    break;
            }
            return false;
        }
    });

    private Context mContext;

    /**
     * Must run before initListener, which uses the bound views. The window's current
     * screenBrightness becomes the first baseline; -1 there means the window follows the system
     * setting.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_full_video_play_layout, this);
        ButterKnife.bind(this, FullVideoPlayControlView.this);
        systemAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = systemAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mBrightnessHelper = new BrightnessHelper(mContext);
        mWindow = ((Activity) mContext).getWindow();
        mLayoutParams = mWindow.getAttributes();
        brightness = mLayoutParams.screenBrightness;
    }
    public void setVideoInfo(String title, String desc) {
        tvFullTitle.setText(title);
    }

    private void initListener() {
        // Routes the manager's start, progress and completion callbacks to this view.
        PlayOnceVideoManager.init().setPlayStateListener(this);
        setVideoGestureListener(this);
        //进度监听
        sbProgress.setOnSeekChangeListener(new SeekChangeListenerHelper() {
            @Override
            public void onStartTrackingTouch(MusicSeekBar seekBar) {
                super.onStartTrackingTouch(seekBar);
                // Cancels the pending auto-hide so the controls stay visible while the thumb is
                // dragged.
                mHandler.removeMessages(1);
            }
            @Override
            public void onStopTrackingTouch(MusicSeekBar seekBar) {
                sbProgress.setCanUpdate(true);
                // The seek bar max is totalDuration (see showVideoProgressInfo), so its progress
                // is already a position in the player's units. Message 3 then clears the replay
                // and loading views, and the auto-hide countdown restarts.
                PlayOnceVideoManager.init().seekTo(seekBar.getProgress());
                mHandler.sendEmptyMessage(3);
                hindUIGone();
            }
        });

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface playSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Each new SurfaceTexture gets a fresh Surface for the player.
                // onSurfaceTextureDestroyed detaches and releases it again.
                playSurface = new Surface(surface);
                PlayOnceVideoManager.init().getAliyunVodPlayer().setSurface(playSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Asks the player to redraw into the same surface after the texture is resized.
                PlayOnceVideoManager.init().getAliyunVodPlayer().redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                PlayOnceVideoManager.init().getAliyunVodPlayer().setSurface(null);
                if (playSurface != null) {
                    playSurface.release();
                }
                // Returning true tells TextureView that it may release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        // Handles the metered-network reminder. Showing the reminder pauses playback, confirming
        // or continuing without a network resumes it, and cancel does nothing.
        videoFlowNetLayout.setFlowNetClickListener(new VideoFlowNetLayout.FlowNetClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                PlayOnceVideoManager.init().resume();
            }

            @Override
            public void startShowRemind() {
                PlayOnceVideoManager.init().pause();
            }

            @Override
            public void noNetContinue() {
                PlayOnceVideoManager.init().resume();
            }
        });
    }

    @Override
    public void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        dealBrightnes(e1, e2);
    }

    @Override
    public void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        dealVolume(e1, e2);
    }

    @Override
    public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Seeking by drag works only while playing. When paused, movePosition stays -1 from
        // onDown, so onEndFF_REW does nothing.
        if (!PlayOnceVideoManager.init().isPlaying()) return;
        newProgress = (int) PlayOnceVideoManager.init().getCurrentPosition();
        float offsetX = e2.getX() - e1.getX();
        // The target percentage is the start percentage plus the drag as a share of the root
        // width. Example: with a width of 1000 px, oldProgress 40 and a 250 px right drag, 40 + 25
        // gives 65.
        if (offsetX > 0) {
            //快进
            newProgress = (int) (oldProgress + offsetX / (float) rlRoot.getWidth() * 100);
            if (newProgress > 100) {
                newProgress = 100;
            }
            valView.setImageResource(R.mipmap.icon_videoplay_forward);
        } else {
            //快退
            newProgress = (int) (oldProgress + offsetX / (float) rlRoot.getWidth() * 100);
            if (newProgress < 0) {
                newProgress = 0;
            }
            valView.setImageResource(R.mipmap.icon_videoplay_back);
        }
        // Converts the percentage to a position. Example: with a duration of 200000 at 65 percent,
        // seekTime becomes 130000; that value is stored in movePosition and shown as
        // elapsed/total.
        int seekTime = (int) PlayOnceVideoManager.init().getPlayDuration();
        String allTime = PlayFileUtils.init().formatTime(seekTime);
        seekTime = (int) (seekTime * ((double) newProgress / 100));
        movePosition = seekTime;
        String time = PlayFileUtils.init().formatTime(seekTime);
        valView.setProgress(newProgress);
        valView.setTvTime(time + "/" + allTime);
        valView.showPrggressDialog();
    }

    @Override
    public void onSingleTapGesture(MotionEvent e) {
        // If the controls are showing, the pending delayed hide is dropped and they are hidden at
        // once. Otherwise they are shown and a new three-second hide is scheduled.
        if (maskView.getVisibility() == VISIBLE) {
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessage(1);
        } else {
            showUIVis();
            hindUIGone();
        }
    }

    @Override
    public void onDoubleTapGesture(MotionEvent e) {
        PlayOnceVideoManager.init().playOrPause();
        // The icon is refreshed 200 ms later through message 0 instead of immediately, so it reads
        // isPlaying after the toggle.
        mHandler.sendEmptyMessageDelayed(0, 200);
    }

    @Override
    public void onDown(MotionEvent e) {
        // Guards the division; with a zero duration, oldProgress keeps its previous value.
        if (PlayOnceVideoManager.init().getPlayDuration() > 0) {
            oldProgress = (int) (PlayOnceVideoManager.init().getCurrentPosition() / (PlayOnceVideoManager.init().getPlayDuration() * 1.0f) * 100);
        }
        // Reset so that a gesture which is not a horizontal drag during playback never seeks in
        // onEndFF_REW.
        movePosition = -1;
        oldVolume = systemAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        brightness = mLayoutParams.screenBrightness;
        // -1 is the window value for following system brightness. The baseline therefore falls
        // back to the helper's value divided by 255 to reach the 0..1 scale.
        if (brightness == -1f) {
            brightness = mBrightnessHelper.getBrightness() / 255f;
        }
    }

    @Override
    public void onEndFF_REW(MotionEvent event) {
        // The seek is applied only when onFF_REWGesture set a target since the last onDown. The
        // seek bar is moved and the player seeks, then message 3 clears the replay and loading
        // views.
        if (movePosition >= 0) {
            sbProgress.setCurrentProgress((float) newProgress);
        }
        if (movePosition >= 0) {
            PlayOnceVideoManager.init().seekTo(movePosition);
            mHandler.sendEmptyMessage(3);
        }
    }

    private void dealBrightnes(MotionEvent e1, MotionEvent e2) {
        // Dragging up gives a positive distance. Example: with a root height of 1000 px, a
        // baseline of 0.5 and a 250 px upward drag, the result is 0.75, shown as 75 in valView.
        // Values are clamped to 0..1 before they are written to the window.
        float moveDistance = e1.getY() - e2.getY();
        float newBrightness = ((moveDistance / rlRoot.getHeight()) + brightness);
        if (newBrightness < 0) {
            newBrightness = 0;
        } else if (newBrightness > 1) {
            newBrightness = 1;
        }
        mLayoutParams.screenBrightness = newBrightness;
        mWindow.setAttributes(mLayoutParams);

        valView.setProgress((int) (newBrightness * 100));
        valView.setImageResource(R.mipmap.ic_video_play_brightness);
        valView.show();
    }

    private void dealVolume(MotionEvent e1, MotionEvent e2) {
        //每级音量对应的滑动距离
        int mTouchRang = rlRoot.getHeight() / maxVolume;
        float delta = e1.getY() - e2.getY();
        int volume = (int) (delta / mTouchRang + oldVolume);
        if (volume < 0) {
            volume = 0;
        } else if (volume > maxVolume) {
            volume = maxVolume;
        }
        systemAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
        //计算当前音量的百分比
        int volumePercent = (int) ((volume / Float.valueOf(maxVolume)) * 100);
        if (volumePercent >= 50) {
            valView.setImageResource(R.mipmap.icon_videoplay_volume_higher);
        } else if (volumePercent > 0) {
            valView.setImageResource(R.mipmap.icon_videoplay_volume_lower);
        } else {
            valView.setImageResource(R.mipmap.icon_videoplay_volume_off);
        }
        valView.setProgress(volumePercent);
        valView.show();
    }

    @OnClick({R2.id.iv_full_video_back, R2.id.replay_rl, R2.id.iv_play_status})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // The play button checks the network first. On a metered connection it shows the reminder
        // layout, and with no network it shows a toast; in both cases playback is left unchanged.
        if (viewId == R.id.iv_play_status) {
            if (NetworkUtil.isFlowNet(getContext())) {
                videoFlowNetLayout.showNetWorkLayout();
                return;
            } else if (NetworkUtil.isNoNet(getContext())) {
                ToastUtils.getInstance().showToast("当前无网络");
                return;
            }
            pauseOrPlay();

        } else if (viewId == R.id.replay_rl) {
            replayRl.setVisibility(GONE);
            // Hides the replay panel shown by playComplement before restarting playback.
            PlayOnceVideoManager.init().rePlay();

        } else if (viewId == R.id.iv_full_video_back) {
            ((Activity) mContext).finish();

        }
    }

    /**
     * Toggles according to the current isPlaying state and refreshes the icon 200 ms later through
     * message 0.
     */
    private void pauseOrPlay() {
        if (PlayOnceVideoManager.init().isPlaying()) {
            PlayOnceVideoManager.init().pause();
            mHandler.sendEmptyMessageDelayed(0, 200);
        } else {
            PlayOnceVideoManager.init().resume();
            mHandler.sendEmptyMessageDelayed(0, 200);
        }
    }

    @Override
    public void onLoadingBegin() {
    }

    @Override
    public void onLoadingProgress(int i, float v) {

    }

    @Override
    public void onLoadingEnd() {

    }

    @Override
    public void playComplement() {
        // Shown when playback ends; the replay_rl click or a seek bar release hides it again.
        replayRl.setVisibility(VISIBLE);
    }

    @Override
    public void bufferAndProgress(int percent) {

    }

    @Override
    public void playProgress(long position) {
        showVideoProgressInfo(position);
    }

    @Override
    public void startPlayMusic() {
        // Message 3 clears the loading view after 300 ms, and message 1 hides the controls after
        // three seconds.
        mHandler.sendEmptyMessageDelayed(3, 300);
        mHandler.sendEmptyMessageDelayed(1, 3000L);
        // totalDuration must be read before showVideoProgressInfo, which uses it as the seek bar
        // maximum. The metered-network reminder is offered on each start.
        totalDuration = (int) PlayOnceVideoManager.init().getPlayDuration();
        showVideoProgressInfo(0);
        tvTotalTime.setText(PlayFileUtils.init().formatTime(totalDuration));
        changePlayStateIcon();
        videoFlowNetLayout.showNetWorkLayout();
    }

    @Override
    public void againPlay() {


    }

    /**
     * Drops every pending message, including delayed hides and icon refreshes, so none of them
     * reaches the views after teardown.
     */
    public void destroyView() {
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * While playing, the ic_play_white_play drawable is shown; otherwise ic_play_white_pause is
     * shown.
     */
    public void changePlayStateIcon() {
        if (PlayOnceVideoManager.init().isPlaying()) {
            ivPlayStatus.setBackgroundResource(R.mipmap.ic_play_white_play);
        } else {
            ivPlayStatus.setBackgroundResource(R.mipmap.ic_play_white_pause);
        }
    }

    /**
     * Sets the max on every call so the bar uses the latest totalDuration. The position is then
     * given in the same units as the duration.
     */
    private void showVideoProgressInfo(long position) {
        tvNowTime.setText(PlayFileUtils.init().formatTime((int) position));
        sbProgress.setMax(totalDuration);
        sbProgress.setCurrentProgress((int) position);
    }

    public void showUIVis() {
        maskView.setVisibility(VISIBLE);
        llBottomOption.setVisibility(VISIBLE);
        llTopTitle.setVisibility(VISIBLE);
    }

    /**
     * Removing first keeps at most one pending hide, so each call restarts the three-second
     * countdown.
     */
    private void hindUIGone() {
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 3000L);
    }
}
