/*
 * Turns swipes and taps on a video surface into playback controls: vertical swipes change this
 * window's brightness or the music-stream volume, horizontal swipes preview a seek target and seek
 * on release, and taps are passed to a listener. Each gesture starts in onDown, which records the
 * starting volume, brightness and progress percentage. The drag callbacks then compute new values
 * from those values plus the total offset between the down event and the current event. Playback
 * position and duration come from the GamePlayManager singleton. A loading overlay with a cover
 * image is shown by showVideoCover and hidden by hindVideoCoverLoading.
 */
package com.garrenex.master.gamification.view;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.gamification.GamePlayManager;
import com.garrenex.master.play.utils.BrightnessHelper;
import com.garrenex.master.play.utils.PlayFileUtils;
import com.garrenex.master.play.view.VideoAttributeLayout;
import com.garrenex.master.play.view.VideoGestureRelativeLayout;
import com.garrenex.pupil.R;
import com.garrenex.screen.ForScreenManager;

public class GameVideoView extends VideoGestureRelativeLayout implements VideoGestureRelativeLayout.VideoGestureListener {
    @BindView(R.id.textureView)
    public TextureView textureView;
    @BindView(R.id.mask_view)
    public View maskView;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.rl_loading)
    public RelativeLayout rlLoading;
    @BindView(R.id.val_view)
    public VideoAttributeLayout valView;
    @BindView(R.id.rl_root)
    public RelativeLayout rlRoot;
    /**
     * Receives taps and the end-of-seek percentage; while it is null those events are dropped.
     */
    private BaseVideoPlayViewListener viewListener;
    private BrightnessHelper mBrightnessHelper;
    private AudioManager systemAudioManager;
    /**
     * Maximum music-stream volume, read once in initView and used to scale swipe distance into
     * volume steps.
     */
    private int maxVolume = 0;
    private int oldVolume = 0;// 当前音量
    /**
     * Seek target as a percentage clamped to 0–100 during a horizontal swipe.
     */
    private int newProgress = 0; // 设置的进度
    /**
     * Playback percentage captured in onDown, the base the swipe offset is added to.
     */
    private int oldProgress = 0; // 初始的时候进度
    /**
     * Window brightness in the 0–1 range captured in onDown, the base for brightness swipes.
     */
    private float brightness = 1f;
    /**
     * Seek target in the same units as the total duration; -1 means there is nothing to seek when
     * the finger lifts.
     */
    private int movePosition = 0;
    /**
     * The window's attribute object, kept so dealBrightnes can change screenBrightness and write
     * it back.
     */
    private WindowManager.LayoutParams mLayoutParams;
    private Context mContext;

    public AudioManager getSystemAudioManager() {
        return systemAudioManager;
    }


    public GameVideoView(Context context) {
        this(context, null);
    }

    public GameVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initListener();
    }

    private Window mWindow;

    private void initView() {
        LayoutInflater.from(mContext).inflate(com.garrenex.master.gamification.R.layout.game_video_view, this);
        ButterKnife.bind(this, this);
        systemAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = systemAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mBrightnessHelper = new BrightnessHelper(mContext);
        // The cast requires the view to be created with an Activity context, or construction
        // throws ClassCastException.
        mWindow = ((Activity) mContext).getWindow();
        // 获取窗口当前的亮度设置
        mLayoutParams = mWindow.getAttributes();
        // This can be -1, meaning the window follows the system brightness; onDown handles that
        // case.
        brightness = mLayoutParams.screenBrightness;
        rlLoading.setVisibility(GONE);
    }

    /**
     * Shows the loading overlay; a null or empty URL leaves whatever image the cover already
     * holds.
     */
    public void showVideoCover(String coverUrl) {
        rlLoading.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageUtil.imageLoad(mContext, coverUrl, ivCover);
        }
    }

    public void hindVideoCoverLoading() {
        rlLoading.setVisibility(GONE);
    }

    private void initListener() {
        setVideoGestureListener(this);
    }

    @Override
    public void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        dealBrightnes(e1, e2);
    }

    @Override
    public void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Volume swipes do nothing while ForScreenManager reports screening.
        if (!ForScreenManager.getInstance().isForScreening()) {
            dealVolume(e1, e2);
        }
    }

    @Override
    public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Seek swipes are ignored unless playback is running, so movePosition keeps onDown's -1 and
        // nothing is sought on release.
        if (!GamePlayManager.getInstance().isPlaying()){
            return;
        }
        // Positive for a swipe to the right, negative for a swipe to the left.
        float moveScx = e2.getX() - e1.getX(); //滑动距离
        if (moveScx > 0) {
            // A full-width swipe equals 100 percent; e.g. oldProgress 30, width 1000 px, a 250 px
            // swipe right gives 30 + 25 = 55, and from 90 a full-width swipe gives 190, clamped to
            // 100.
            newProgress = (int) (oldProgress + (moveScx / rlRoot.getWidth() * 100)); // 滑动的进度只能为当前进度的100% 不能超过
            if (newProgress > 100) {
                newProgress = 100;
            }
            valView.setImageResource(com.garrenex.master.play.R.mipmap.icon_videoplay_forward);
        } else {
            // E.g. a 400 px swipe left on a 1000 px view from 30 gives 30 − 40 = −10, clamped to
            // 0.
            newProgress = (int) (oldProgress + (moveScx / rlRoot.getWidth() * 100));
            if (newProgress < 0) {
                newProgress = 0;
            }
            valView.setImageResource(com.garrenex.master.play.R.mipmap.icon_videoplay_back);
        }
        int totalDuration = (int) GamePlayManager.getInstance().getPlayTotalDuration();
        String totalTime = PlayFileUtils.init().formatTime(totalDuration);
        double percent = newProgress;
        double fraction = percent / 100;
        // Converts the percentage back to a position, e.g. a total of 200000 at 55 percent gives
        // 110000.
        movePosition = (int) (totalDuration * fraction);
        String moveTime = PlayFileUtils.init().formatTime(movePosition);
        valView.setProgress(newProgress);
        // Shows the preview as "target/total" using the same time formatter for both.
        valView.setTvTime(moveTime + "/" + totalTime);
        valView.showPrggressDialog();
    }

    @Override
    public void onSingleTapGesture(MotionEvent e) {
        if (viewListener != null) {
            viewListener.singleTapGesture();
        }
    }

    @Override
    public void onDoubleTapGesture(MotionEvent e) {
        if (viewListener != null) {
            viewListener.doubleTapGesture();
        }
    }

    @Override
    public void onDown(MotionEvent e) {
        // Skipped when the duration is unknown to avoid dividing by zero; oldProgress then keeps
        // its previous value.
        if (GamePlayManager.getInstance().getPlayTotalDuration() > 0) {
            // E.g. progress 45000 of 150000 gives 30.
            oldProgress = (int) (GamePlayManager.getInstance().getCurrentPlayProgress() / (GamePlayManager.getInstance().getPlayTotalDuration() * 1.0f) * 100); // 初始进度
        }
        // Resetting to -1 means a release after a tap, or after a brightness or volume swipe,
        // triggers no seek.
        movePosition = -1;
        newProgress = 0;
        oldVolume = systemAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        brightness = mLayoutParams.screenBrightness;
        // -1 is the window's "no override" value, so the system brightness (0–255) is scaled to
        // 0–1 instead, e.g. 128 becomes about 0.5.
        if (brightness == -1) {
            brightness = (float) mBrightnessHelper.getBrightness() / 255;
        }
    }

    @Override
    public void onEndFF_REW(MotionEvent e) {
        // A swipe to the very start (0) is reported and sought to like any other target.
        if (movePosition >= 0) {
            if (viewListener != null) {
                viewListener.onEndMoveAction(newProgress);
            }
        }
        // Seeks only when a seek swipe set a target; the listener gets the percentage and the
        // manager gets the position.
        if (null != textureView && movePosition >= 0) {
            GamePlayManager.getInstance().seekTo(movePosition);
        }
    }

    public void setBaseVideoPlayListener(BaseVideoPlayViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * 处理亮度滑动
     */
    private void dealBrightnes(MotionEvent e1, MotionEvent e2) {
        // Screen y grows downward, so an upward swipe gives a positive offset and raises
        // brightness.
        float mOffset = e1.getY() - e2.getY();// 滑动的偏移量
        // A swipe over the full view height changes brightness by 1.0, e.g. 0.4 plus 200 px up on
        // an 800 px view gives 0.65.
        float newBrightnessP = brightness + (mOffset / rlRoot.getHeight());// 得到的新的亮度百分比
        if (newBrightnessP < 0) {
            newBrightnessP = 0;
        } else if (newBrightnessP > 1) {
            newBrightnessP = 1;
        }
        float newBrightnessE = newBrightnessP;// 得到的亮度之应该是等级（亮度百分比，等级均为0---1）
        mLayoutParams.screenBrightness = newBrightnessE; // 得到亮度等级之后直接赋值
        // The new value overrides brightness for this window only, not the system setting.
        mWindow.setAttributes(mLayoutParams);
        int brightnessP = (int) (newBrightnessP * 100);
        valView.setProgress(brightnessP);
        valView.setImageResource(com.garrenex.master.gamification.R.mipmap.ic_video_play_brightness);
        valView.show();
    }

    /**
     * 处理声音滑动
     */
    private void dealVolume(MotionEvent e1, MotionEvent e2) {

        // Pixels per volume step, e.g. a 750 px view and a maximum of 15 give 50 px per step.
        int stepHeight = rlRoot.getHeight() / maxVolume;
        // E.g. a 120 px upward swipe from volume 5 gives 2.4 + 5 = 7.4, truncated to 7.
        int newVolume = (int) ((e1.getY() - e2.getY()) / stepHeight + oldVolume);
        if (newVolume < 0) {
            newVolume = 0;
        } else if (newVolume > maxVolume) {
            newVolume = maxVolume;
        }
        // FLAG_PLAY_SOUND asks the system to play its feedback tone on each change.
        systemAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_PLAY_SOUND);
        // E.g. volume 7 of 15 gives 46 percent, which picks the lower-volume icon below.
        int progress = (int) ((newVolume / Float.valueOf(maxVolume)) * 100);
        if (progress >= 50) {
            valView.setImageResource(com.garrenex.master.gamification.R.mipmap.icon_videoplay_volume_higher);
        } else if (progress > 0) {
            valView.setImageResource(com.garrenex.master.gamification.R.mipmap.icon_videoplay_volume_lower);
        } else {
            valView.setImageResource(com.garrenex.master.gamification.R.mipmap.icon_videoplay_volume_off);
        }
        valView.setProgress(progress);
        valView.show();
    }

    /**
     * Callbacks for the host; onEndMoveAction gets the 0–100 seek percentage, not the position.
     */
    public interface BaseVideoPlayViewListener {
        void singleTapGesture();

        void doubleTapGesture();

        void onEndMoveAction(int newProgress); // 结束移动进度的位置
    }
}
