/*
 * Singleton that checks runtime permissions and notification state, and opens this app's settings
 * page or store listing. Both settings methods share one intent built from the package name.
 */
package com.garrenex.master.common.tool.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限检查与系统设置页。
 */
public class PermissionsUtils {

    private static final PermissionsUtils INSTANCE = new PermissionsUtils();

    public static PermissionsUtils getInstance() {
        return INSTANCE;
    }

    public boolean verifyOnePermissionsIsOk(Context context, String permission) {
        // True only when the permission is currently granted; denied and never-requested both give
        // false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** 存储读写两个权限是否都已授予 */
    public boolean verifyReadWritePermissions(Context context) {
        // Short-circuits, so when read is not granted, write is not checked.
        return verifyOnePermissionsIsOk(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && verifyOnePermissionsIsOk(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    private Intent appDetailsIntent(Context context) {
        // Builds a package: URI from the app's own package name, pointing the details page at this
        // app.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    /** 打开本应用的系统设置页 */
    public void startAppInfoSettings(Activity activity) {
        activity.startActivity(appDetailsIntent(activity));
    }

    /** 打开本应用的系统设置页，返回时 onActivityResult 收到 requestCode */
    public void startAppInfoSettings(Activity activity, int requestCode) {
        activity.startActivityForResult(appDetailsIntent(activity), requestCode);
    }

    /** 在应用市场打开本应用的详情页 */
    public void openApplicationMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK allows starting from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starts only when some app handles market links, avoiding ActivityNotFoundException when
        // none is installed.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
