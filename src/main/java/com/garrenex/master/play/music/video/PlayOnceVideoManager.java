/*
 * Wraps one AliPlayer for streamed video, with some play controls mirrored to a screen-cast
 * manager. Player callbacks become PlayOnceStateListener calls, and two of them also update cached
 * fields. State changes set currentPlayState, which playOrPause and isPlaying read. Position info
 * sets currentPlayPosition, which getCurrentPosition returns. playVideo records the last URL so
 * rePlay can load it again both locally and on the cast target. After release the player reference
 * is null, and playVideo or getAliyunVodPlayer builds a fresh one.
 */
package com.garrenex.master.play.music.video;

import android.text.TextUtils;
import android.util.Log;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.screen.ForScreenManager;

public class PlayOnceVideoManager {

    private AliPlayer aliyunVodPlayer;

    private static PlayOnceStateListener playerListener;
    private static PlayOnceVideoManager videoManager;
    private long currentPlayPosition;
    private int currentPlayState;

    private String lastPlayUrl;

    private PlayOnceVideoManager() {
        initVodPlayer();
    }

    /**
     * An instance is created only when none exists; the private constructor builds the player at
     * once.
     */
    public static PlayOnceVideoManager init() {
        if (videoManager == null) {
            synchronized (PlayOnceVideoManager.class) {
                videoManager = new PlayOnceVideoManager();
            }
        }
        return videoManager;
    }


    private void initVodPlayer() {
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(MyApplication.getInstance());
        // Playback starts after prepare only when a listener is set; with none, the prepared video
        // waits for a start call.
        aliyunVodPlayer.setOnPreparedListener(() -> {
            if (playerListener != null) {
                aliyunVodPlayer.start();
            }
        });

        // startPlayMusic is tied to the first rendered frame rather than to prepare.
        aliyunVodPlayer.setOnRenderingStartListener(() -> {
            if (playerListener != null) {
                playerListener.startPlayMusic();
            }
        });

        // Errors end the listener's loading state; no separate failure callback is sent.
        aliyunVodPlayer.setOnErrorListener(info -> {
            Log.e("xw", "setOnRenderingStartListener:" + info.getCode() + "," + info.getMsg());
            if (playerListener != null) {
                playerListener.onLoadingEnd();
            }
        });

        aliyunVodPlayer.setOnCompletionListener(() -> {
            if (playerListener != null) {
                playerListener.playComplement();
            }
        });

        aliyunVodPlayer.setOnSeekCompleteListener(() -> {
            Log.e("xw", "setOnSeekCompleteListener");
        });

        aliyunVodPlayer.setOnStateChangedListener(newState -> {
            Log.e("xw", "setOnStateChangedListener:" + newState);
            currentPlayState = newState;
        });

        // Position reports arrive as info events; the value is cached and then forwarded.
        aliyunVodPlayer.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                currentPlayPosition = infoBean.getExtraValue();
                if (playerListener != null) {
                    playerListener.playProgress(currentPlayPosition);
                }
            }
        });

        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                if (playerListener != null) {
                    playerListener.onLoadingBegin();
                }
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                if (playerListener != null) {
                    playerListener.onLoadingProgress(percent, netSpeed);
                }
            }

            @Override
            public void onLoadingEnd() {
                if (playerListener != null) {
                    playerListener.onLoadingEnd();
                }
            }
        });

        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
    }

    /**
     * Empty URLs are ignored and leave any current video running. Otherwise the player is stopped
     * and reset before the new source is set. Any exception is logged and swallowed, so the caller
     * gets no signal.
     */
    public void playVideo(final String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (aliyunVodPlayer == null) {
                initVodPlayer();
            }
            lastPlayUrl = url;
            aliyunVodPlayer.stop();
            aliyunVodPlayer.reset();
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(url);
            aliyunVodPlayer.setDataSource(urlSource);
            aliyunVodPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playOrPause() {
        //3:播放中 4:暂停
        if (currentPlayState == IPlayer.started) {
            aliyunVodPlayer.pause();
        } else if (currentPlayState == IPlayer.paused) {
            aliyunVodPlayer.start();
            ForScreenManager.getInstance().resume();
        } else {
            if (playerListener != null) {
                playerListener.againPlay();
            }
        }
    }

    public AliPlayer getAliyunVodPlayer() {
        if (aliyunVodPlayer == null) {
            initVodPlayer();
        }
        return aliyunVodPlayer;
    }

    public void seekTo(long position) {
        LogUtil.e("ForScreenDeviceDialog isForScreening POM188 : " + ForScreenManager.getInstance().isForScreening());
        // While casting, the millisecond position becomes whole seconds for the cast manager:
        // 90500 becomes 90.5f and then 90.
        if (ForScreenManager.getInstance().isForScreening()) {
            ForScreenManager.getInstance().seekTo((int) (position / 1000f));
        } else if (aliyunVodPlayer != null) {
            aliyunVodPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
        }
    }

    /**
     * Prepared counts as playing, so this is true between prepare and the first start.
     */
    public boolean isPlaying() {
        //3:播放中 2:准备完成
        return currentPlayState == IPlayer.started ||
                currentPlayState == IPlayer.prepared;
    }

    public void pause() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.pause();
            ForScreenManager.getInstance().pause();
        }
    }

    public void resume() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.start();
            ForScreenManager.getInstance().resume();
        }
    }

    public void rePlay() {
        if (aliyunVodPlayer != null) {
            // A null last URL makes playVideo return without loading, but the cast call still
            // runs.
            playVideo(lastPlayUrl);
            ForScreenManager.getInstance().playerLocalMedia(lastPlayUrl, "com.garrenex.master.appcommon.provider");
        }
    }

    public void stop() {
        if (aliyunVodPlayer != null) {
            // Reset runs before stop here, the reverse of the order in playVideo.
            aliyunVodPlayer.reset();
            aliyunVodPlayer.stop();
        }
    }

    public void release() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
            // Nulling the reference lets playVideo and getAliyunVodPlayer build a new player; the
            // static listener is kept.
            aliyunVodPlayer = null;
        }
    }

    public long getCurrentPosition() {
        // Cached from the last position info event rather than read from the player, so it keeps
        // its value after stop or release.
        return currentPlayPosition;
    }

    public long getPlayDuration() {
        if (aliyunVodPlayer == null) {
            return 0;
        }
        return aliyunVodPlayer.getDuration();
    }

    /**
     * Raw IPlayer state code from the last state change; it is 0 until the first change arrives.
     */
    public int getCurrentPlayState() {
        return currentPlayState;
    }

    //=====================================播放监听======================================

    public void setPlayStateListener(PlayOnceStateListener listener) {
        PlayOnceVideoManager.playerListener = listener;
    }
}
