/*
 * Implements every MusicProgressListener callback as an empty method, so a subclass only has to
 * override the events it uses; any callback it does not override does nothing.
 */
package com.garrenex.master.play.music;

import android.media.MediaPlayer;

/**
 * 辅助类:不需要的方法省去实现,方便调用
 */
public class MusicProgressListenerHelper implements MusicProgressListener {
    @Override
    public void playPrepareOk() {

    }

    @Override
    public void startPlayMusic() {

    }

    @Override
    public void playComplement(MediaPlayer mediaPlayer) {

    }

    @Override
    public void bufferAndProgress(MediaPlayer mediaPlayer, int number) {

    }

    @Override
    public void playProgress(long currentPosition) {

    }

}
