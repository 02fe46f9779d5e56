/*
 * Checks whether a package is installed by asking PackageManager for its info, treating
 * NameNotFoundException as absent. It also launches a package through its launcher intent.
 */
package com.garrenex.master.common.tool.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * 其他应用是否安装、打开其他应用。
 */
public class AppPackUtils {

    public static boolean checkPackInfo(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // With no launch intent, for example when the package is not installed, nothing starts.
        // NEW_TASK lets a non-Activity context start it.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
