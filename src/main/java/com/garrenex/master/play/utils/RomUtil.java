package com.garrenex.master.play.utils;

import android.os.Build;

/**
 * 系统 ROM 判断: MIUI shows the music notification in its small layout.
 */
public class RomUtil {

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
