/*
 * Installs a click listener that counts rapid clicks on one view and calls the listener with true
 * each time the required count is reached.
 */
package com.garrenex.libsdk;

import android.view.View;

import com.garrenex.libsdk.events.OnClickTriggerListener;

/**
 * 连续点击触发
 */
public class ClickEvent {

    /**
     * 两次点击间隔超过该值(毫秒)重新计数
     */
    private static final long CONTINUOUS_INTERVAL = 500;

    /**
     * 在view上连续点击count次(相邻两次不超过500ms)时触发一次,随后重新计数
     */
    public static void continuousTrigger(View view, final int count, final OnClickTriggerListener listener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // The counters live in this listener, so each view keeps its own; calling
            // continuousTrigger again replaces the listener and restarts counting.
            private int clicks;
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // With a count of 3, clicks at 0, 300 and 700 ms give 1, 2 and 3 and fire; clicks
                // at 0, 300 and 900 ms reset to 1 after the 600 ms gap. A count of 1 or less fires
                // on every click.
                clicks = now - lastClickTime <= CONTINUOUS_INTERVAL ? clicks + 1 : 1;
                lastClickTime = now;
                if (clicks >= count) {
                    clicks = 0;
                    if (listener != null) {
                        listener.onClickTrigger(true);
                    }
                }
            }
        });
    }
}
