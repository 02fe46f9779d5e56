/*
 * Plays audio URLs on one shared static MediaPlayer and forwards its events to the single
 * registered MusicProgressListener. playMusic prepares the player synchronously and starts a
 * Handler loop that reports the position every second; pause, stop, error and completion remove
 * that loop, and continueMusic starts it again.
 */
package com.garrenex.master.play.music;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;

/**
 * 控制音频的播放 主要功能:
 * 1:初始化播放器
 * 2:播放 暂停 继续等
 * 3:监听播放状态了
 */
public class VoicePlayManager {
    private static VoicePlayManager voicePlayManager;
    /**
     * Created when the class loads and shared by every caller, so starting a new URL always
     * replaces whatever was playing before.
     */
    public static final MediaPlayer player = new MediaPlayer();
    /**
     * Only one listener is held at a time, and a later call to setMediapLayerPlayListener replaces
     * it.
     */
    private static MusicProgressListener playerListener;


    public static VoicePlayManager init() {
        if (voicePlayManager == null) {
            synchronized (VoicePlayManager.class) {
                if (voicePlayManager == null) {
                    voicePlayManager = new VoicePlayManager();
                }
            }
        }
        return voicePlayManager;
    }

    private VoicePlayManager() {
        initPlayer();
    }

    private void initPlayer() {
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener; the progress loop is still stopped.
        player.setOnErrorListener((mediaPlayer, what, extra) -> {
            handler.removeMessages(9999);
            return true;
        });
        player.setOnCompletionListener(mediaPlayer -> {
            handler.removeMessages(9999);
            if (playerListener != null) {
                playerListener.playComplement(mediaPlayer);
            }
        });
        player.setOnPreparedListener(mediaPlayer -> {
            if (playerListener != null) {
                playerListener.startPlayMusic();
            }
        });
        player.setOnBufferingUpdateListener((mediaPlayer, percent) -> {
            if (playerListener != null) {
                playerListener.bufferAndProgress(mediaPlayer, percent);
            }
        });
    }

    /**
     * 播放音频URL
     *
     * @param url 音频地址
     */
    public void playMusic(String url) {
        // The player is reset first so that setDataSource is legal from any earlier state; an
        // empty URL leaves the player idle and silent.
        player.reset();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            player.setDataSource(url);
            // prepare() blocks the calling thread until the source is ready, so a slow network URL
            // holds up that thread.
            player.prepare();
            player.start();
            // Any pending tick is removed before a new one is sent, so only one progress loop ever
            // runs.
            handler.removeMessages(9999);
            handler.sendEmptyMessage(9999);
        } catch (IOException e) {
            e.printStackTrace();
            // After a load failure the player is put back into its idle state, so the next
            // playMusic call can start cleanly.
            player.reset();
        }
    }

    /**
     * 是否播放
     */
    public boolean isPlaying() {
        if (player == null) return false;
        return player.isPlaying();
    }

    /**
     * 停止播放
     */
    public void stopMusic() {
        if (player == null) return;
        player.stop();
        player.reset();
        handler.removeMessages(9999);

    }

    /**
     * 暂停播放
     */
    public void pauseMusic() {
        if (player == null) return;
        player.pause();
        handler.removeMessages(9999);

    }

    /**
     * 继续播放
     */
    public void continueMusic() {
        if (player == null) return;
        // Resumes playback and restarts the position loop, using the same remove-then-send step as
        // playMusic.
        player.start();
        handler.removeMessages(9999);
        handler.sendEmptyMessage(9999);

    }


    public void setMediapLayerPlayListener(MusicProgressListener iplayerListener) {
        VoicePlayManager.playerListener = iplayerListener;
    }


    // 每秒回调一次播放进度
    private Handler handler = new Handler(message -> {
        if (message.what == 9999) {
            if (playerListener != null) {
                playerListener.playProgress(player.getCurrentPosition());
            }
            this.handler.sendEmptyMessageDelayed(9999, 1000);
        }
        return false;
    });


}
