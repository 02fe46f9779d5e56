/*
 * Reduced player callback for progress, start and completion, with no MediaPlayer argument.
 */
package com.garrenex.master.play.music;

public interface OnlyMainActivityPlayProgressListener {
    void playProgress(long progress);

    void startPlay();

    //播放完成
    void playComplement();
}
