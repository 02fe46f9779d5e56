/*
 * Lazily created singleton whose Handler is bound to the main looper at construction. post and
 * postDelayed, called from any thread, queue the runnable to run on the main thread; the delay is
 * in milliseconds.
 */
package com.garrenex.libsdk.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程任务投递
 */
public class HandlerManager {

    private static volatile HandlerManager handlerManager;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerManager() {
    }

    public static HandlerManager getInstance() {
        if (handlerManager == null) {
            synchronized (HandlerManager.class) {
                if (handlerManager == null) {
                    handlerManager = new HandlerManager();
                }
            }
        }
        return handlerManager;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
