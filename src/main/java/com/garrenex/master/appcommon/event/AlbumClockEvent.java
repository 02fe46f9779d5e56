/*
 * Event carrying one float duration, set through its constructor.
 */
package com.garrenex.master.appcommon.event;

public class AlbumClockEvent {
    public float duration;

    public AlbumClockEvent(float duration) {
        this.duration = duration;
    }
}
