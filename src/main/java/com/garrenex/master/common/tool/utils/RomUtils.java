/*
 * Compares the manufacturer string from Build with one fixed name, ignoring case.
 */
package com.garrenex.master.common.tool.utils;

import android.os.Build;

/**
 * 手机厂商系统判断。
 */
public class RomUtils {

    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
