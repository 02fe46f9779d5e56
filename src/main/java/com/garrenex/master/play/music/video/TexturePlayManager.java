/*
 * Drives one AliPlayer that renders into a TextureView and reports its life cycle to an
 * AliPlayerStatusListener. The player's callbacks only cache values (position, buffer percent,
 * state) and post message codes. The Handler then turns each code into a listener call on the
 * thread that built the manager. Entering the started state begins a progress loop that reports
 * the cached position each second until completion, release, or a missing listener or player ends
 * it. A caller attaches a view, prepares a URL, starts after the prepare notification, and calls
 * release to drop the player and the singleton.
 */
package com.garrenex.master.play.music.video;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.constant.AppConstant;
import com.garrenex.master.play.interfaces.AliPlayerStatusListener;

public class TexturePlayManager {

    /**
     * Null after release; setPlayerSurfaceView and prepareSource rebuild it, while the control
     * methods just skip their work.
     */
    private AliPlayer aliPlayer;
    private static TexturePlayManager manager;
    private long currentPlayPosition;
    private int bufferPercent = 0;
    /**
     * Last state code from the player; it is -1 before any change and after release, and isPlaying
     * and isPause read it.
     */
    private int playStatus = -1;

    private static final int WHAT_PREPARE = 999;
    private static final int WHAT_START = 1000;
    private static final int WHAT_COMPLETION = 1001;
    private static final int WHAT_PROGRESS = 1002;
    private static final int WHAT_BUFFER = 1004;
    private static final int WHAT_STOP = 1005;
    private static final int WHAT_PAUSE = 1006;
    private static final int WHAT_RENDERING_START = 1007;

    private final Handler mHandler;

    /**
     * Lazy singleton without locking; release clears it, so the next call builds a new manager,
     * handler and player.
     */
    public static TexturePlayManager getInstance() {
        if (manager == null) {
            manager = new TexturePlayManager();
        }
        return manager;
    }

    public TexturePlayManager() {
        // Handler(Callback) binds to the constructing thread's Looper, so listener calls run on
        // that thread whichever thread the player reports from.
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case WHAT_PREPARE:
                    if (listener != null) {
                        listener.onPrepare();
                    }
                    break;
                case WHAT_START:
                    if (listener != null) {
                        listener.onStart();
                    }
                    break;
                case WHAT_RENDERING_START:
                    if (listener != null) {
                        listener.onRenderingStart();
                    }
                    break;
                case WHAT_PAUSE:
                    if (listener != null) {
                        listener.onPause();
                    }
                    break;
                case WHAT_STOP:
                    if (listener != null) {
                        listener.onStop();
                    }
                    break;
                case WHAT_BUFFER:
                    if (listener != null) {
                        listener.onBufferProgress(bufferPercent);
                    }
                    break;
                // Each progress message reports the cached position and schedules the next one a
                // second later. When the listener or player is missing, nothing is rescheduled and
                // the loop ends.
                case WHAT_PROGRESS:
                    if (listener != null && aliPlayer != null) {
                        listener.changeProgress(currentPlayPosition);
                        updateProgress();
                    }
                    break;
                case WHAT_COMPLETION:
                    if (listener != null) {
                        listener.onComplete();
                    }
                    break;
            }
            return false;
        });
        initPlayer();
    }

    /**
     * Set through setAliPlayerStatusListener; every message case checks it for null, so events
     * with no listener are dropped.
     */
    private AliPlayerStatusListener listener;

    private void updateProgress() {
        mHandler.sendEmptyMessageDelayed(WHAT_PROGRESS, 1000);
    }

    private void initPlayer() {
        aliPlayer = AliPlayerFactory.createAliPlayer(MyApplication.getInstance());
        aliPlayer.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                currentPlayPosition = infoBean.getExtraValue();
            } else if (infoBean.getCode() == InfoCode.CacheSuccess) {
                Log.i("GamePlayManager", "缓存成功");
            } else if (infoBean.getCode() == InfoCode.CacheError) {
                Log.i("GamePlayManager", "缓存失败：" + infoBean.getExtraMsg());
            } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                long position = infoBean.getExtraValue();
                long duration = getPlayTotalDuration();
                bufferPercent = (int) ((double) position / duration * 100);
                mHandler.sendEmptyMessage(WHAT_BUFFER);
            }
        });

        aliPlayer.setOnStateChangedListener(aliPlayerState -> {
            // Stored before the switch so isPlaying and isPause already reflect the new state when
            // the posted message is handled.
            playStatus = aliPlayerState;
            Log.e("E/_api--: ", "aliPlayerState: " + aliPlayerState);
            //-1:未知 2:准备完成 3:播放中 4:暂停 5:停止 6:播放完成 7:出错
            switch (aliPlayerState) {
                // An unknown or error state stops the player and tells the listener it stopped.
                case -1:
                case IPlayer.error:
                    stop();
                    mHandler.sendEmptyMessage(WHAT_STOP);
                    break;
                case IPlayer.prepared:
                    mHandler.sendEmptyMessage(WHAT_PREPARE);
                    break;
                case IPlayer.started:
                    mHandler.sendEmptyMessage(WHAT_START);
                    // Removing pending progress first keeps a single loop when playback starts
                    // again. Pause leaves the loop running, so it keeps reporting the last cached
                    // position.
                    mHandler.removeMessages(WHAT_PROGRESS);
                    mHandler.sendEmptyMessage(WHAT_PROGRESS);
                    break;
                case IPlayer.paused:
                    mHandler.sendEmptyMessage(WHAT_PAUSE);
                    break;
                case IPlayer.stopped:
                    mHandler.sendEmptyMessage(WHAT_STOP);
                    break;
                case IPlayer.completion:
                    mHandler.sendEmptyMessage(WHAT_COMPLETION);
                    // Completion ends the progress loop.
                    mHandler.removeMessages(WHAT_PROGRESS);
                    break;
            }
        });

        // Rendering start has its own message, separate from the started state.
        aliPlayer.setOnRenderingStartListener(() -> {
            mHandler.sendEmptyMessage(WHAT_RENDERING_START);
        });

        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Log.e("E/_api--: ", "onLoadingBegin");
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                Log.e("E/_api--: ", "onLoadingProgress percent + netSpeed: " + percent + " + " + netSpeed);
            }

            @Override
            public void onLoadingEnd() {
                Log.e("E/_api--: ", "onLoadingEnd");
            }
        });
    }

    private void cacheInit() {
        CacheConfig config = new CacheConfig();
        config.mEnable = true;
        config.mMaxDurationS = 3600;
        config.mDir = AppConstant.LOCAL_PATH + "fileCache/";
        config.mMaxSizeMB = 2 * 1024;
        aliPlayer.setCacheConfig(config);
    }

    //=========================================播放器设置==========================================

    public void setPlayerSurfaceView(TextureView playSuf) {
        // Each call replaces the view's texture listener; the player is rebuilt first if release
        // dropped it.
        if (playSuf == null) {
            return;
        }
        if (aliPlayer == null) {
            initPlayer();
        }
        playSuf.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface playSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (aliPlayer != null) {
                    // The wrapping Surface is kept in the listener so it can be released when the
                    // texture goes away.
                    playSurface = new Surface(surface);
                    aliPlayer.setSurface(playSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (aliPlayer != null) {
                    aliPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (aliPlayer != null) {
                    // The player is detached before the Surface is released so it does not draw
                    // into a released surface; returning true lets the TextureView release the
                    // SurfaceTexture itself.
                    aliPlayer.setSurface(null);
                }
                if (playSurface != null) {
                    playSurface.release();
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    public void prepareSource(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        if (aliPlayer == null) {
            initPlayer();
        }
        // Stopping clears the previous source before the new one. Nothing here starts playback, so
        // the caller starts it after the prepare notification.
        stop();
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoPath);
        aliPlayer.setDataSource(urlSource);
        aliPlayer.prepare();
    }

    //=========================================播放器设置==========================================

    //=========================================播放控制==========================================

    public boolean isPlaying() {
        return playStatus == IPlayer.started;
    }

    public boolean isPause() {
        return playStatus == IPlayer.paused;
    }

    public void start() {
        if (aliPlayer != null) {
            aliPlayer.start();
        }
    }

    public void pause() {
        if (aliPlayer != null) {
            aliPlayer.pause();
        }
    }

    public void stop() {
        if (aliPlayer != null) {
            aliPlayer.stop();
        }
    }

    /**
     * @param position 毫秒
     */
    public void seekTo(long position) {
        if (aliPlayer != null) {
            // Targets past the end are clamped: seekTo(200000) on a 180000 duration seeks to
            // 180000. The cached position is set at once, so the next progress report shows the
            // target.
            if (position > getPlayTotalDuration()) {
                position = getPlayTotalDuration();
            }
            currentPlayPosition = position;
            aliPlayer.seekTo(position);
        }
    }

    public void reset() {
        if (aliPlayer != null) {
            aliPlayer.reset();
        }
    }

    public void release() {
        // Order: stop, detach the surface, release the native player, then drop queued messages so
        // none reach the listener, and finally clear cached state and the singleton.
        stop();
        if (aliPlayer != null) {
            aliPlayer.setSurface(null);
            aliPlayer.release();
        }
        mHandler.removeCallbacksAndMessages(null);
        currentPlayPosition = 0;
        playStatus = -1;
        aliPlayer = null;
        manager = null;
    }

    //=========================================播放控制==========================================

    public long getCurrentPlayProgress() {
        // Cached from position info events or the last seekTo, not read from the player.
        return currentPlayPosition;
    }

    /**
     * Returns 0 when there is no player.
     */
    public long getPlayTotalDuration() {
        if (aliPlayer != null) {
            return aliPlayer.getDuration();
        }
        return 0;
    }

    public void setAliPlayerStatusListener(AliPlayerStatusListener listener) {
        this.listener = listener;
    }

}
