/*
 * Reports whether the active network is connected, using the application context held by
 * LauncherState.
 */
package com.garrenex.libsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garrenex.libsdk.launchs.LauncherState;

/**
 * 网络状态
 */
public class NetworkUtils {

    public static boolean isConnected() {
        Context context = LauncherState.getApplicationContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
