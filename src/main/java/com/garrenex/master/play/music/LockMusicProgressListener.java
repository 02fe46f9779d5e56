/*
 * Callback for a MediaPlayer's prepared, started, completed, buffering and position events.
 */
package com.garrenex.master.play.music;

import android.media.MediaPlayer;

public interface LockMusicProgressListener {
    void playPrepareOk();

    void startPlayMusic();

    void playComplement(MediaPlayer mediaPlayer);

    void bufferAndProgress(MediaPlayer mediaPlayer, int number);

    void playProgress(long currentPosition);
}
