/*
 * Delivers received message text to a screen and reports whether its window has focus.
 */
package com.garrenex.master.appcommon.interfaces;

/**
 * MQTT消息回调：收到一条消息后交给界面
 */
public interface IGetMessageCallBack {
    void setMessage(String message);

    /**
     * 界面是否在前台（Activity自带实现）
     */
    boolean hasWindowFocus();
}
