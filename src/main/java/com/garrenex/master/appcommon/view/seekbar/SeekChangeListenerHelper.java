/*
 * A no-op implementation of all three seek callbacks, so a subclass overrides only the ones it
 * needs.
 */
package com.garrenex.master.appcommon.view.seekbar;

/**
 * 空实现，只重写需要的回调
 */
public class SeekChangeListenerHelper implements MusicSeekBar.OnSeekChangeListener {
    @Override
    public void onProgressChanged(MusicSeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(MusicSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(MusicSeekBar seekBar) {
    }
}
