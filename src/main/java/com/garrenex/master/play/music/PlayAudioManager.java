package com.garrenex.master.play.music;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;

/**
 * 课程音频的播放器: one MediaPlayer for the play list's audio. PlayAudioAndVideoManager drives it
 * and is its listener: prepared -> playPrepareOk, started -> startPlayMusic, then playProgress
 * (ms) once a second while playing, buffering -> bufferAndProgress, end -> playComplement.
 */
public class PlayAudioManager {
    private static final int WHAT_PROGRESS = 9999;
    private static PlayAudioManager audioManager;
    private MediaPlayer mPlayer;
    private MusicVideoPlayRelevantListener playerListener;
    /** 是否已准备好: pause/continue/position only apply to a prepared source. */
    private boolean prepared;

    // 每秒回调一次播放进度, always on the main thread whoever creates the manager
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == WHAT_PROGRESS) {
            if (playerListener != null && prepared) {
                playerListener.playProgress(mPlayer.getCurrentPosition());
            }
            this.handler.sendEmptyMessageDelayed(WHAT_PROGRESS, 1000);
        }
        return true;
    });

    public static PlayAudioManager init() {
        if (audioManager == null) {
            synchronized (PlayAudioManager.class) {
                if (audioManager == null) {
                    audioManager = new PlayAudioManager();
                }
            }
        }
        return audioManager;
    }

    private PlayAudioManager() {
        initPlayer();
    }

    private void initPlayer() {
        mPlayer = new MediaPlayer();
        // An error stops this track quietly; nothing advances to the next one.
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            handler.removeMessages(WHAT_PROGRESS);
            return true;
        });
        mPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playerListener != null) {
                playerListener.playPrepareOk();
            }
            mp.start();
            startProgress();
            if (playerListener != null) {
                playerListener.startPlayMusic();
            }
        });
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (playerListener != null) {
                playerListener.bufferAndProgress(mp, percent);
            }
        });
        mPlayer.setOnCompletionListener(mp -> {
            handler.removeMessages(WHAT_PROGRESS);
            if (playerListener != null) {
                playerListener.playComplement(mp);
            }
        });
    }

    public MediaPlayer getMusicPlayer() {
        return mPlayer;
    }

    /**
     * 播放一个音频地址 (网络地址或本地文件): the old source is dropped and the new one prepared
     * asynchronously; playback starts once it is prepared.
     */
    public void playMusic(String url) {
        stopMusic();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mPlayer.reset();
        }
    }

    public boolean isPlaying() {
        return prepared && mPlayer.isPlaying();
    }

    public void stopMusic() {
        handler.removeMessages(WHAT_PROGRESS);
        prepared = false;
        mPlayer.reset();
    }

    public void pauseMusic() {
        handler.removeMessages(WHAT_PROGRESS);
        if (isPlaying()) {
            mPlayer.pause();
        }
    }

    public void continueMusic() {
        if (prepared && !mPlayer.isPlaying()) {
            mPlayer.start();
            startProgress();
        }
    }

    public void playOrPause() {
        if (isPlaying()) {
            pauseMusic();
        } else {
            continueMusic();
        }
    }

    private void startProgress() {
        handler.removeMessages(WHAT_PROGRESS);
        handler.sendEmptyMessage(WHAT_PROGRESS);
    }

    public void setMediaPLayerPlayListener(MusicVideoPlayRelevantListener listener) {
        this.playerListener = listener;
    }
}
