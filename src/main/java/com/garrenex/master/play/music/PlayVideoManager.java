package com.garrenex.master.play.music;

import android.text.TextUtils;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.screen.ForScreenManager;

/**
 * 课程视频的播放器: one AliPlayer for the play list's videos; the control view draws it on its
 * TextureView. Its listener (PlayAudioAndVideoManager) hears prepared -> playPrepareOk, the first
 * start -> startPlayMusic, each position report -> playProgress (ms), completion -> playComplement.
 */
public class PlayVideoManager {
    private static PlayVideoManager videoManager;
    private AliPlayer aliyunVodPlayer;
    private MusicVideoPlayRelevantListener playerListener;
    private int currentPlayState = IPlayer.idle;
    private long currentPosition;
    /** 本次播放是否已报过开始: startPlayMusic once per source, not on every resume. */
    private boolean startReported;

    public static PlayVideoManager init() {
        if (videoManager == null) {
            synchronized (PlayVideoManager.class) {
                if (videoManager == null) {
                    videoManager = new PlayVideoManager();
                }
            }
        }
        return videoManager;
    }

    private PlayVideoManager() {
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(MyApplication.getInstance());
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        aliyunVodPlayer.setOnPreparedListener(() -> {
            if (playerListener != null) {
                playerListener.playPrepareOk();
            }
            aliyunVodPlayer.start();
        });
        aliyunVodPlayer.setOnStateChangedListener(newState -> {
            currentPlayState = newState;
            if (newState == IPlayer.started && !startReported) {
                startReported = true;
                if (playerListener != null) {
                    playerListener.startPlayMusic();
                }
            }
        });
        aliyunVodPlayer.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                currentPosition = infoBean.getExtraValue();
                if (playerListener != null) {
                    playerListener.playProgress(currentPosition);
                }
            }
        });
        aliyunVodPlayer.setOnCompletionListener(() -> {
            if (playerListener != null) {
                playerListener.playComplement(null);
            }
        });
    }

    public AliPlayer getAliyunVodPlayer() {
        return aliyunVodPlayer;
    }

    /**
     * 播放视频地址: the previous source is stopped, the new one prepared; it starts once prepared.
     */
    public void playVideo(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        aliyunVodPlayer.stop();
        aliyunVodPlayer.reset();
        currentPosition = 0;
        startReported = false;
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        aliyunVodPlayer.setDataSource(urlSource);
        aliyunVodPlayer.prepare();
    }

    public boolean isPlaying() {
        return currentPlayState == IPlayer.started;
    }

    /** 继续播放 (from pause, or again after completion). */
    public void play() {
        if (currentPlayState == IPlayer.paused || currentPlayState == IPlayer.completion || currentPlayState == IPlayer.prepared) {
            aliyunVodPlayer.start();
        }
    }

    public void resume() {
        play();
    }

    public void pause() {
        if (currentPlayState == IPlayer.started) {
            aliyunVodPlayer.pause();
        }
    }

    public void stop() {
        aliyunVodPlayer.stop();
    }

    public void playOrPause() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    /**
     * @param position 毫秒
     */
    public void seekTo(long position) {
        if (ForScreenManager.getInstance().isForScreening()) {
            // 投屏中: the device seeks in whole seconds and reports back through screenSeekTo
            ForScreenManager.getInstance().seekTo((int) (position / 1000));
        } else {
            screenSeekTo(position);
        }
    }

    /**
     * 投屏设备报来的进度 (ms): moves the phone's player there without sending it back to the device.
     */
    public void screenSeekTo(long position) {
        currentPosition = position;
        aliyunVodPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
    }

    public void setMediaPLayerPlayListener(MusicVideoPlayRelevantListener listener) {
        this.playerListener = listener;
    }
}
