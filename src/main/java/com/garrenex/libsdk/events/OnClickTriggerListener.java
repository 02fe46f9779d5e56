/*
 * ClickEvent calls onClickTrigger with true whenever the click count is reached.
 */
package com.garrenex.libsdk.events;

/**
 * 连续点击达到指定次数时触发
 */
public interface OnClickTriggerListener {
    void onClickTrigger(boolean isClickTrigger);
}
