/*
 * Callback reporting which share method was chosen, as a string.
 */
package com.garrenex.masterphone.payshare.listener;

/**
 * 分享方式 回调
 */

public interface ShareWayListener {
    void onShareWay(String type);
}
