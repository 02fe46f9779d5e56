/*
 * Enum of dialog visibility, connection and player states, declared with lower-case constant
 * names.
 */
package com.garrenex.master.appcommon.enums;

public enum DialogStatus {
    show,
    hide,
    connected,
    disconnect,

    startPlayer,
    pausePlayer,
    complete,
    stop,
    error,
}
