/*
 * Callbacks the video manager forwards from its player: rendering start, loading begin, progress
 * and end, completion, position and replay requests.
 */
package com.garrenex.master.play.music.video;

public interface PlayOnceStateListener {

    void startPlayMusic();

    void onLoadingBegin();

    void onLoadingProgress(int percent, float netSpeed);

    void onLoadingEnd();

    void playComplement();

    void playProgress(long position);

    void bufferAndProgress(int bufferPercent);

    void againPlay();
}
