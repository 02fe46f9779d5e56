/*
 * Accumulates log fields in one shared JSONObject through synchronized methods. getLogJsonObject
 * hands that object out and swaps in a fresh one, so each entry taken holds exactly the fields
 * added since the previous take.
 */
package com.garrenex.master.appcommon.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.garrenex.master.appcommon.db.UserHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收集一条请求日志的字段（设备、版本、请求和返回），取走后重新开始
 */
public class AppLogCollectionUtil {
    private static volatile AppLogCollectionUtil instance;
    private JSONObject logJson = new JSONObject();

    public static AppLogCollectionUtil init() {
        if (instance == null) {
            synchronized (AppLogCollectionUtil.class) {
                if (instance == null) {
                    instance = new AppLogCollectionUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 设备、系统、应用版本和用户
     */
    public synchronized void addBaseParams(Context context) {
        addParams("appPlatform", "android");
        addParams("appSystemVersion", Build.VERSION.RELEASE);
        addParams("appDeviceModel", Build.MANUFACTURER + " " + Build.MODEL);
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                addParams("appVersion", info.versionName);
            } catch (Exception e) {
                // If the package lookup fails, appVersion is simply left out.
                e.printStackTrace();
            }
        }
        // A logged-out user gets an empty appUserId rather than a missing key.
        addParams("appUserId", UserHelper.init().isLogin() ? UserHelper.init().getUserId() : "");
        addParams("appLogTime", String.valueOf(System.currentTimeMillis()));
    }

    public synchronized void addParams(String key, String value) {
        try {
            // Null values are stored as "", and a repeated key overwrites the earlier value.
            logJson.put(key, value == null ? "" : value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取走当前这条日志，之后的字段记到新的一条里
     */
    public synchronized JSONObject getLogJsonObject() {
        JSONObject result = logJson;
        logJson = new JSONObject();
        return result;
    }
}
