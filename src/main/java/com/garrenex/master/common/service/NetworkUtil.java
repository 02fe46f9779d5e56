/*
 * Reads the active network from ConnectivityManager and derives availability and a three-way type
 * from it. Each call queries the system again; nothing is cached.
 */
package com.garrenex.master.common.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态。getNetWorkType: 0 无网络，1 WiFi（或有线），2 移动数据。
 */
public class NetworkUtil {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is not connected, such as one still connecting, counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isNoNet(Context context) {
        return !isNetworkAvailable(context);
    }

    public static int getNetWorkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Every connected type other than TYPE_MOBILE, including TYPE_VPN, maps to NETWORK_WIFI.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NETWORK_MOBILE : NETWORK_WIFI;
    }

    /** 是否正在用移动数据（流量） */
    public static boolean isFlowNet(Context context) {
        return getNetWorkType(context) == NETWORK_MOBILE;
    }
}
