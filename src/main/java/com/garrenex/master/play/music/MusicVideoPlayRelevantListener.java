/*
 * Listener interface for MediaPlayer preparation, start, completion, buffering and position, plus
 * againPlay, which is called once playback reaches the trial-listening stage.
 */
package com.garrenex.master.play.music;

import android.media.MediaPlayer;

public interface MusicVideoPlayRelevantListener {
    //准备播放
    void playPrepareOk();

    //开始播放
    void startPlayMusic();

    //播放完成
    void playComplement(MediaPlayer mediaPlayer);

    //播放进度和缓存
    void bufferAndProgress(MediaPlayer mediaPlayer, int number);

    //播放进度
    void playProgress(long currentPosition);

    //当前播放到了试听阶段
    void againPlay();

}
