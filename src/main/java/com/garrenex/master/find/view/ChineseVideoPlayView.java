/*
 * Shows a lesson video on a TextureView and turns swipes into brightness, volume and seek changes.
 * The texture listener hands its Surface to the player held by PlayOnceVideoManager and takes it
 * back when the texture is destroyed. Each gesture starts with onDown, which snapshots the play
 * percentage, music volume and window brightness and resets movePosition to -1. The swipe
 * callbacks then measure the whole distance from the down event, so repeated calls don't add up.
 * onEndFF_REW seeks only if onFF_REWGesture set movePosition during that gesture.
 */
package com.garrenex.master.find.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.master.find.R;
import com.garrenex.master.play.music.video.PlayOnceVideoManager;
import com.garrenex.master.play.utils.PlayFileUtils;
import com.garrenex.master.play.view.VideoAttributeLayout;
import com.garrenex.master.play.view.VideoGestureRelativeLayout;

/**
 * Video surface of a Chinese course lesson, played by PlayOnceVideoManager. Swipes change the
 * window brightness, the music volume or preview a seek; taps and the end of a seek go to
 * BaseVideoPlayViewListener.
 */
public class ChineseVideoPlayView extends VideoGestureRelativeLayout implements VideoGestureRelativeLayout.VideoGestureListener {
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
    @BindView(R.id.iv_replay)
    public LinearLayout ivReplay;
    @BindView(R.id.replay_rl)
    public RelativeLayout replayRl;
    @BindView(R.id.rl_root)
    public RelativeLayout rlRoot;
    /**
     * Null until setBaseVideoPlayListener is called; tap and seek callbacks are skipped while it
     * is null.
     */
    private BaseVideoPlayViewListener viewListener;
    private final AudioManager systemAudioManager;
    private final int maxVolume;
    /**
     * oldVolume, oldProgress and brightness are the start values taken in onDown, and the swipe
     * callbacks add the swipe to them.
     */
    private int oldVolume;
    private int oldProgress;
    private int newProgress;
    /**
     * Target of the previewed seek, in the player's duration units. After onDown it is -1, which
     * means there is no seek to apply.
     */
    private long movePosition;
    private float brightness = 1f;
    /**
     * These stay null when the context is not an Activity; the brightness gesture then does
     * nothing.
     */
    private Window mWindow;
    private WindowManager.LayoutParams mLayoutParams;

    public ChineseVideoPlayView(Context context) {
        this(context, null);
    }

    public ChineseVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chinese_video_play_view, this);
        // Must follow inflate, because the bound fields are found among the views just added and
        // the lines below use them.
        ButterKnife.bind(this, this);
        systemAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Number of volume steps of STREAM_MUSIC. It is used as a divisor only after the checks
        // for greater than zero.
        maxVolume = systemAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (context instanceof Activity) {
            mWindow = ((Activity) context).getWindow();
            mLayoutParams = mWindow.getAttributes();
        }
        rlLoading.setVisibility(GONE);
        setVideoGestureListener(this);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // The Surface is kept in this listener so that it can be released when the texture
                // goes away.
                mSurface = new Surface(surface);
                PlayOnceVideoManager.init().getAliyunVodPlayer().setSurface(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                PlayOnceVideoManager.init().getAliyunVodPlayer().redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // The player is detached before the Surface is released, so it no longer draws
                // into it. Returning true lets the TextureView release the SurfaceTexture itself.
                PlayOnceVideoManager.init().getAliyunVodPlayer().setSurface(null);
                if (mSurface != null) {
                    mSurface.release();
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    public AudioManager getSystemAudioManager() {
        return systemAudioManager;
    }

    /**
     * Shows the loading cover and starts the lesson at url.
     */
    public void playVideo(String url) {
        // Shows the loading cover and hides the replay panel before playback starts;
        // hindVideoCoverLoading removes the cover.
        rlLoading.setVisibility(VISIBLE);
        replayRl.setVisibility(GONE);
        PlayOnceVideoManager.init().playVideo(url);
    }

    public void hindVideoCoverLoading() {
        rlLoading.setVisibility(GONE);
    }

    public void setBaseVideoPlayListener(BaseVideoPlayViewListener viewListener) {
        this.viewListener = viewListener;
    }

    @Override
    public void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mWindow == null || rlRoot.getHeight() == 0) {
            return;
        }
        // An upward swipe raises brightness by the swipe as a fraction of the view height, clamped
        // to 0..1. For example, start 0.5, height 1000 and a finger moving from y 800 to 600 give
        // 0.7, shown as 70.
        float value = Math.max(0, Math.min(1, brightness + (e1.getY() - e2.getY()) / rlRoot.getHeight()));
        mLayoutParams.screenBrightness = value;
        mWindow.setAttributes(mLayoutParams);
        valView.setProgress((int) (value * 100));
        valView.setImageResource(com.garrenex.master.play.R.mipmap.ic_video_play_brightness);
        valView.show();
    }

    @Override
    public void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Pixels per volume step. This is 0 when maxVolume is 0 or the view is shorter than
        // maxVolume, and the gesture then ends instead of dividing by zero.
        int step = maxVolume > 0 ? rlRoot.getHeight() / maxVolume : 0;
        if (step == 0) {
            return;
        }
        // For example, height 1500 and maxVolume 15 give a step of 100. Start 7 with a swipe up of
        // 250 gives 9.5, which truncates to 9. The progress is then 9*100/15 = 60, which picks the
        // higher icon.
        int newVolume = Math.max(0, Math.min(maxVolume, (int) ((e1.getY() - e2.getY()) / step + oldVolume)));
        systemAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_PLAY_SOUND);
        int progress = newVolume * 100 / maxVolume;
        valView.setImageResource(progress >= 50 ? com.garrenex.master.play.R.mipmap.icon_videoplay_volume_higher
                : progress > 0 ? com.garrenex.master.play.R.mipmap.icon_videoplay_volume_lower
                : com.garrenex.master.play.R.mipmap.icon_videoplay_volume_off);
        valView.setProgress(progress);
        valView.show();
    }

    @Override
    public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        long total = PlayOnceVideoManager.init().getPlayDuration();
        // A seek is previewed only while playing with a known duration; otherwise movePosition
        // stays -1 and the release does nothing.
        if (!PlayOnceVideoManager.init().isPlaying() || total <= 0 || rlRoot.getWidth() == 0) {
            return;
        }
        float moved = e2.getX() - e1.getX();
        // For example, width 1080, a start of 40% and a swipe right of 270 px give 40 + 25 = 65%.
        newProgress = Math.max(0, Math.min(100, (int) (oldProgress + moved / rlRoot.getWidth() * 100)));
        valView.setImageResource(moved > 0 ? com.garrenex.master.play.R.mipmap.icon_videoplay_forward
                : com.garrenex.master.play.R.mipmap.icon_videoplay_back);
        // Converts the whole percentage to a position: a total of 200000 at 65% gives 130000.
        // formatTime receives both values cast to int.
        movePosition = total * newProgress / 100;
        valView.setProgress(newProgress);
        valView.setTvTime(PlayFileUtils.init().formatTime((int) movePosition) + "/" + PlayFileUtils.init().formatTime((int) total));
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
        long total = PlayOnceVideoManager.init().getPlayDuration();
        if (total > 0) {
            // If the duration is unknown, oldProgress keeps its value from the previous gesture.
            oldProgress = (int) (PlayOnceVideoManager.init().getCurrentPosition() * 100 / total);
        }
        movePosition = -1;
        oldVolume = systemAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (mLayoutParams != null) {
            // A negative screenBrightness means the window follows the system setting, so 0.5 is
            // used as the starting point.
            brightness = mLayoutParams.screenBrightness < 0 ? 0.5f : mLayoutParams.screenBrightness;
        }
    }

    @Override
    public void onEndFF_REW(MotionEvent e) {
        // The listener receives the percentage before the seek is requested.
        if (movePosition >= 0 && viewListener != null) {
            viewListener.onEndMoveAction(newProgress);
        }
        if (movePosition >= 0) {
            PlayOnceVideoManager.init().seekTo(movePosition);
        }
    }

    /**
     * Callbacks for taps and for the final seek percentage (0..100).
     */
    public interface BaseVideoPlayViewListener {
        void singleTapGesture();

        void doubleTapGesture();

        void onEndMoveAction(int newProgress);
    }
}
