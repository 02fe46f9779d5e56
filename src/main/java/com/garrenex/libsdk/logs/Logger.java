/*
 * Writes error stack traces under a fixed tag, and warnings under the caller's tag with a null
 * message replaced by an empty string.
 */
package com.garrenex.libsdk.logs;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {

    private static final String TAG = "libsdk";

    public static void error(Throwable throwable) {
        Log.e(TAG, CrashUtils.getCrashInfo(throwable));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message == null ? "" : message);
    }
}
