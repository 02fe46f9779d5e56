/*
 * Shared singleton, reached through init(), that reads this app's own package data and manifest
 * meta-data and controls the soft keyboard through InputMethodManager. The version getters share
 * one PackageInfo lookup and return 0 or an empty string when it fails, so callers do not get
 * null.
 */
package com.garrenex.master.common.tool.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 应用信息与软键盘。
 */
public class AppUtils {

    private static final AppUtils INSTANCE = new AppUtils();

    public static AppUtils init() {
        return INSTANCE;
    }

    /**
     * Looks up the app's own package and returns null on NameNotFoundException, which the getters
     * turn into defaults.
     */
    private PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** 渠道名：manifest 的 meta-data UMENG_CHANNEL，没有时为 "" */
    public String getChannelName(Context context) {
        try {
            // GET_META_DATA is needed, otherwise metaData is not filled in.
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = ai.metaData;
            // The value is read as Object because a numeric meta-data value is stored as a number
            // rather than a string; toString covers both.
            Object channel = meta == null ? null : meta.get("UMENG_CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public boolean isPad(Context context) {
        // Masks the size class out of screenLayout. Large and xlarge both count, since their size
        // constants are equal to or above SCREENLAYOUT_SIZE_LARGE.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** 收起当前焦点的软键盘 */
    public void closeInputMethod(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide from, so nothing happens.
        if (focus != null) {
            closeInputMethod(activity, focus);
        }
    }

    public void closeInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** view 取得焦点并弹出软键盘 */
    public void showSoftInputMethod(View view, Context context) {
        // The view is made focusable first so that requestFocus can succeed before the keyboard is
        // requested.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
