/*
 * Callbacks from the one-shot audio manager: start, completion and per-second position.
 */
package com.garrenex.master.play.music.audio;

import android.media.MediaPlayer;

public interface PlayOnceAudioStateListener {
    void startPlayMusic();

    void playComplement(MediaPlayer mp);

    void playProgress(long position);
}
