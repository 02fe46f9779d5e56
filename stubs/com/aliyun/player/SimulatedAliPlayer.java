// Stand-in for the Aliyun player SDK (com.aliyun.player, not served here), written from the app's calls;
// a renderer is not rebuilt: this player decodes and shows nothing, but goes through the player's states
// so that screens can be driven. prepare() reads the duration from the media's metadata (Android's
// MediaMetadataRetriever; 60 s when it has none) and reports prepared; start() reports started and the
// first frame, then the position advances with the clock (reported every 500 ms) up to the duration,
// where it reports completion. An empty address reports an error. All callbacks come on the main thread.
package com.aliyun.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;

class SimulatedAliPlayer implements AliPlayer {
    static final long DEFAULT_DURATION_MS = 60_000;
    private static final long TICK_MS = 500;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String uri;
    private int state = idle;
    private long duration;
    private long position;
    private long startedAt;
    private boolean renderedFirstFrame;
    private float volume = 1f;

    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnStateChangedListener onStateChangedListener;
    private OnInfoListener onInfoListener;
    private OnLoadingStatusListener onLoadingStatusListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != started) {
                return;
            }
            long now = currentPosition();
            if (now >= duration) {
                position = duration;
                info(InfoCode.CurrentPosition, position);
                setState(completion);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
                return;
            }
            info(InfoCode.CurrentPosition, now);
            main.postDelayed(this, TICK_MS);
        }
    };

    private long currentPosition() {
        // While started, the position is the saved offset plus the uptime since startedAt, capped
        // at the duration (an offset of 10,000 ms, 2,500 ms elapsed and a duration of 12,000 ms
        // give 12,000); the SDK's player takes it from actual playback instead.
        return state == started ? Math.min(duration, position + SystemClock.uptimeMillis() - startedAt) : position;
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    private void info(InfoCode code, long value) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(code, value, null));
        }
    }

    private static long readDuration(String uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri.startsWith("file://") ? uri.substring(7) : uri);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (ms != null && Long.parseLong(ms) > 0) {
                return Long.parseLong(ms);
            }
        } catch (RuntimeException e) {
            // no readable metadata: keep the default
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
        return DEFAULT_DURATION_MS;
    }

    @Override
    public void setDataSource(UrlSource source) {
        uri = source == null ? null : source.getUri();
        setState(initalized);
    }

    @Override
    public void prepare() {
        main.removeCallbacks(tick);
        final String preparing = uri;
        if (onLoadingStatusListener != null) {
            onLoadingStatusListener.onLoadingBegin();
        }
        main.post(() -> {
            if (onLoadingStatusListener != null) {
                onLoadingStatusListener.onLoadingEnd();
            }
            if (TextUtils.isEmpty(preparing)) {
                setState(error);
                if (onErrorListener != null) {
                    onErrorListener.onError(new ErrorInfo(-1, "no data source"));
                }
                return;
            }
            duration = readDuration(preparing);
            position = 0;
            renderedFirstFrame = false;
            setState(prepared);
            info(InfoCode.BufferedPosition, duration);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        });
    }

    @Override
    public void start() {
        if (state != prepared && state != paused && state != completion) {
            return;
        }
        if (state == completion) {
            position = 0;
        }
        startedAt = SystemClock.uptimeMillis();
        setState(started);
        if (!renderedFirstFrame) {
            renderedFirstFrame = true;
            if (onRenderingStartListener != null) {
                onRenderingStartListener.onRenderingStart();
            }
        }
        main.removeCallbacks(tick);
        main.post(tick);
    }

    @Override
    public void pause() {
        if (state == started) {
            position = currentPosition();
            main.removeCallbacks(tick);
            setState(paused);
        }
    }

    @Override
    public void stop() {
        if (state == idle || state == stopped) {
            return;
        }
        position = currentPosition();
        main.removeCallbacks(tick);
        setState(stopped);
    }

    @Override
    public void reset() {
        main.removeCallbacks(tick);
        uri = null;
        duration = 0;
        position = 0;
        setState(idle);
    }

    @Override
    public void release() {
        main.removeCallbacksAndMessages(null);
        state = idle;
        onPreparedListener = null;
        onRenderingStartListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onSeekCompleteListener = null;
        onStateChangedListener = null;
        onInfoListener = null;
        onLoadingStatusListener = null;
    }

    @Override
    public void seekTo(long target) {
        seekTo(target, SeekMode.Inaccurate);
    }

    @Override
    public void seekTo(long target, SeekMode mode) {
        // Clamps the target to 0..duration, or only at 0 while the duration is still 0, and
        // restarts the clock; no media is read, so the seek completes on the next main-loop pass
        // whatever the mode.
        position = Math.max(0, duration > 0 ? Math.min(target, duration) : target);
        startedAt = SystemClock.uptimeMillis();
        main.post(() -> {
            info(InfoCode.CurrentPosition, currentPosition());
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    @Override
    public long getDuration() {
        return state == idle || state == initalized ? 0 : duration;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * This and the four methods below have empty bodies, so nothing is drawn into a surface or
     * display and nothing is cached, unlike the SDK's player, which renders to the given surface
     * and applies the cache settings.
     */
    @Override
    public void setScaleMode(ScaleMode mode) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void redraw() {
    }

    @Override
    public void setCacheConfig(CacheConfig config) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }
}
