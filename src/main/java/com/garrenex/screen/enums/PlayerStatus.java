/*
 * Playback states delivered to listeners through OnForScreenListener.onPlayer.
 */
package com.garrenex.screen.enums;

public enum PlayerStatus {

    loading,

    start,

    pause,

    completion,

    stop,

    error;
}
