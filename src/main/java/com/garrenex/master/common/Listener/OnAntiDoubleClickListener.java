/*
 * Click listener base that forwards to onAntiDoubleClick at most once in each 500 ms window, timed
 * with SystemClock.elapsedRealtime.
 */
package com.garrenex.master.common.Listener;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：同一个监听器在 MIN_CLICK_DELAY_TIME 内的第二次点击被忽略。
 */
public abstract class OnAntiDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 500;

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means no click yet, so the first click always passes. Ignored
        // clicks do not reset the timer: clicks at 1000 ms and 1300 ms drop the second, and one at
        // 1600 ms passes.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = now;
        onAntiDoubleClick(v);
    }

    public abstract void onAntiDoubleClick(View view);
}
