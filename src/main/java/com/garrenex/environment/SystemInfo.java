/*
 * Reads the app's version name from the PackageManager through the launcher's application context.
 * It returns an empty string when there is no context, when the package is not found, or when the
 * name is null.
 */
package com.garrenex.environment;

import android.content.Context;
import android.content.pm.PackageManager;

import com.garrenex.libsdk.launchs.LauncherState;

/**
 * 应用信息
 */
public class SystemInfo {

    /**
     * 应用版本名,取不到时为""
     */
    public static String getVersionName() {
        Context context = LauncherState.getApplicationContext();
        if (context == null) {
            return "";
        }
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
