package com.garrenex.master.play.utils;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 投屏设备比较: whether a listed device is the one the user picked (same name and address).
 */
public class AssetsUtil {

    public static boolean isContains(LelinkServiceInfo selected, LelinkServiceInfo info) {
        if (selected == null || info == null) {
            return false;
        }
        return equal(selected.getName(), info.getName()) && equal(selected.getIp(), info.getIp());
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
