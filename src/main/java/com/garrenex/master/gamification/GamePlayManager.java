/*
 * Wraps one AliPlayer behind a lazily created shared instance and turns the player's callbacks
 * into calls on a single AliPlayerStatusListener. Player callbacks store state in fields
 * (playStatus, currentPlayPosition, bufferPercent) and post a message code. mHandler then reads
 * those fields and calls the listener on the thread whose Looper it was built with. Callers attach
 * a TextureView with setPlayerSurfaceView, load a URL with prepareSource, then drive start, pause,
 * seekTo and stop. release tears everything down and clears the shared instance, so the next
 * getInstance builds a fresh player.
 */
package com.garrenex.master.gamification;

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

/**
 * 阿里播放器管理类，添加缓冲和状态监听
 */
public class GamePlayManager {
    /**
     * Message codes posted to mHandler, each mapped to one listener callback; the values only need
     * to differ from each other.
     */
    private static final int WHAT_PREPARE = 999;
    private static final int WHAT_START = 1000;
    private static final int WHAT_COMPLETION = 1001;
    private static final int WHAT_PROGRESS = 1002;
    private static final int WHAT_BUFFER = 1004;
    private static final int WHAT_STOP = 1005;
    private static final int WHAT_PAUSE = 1006;
    private static final int WHAT_RENDERING_START = 1007;
    /**
     * Null only after release; start, pause and the other controls check it, while prepareSource
     * and setPlayerSurfaceView rebuild it through initPlayer.
     */
    private AliPlayer aliPlayer;
    //播放进度
    private long currentPlayPosition;
    //播放器状态回调
    private AliPlayerStatusListener listener;
    /**
     * Written by the info listener on each BufferedPosition event and read when the WHAT_BUFFER
     * message is handled.
     */
    private int bufferPercent = 0;
    /**
     * Shared instance; release clears it so getInstance builds a new one afterwards.
     */
    private static GamePlayManager manager;

    /**
     * Creates the player right away, so every new instance owns its own AliPlayer; getInstance is
     * the path that reuses one.
     */
    public GamePlayManager() {
        initPlayer();
    }

    /**
     * Creates the shared instance on the first call, and again after release.
     */
    public static GamePlayManager getInstance() {
        if (manager == null) {
            manager = new GamePlayManager();
        }
        return manager;
    }

    /**
     * Built without an explicit Looper, so it binds to the Looper of the thread that constructs
     * the manager, and every listener call runs there. Returning false also passes each message on
     * to the Handler's own handleMessage.
     */
    private final Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case WHAT_PREPARE:
                if (listener != null) {
                    listener.onPrepare();
                }
                break;
            case WHAT_COMPLETION:
                if (listener != null) {
                    listener.onComplete();
                }
                break;
            case WHAT_START:
                if (listener != null) {
                    listener.onStart();
                }
                break;
            // Progress loop: each message reports the last stored position and posts the next one
            // a second later, so one loop ticks once per second. Completion, a new start or
            // release removes the pending message, and a null listener or player ends the loop.
            case WHAT_PROGRESS:
                if (listener != null && aliPlayer != null) {
                    listener.changeProgress(currentPlayPosition);
                    updateProgress();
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
            case WHAT_PAUSE:
                if (listener != null) {
                    listener.onPause();
                }
                break;
            case WHAT_RENDERING_START:
                if (listener != null){
                    listener.onRenderingStart();
                }
                break;
        }
        return false;
    });

    //开启更新播放进度
    private void updateProgress() {
        mHandler.sendEmptyMessageDelayed(WHAT_PROGRESS, 1000);
    }

    private void initPlayer() {
        // Built with the application instance rather than any Activity context.
        aliPlayer = AliPlayerFactory.createAliPlayer(MyApplication.getInstance());
        // Info events only update fields or log. Only BufferedPosition posts a message;
        // CurrentPosition is picked up later by the progress loop.
        aliPlayer.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.CurrentPosition) {//视频播放进度回调
                currentPlayPosition = infoBean.getExtraValue();
            } else if (infoBean.getCode() == InfoCode.CacheSuccess) {//视频缓存成功
                Log.i("GamePlayManager", "缓存成功");
            } else if (infoBean.getCode() == InfoCode.CacheError) {//视频缓存失败
                Log.i("GamePlayManager", "缓存失败：" + infoBean.getExtraMsg());
            } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                //视频缓冲进度回调
                long bufferPosition = infoBean.getExtraValue();
                //计算当前缓冲进度
                bufferPercent = (int) ((bufferPosition / (double) getPlayTotalDuration()) * 100);
                // Example: a buffered position of 30000 with a duration of 120000 gives 0.25 * 100
                // = 25; the int cast truncates, so 29.9 becomes 29.
                mHandler.sendEmptyMessage(WHAT_BUFFER);
            }

        });
        // Every state change is stored in playStatus first, and isPlaying and isPause read that
        // field.
        aliPlayer.setOnStateChangedListener(playerState -> {
            playStatus = playerState;
            Log.e("E/_api--: ", "aliPlayerState: " + playerState);
            switch (playerState) {
                // -1 is treated like an error: playback is stopped and the listener gets onStop.
                case -1:
                case IPlayer.error:
                    stop();
                    mHandler.sendEmptyMessage(WHAT_STOP);
                    break;
                case IPlayer.stopped:
                    mHandler.sendEmptyMessage(WHAT_STOP);
                    break;
                case IPlayer.prepared:
                    mHandler.sendEmptyMessage(WHAT_PREPARE);
                    break;
                case IPlayer.completion:
                    mHandler.sendEmptyMessage(WHAT_COMPLETION);
                    // Removing the pending tick ends the progress loop once playback completes.
                    mHandler.removeMessages(WHAT_PROGRESS);
                    break;
                case IPlayer.started://开始播放
                    mHandler.sendEmptyMessage(WHAT_START);
                    // Removing before sending keeps a single progress loop running, even when
                    // started fires again after a pause.
                    mHandler.removeMessages(WHAT_PROGRESS);
                    mHandler.sendEmptyMessage(WHAT_PROGRESS);
                    break;
                case IPlayer.paused://暂停
                    mHandler.sendEmptyMessage(WHAT_PAUSE);
                    break;

            }
        });
        //第一帧渲染回调
        aliPlayer.setOnRenderingStartListener(() -> mHandler.sendEmptyMessage(WHAT_RENDERING_START));
        //视频缓冲状态回调
        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            // Loading callbacks only log; they post no message, so the listener never hears of
            // them.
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
        //设置缓存策略：可缓存最大2G，单个文件最长一小时
        CacheConfig cacheConfig = new CacheConfig();
        //开启缓存功能
        cacheConfig.mEnable = true;
        //能够缓存的单个文件最大时长，单位秒
        cacheConfig.mMaxDurationS = 3600;
        //缓存目录的位置。
        cacheConfig.mDir = AppConstant.LOCAL_PATH + "fileCache/";
        //缓存目录的最大大小。单位MB
        cacheConfig.mMaxSizeMB = 2048;
        aliPlayer.setCacheConfig(cacheConfig);
    }

    /**
     * Null views are ignored. The player is rebuilt if it was released, and the surface is wired
     * through the TextureView's listener, so video appears only once the texture becomes
     * available.
     */
    public void setPlayerSurfaceView(TextureView surfaceView) {
        if (surfaceView == null) {
            return;
        }
        if (aliPlayer == null) {
            initPlayer();
        }
        surfaceView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Surface wrapping the current texture, kept so it can be released when the texture is
            // replaced or destroyed.
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (aliPlayer != null) {
                    // The previous Surface is released before a new one is made, so at most one
                    // Surface is held at a time.
                    if (mSurface != null) {
                        mSurface.release();
                    }
                    mSurface = new Surface(surface);
                    aliPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (aliPlayer != null) {
                    // Asks the player to redraw into the same surface at the new size.
                    aliPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The player is detached before the Surface is released, so it never draws into a
                // released surface. Returning true lets the TextureView release the SurfaceTexture
                // itself.
                if (aliPlayer != null) {
                    aliPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    //设置播放片源
    public void prepareSource(String url) {
        // Null or empty URLs return without touching the player.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (aliPlayer == null) {
            initPlayer();
        }
        // Stops any current playback so the new source replaces it; prepare then moves the player
        // toward the prepared state, which reaches the listener as WHAT_PREPARE.
        stop();
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        aliPlayer.setDataSource(urlSource);
        aliPlayer.prepare();
    }

    /**
     * Last player state seen by the state listener; -1 means no state yet or released.
     */
    private int playStatus = -1;


    public boolean isPlaying() {
        return playStatus == IPlayer.started;
    }

    public boolean isPause() {
        return playStatus == IPlayer.paused;
    }

    /**
     * Does nothing after release; prepareSource rebuilds the player first.
     */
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
     * Clamps to the duration: with a duration of 60000, seekTo(75000) seeks to 60000. The stored
     * position is set at once, so getCurrentPlayProgress reflects the seek before the next info
     * event.
     */
    public void seekTo(long mSec) {
        if (aliPlayer != null) {
            if (mSec > getPlayTotalDuration()) {
                mSec = getPlayTotalDuration();
            }
            currentPlayPosition = mSec;
            aliPlayer.seekTo(mSec);
        }
    }

    public void reset() {
        if (aliPlayer != null) {
            aliPlayer.reset();
        }
    }

    public void release() {
        // Order matters: stop, detach the surface, then release the native player. Pending
        // messages are dropped so no listener call arrives after release.
        stop();
        if (aliPlayer != null) {
            aliPlayer.setSurface(null);
            aliPlayer.release();
        }
        mHandler.removeCallbacksAndMessages(null);
        currentPlayPosition = 0;
        playStatus = -1;
        aliPlayer = null;
        // Clearing the shared instance makes getInstance build a new manager; this object can
        // still get a new player through prepareSource or setPlayerSurfaceView.
        manager = null;

    }

    /**
     * Last position from the info listener or seekTo, and 0 after release.
     */
    public long getCurrentPlayProgress() {
        return currentPlayPosition;
    }

    /**
     * Returns 0 when no player exists.
     */
    public long getPlayTotalDuration() {
        if (aliPlayer != null) {
            return aliPlayer.getDuration();
        }
        return 0L;
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null silences all callbacks.
     */
    public void setAliPlayerStatusListener(AliPlayerStatusListener listener) {
        this.listener = listener;
    }
}
