/*
 * Global debounce: a call within minTimeLimit ms of the last accepted call returns true and is not
 * recorded. For example, with 500 ms, calls at 1000, 1300 and 1600 give false, true, false.
 */
package com.garrenex.master.common.tool.utils;

import android.os.SystemClock;

/**
 * 全局快速点击判断：距上一次 isClickFast() 不足 minTimeLimit 毫秒时返回 true。
 */
public class FastClickUtils {

    private static final FastClickUtils INSTANCE = new FastClickUtils();

    private long minTimeLimit = 500;
    private long lastClickTime;

    public static FastClickUtils init() {
        return INSTANCE;
    }

    public void setMinTimeLimit(long minTimeLimit) {
        this.minTimeLimit = minTimeLimit;
    }

    public boolean isClickFast() {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the interval.
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < minTimeLimit) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
