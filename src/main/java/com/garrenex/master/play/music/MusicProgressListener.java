/*
 * Listener interface for MediaPlayer events: preparation, start, completion, buffering percentage
 * and periodic playback position.
 */
package com.garrenex.master.play.music;

import android.media.MediaPlayer;

public interface MusicProgressListener {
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

}
