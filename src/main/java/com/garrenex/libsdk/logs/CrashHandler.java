/*
 * Uncaught-exception handler that chains onto the previous one. init records the current default
 * handler and installs this instance. Each crash goes first to onLogIntercept and then to the
 * recorded handler.
 */
package com.garrenex.libsdk.logs;

import android.content.Context;

/**
 * 未捕获异常拦截: 先交给onLogIntercept记录,再交回原处理器
 */
public abstract class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;

    public void init(Context context) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            onLogIntercept(ex);
        } finally {
            // In finally, so the previous handler still runs if onLogIntercept throws.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        }
    }

    protected abstract void onLogIntercept(Throwable ex);
}
