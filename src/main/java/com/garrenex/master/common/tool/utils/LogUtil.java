/*
 * Static logger with one shared tag and debug flag. d and i log only in debug mode, e always logs,
 * and String.valueOf turns a null message into "null".
 */
package com.garrenex.master.common.tool.utils;

import android.util.Log;

/**
 * 日志输出，init(false, tag) 之后用该 tag；debug 为 false 时只输出 e 级别。
 */
public class LogUtil {

    private static boolean debug = true;
    private static String tag = "LogUtil";

    public static void init(boolean isDebug, String logTag) {
        debug = isDebug;
        tag = logTag;
    }

    public static void d(Object msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(Object msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
