/*
 * Receives whether a disable or enable request made through PushHelper succeeded.
 */
package com.garrenex.pupil.push;

public interface PushOpenCallBack {
    void onDisable(boolean isSuccess);
    void onEnable(boolean isSuccess);
}
