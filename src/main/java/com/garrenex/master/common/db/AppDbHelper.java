/*
 * Wraps one SharedPreferences file in a singleton with typed put and get methods. Every write goes
 * through apply, so reads see the new value at once while the disk write finishes in the
 * background.
 */
package com.garrenex.master.common.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App 的键值存储，保存在 SharedPreferences "ttMasterPhone"（SplashAct.clearData 升级时清空同一个文件）。
 * MyApplication.onCreate 调用 initDB 之后才能读写。
 */
public class AppDbHelper {

    private static final String SP_NAME = "ttMasterPhone";

    private static final AppDbHelper INSTANCE = new AppDbHelper();

    private SharedPreferences sp;

    public static AppDbHelper init() {
        return INSTANCE;
    }

    public void initDB(Context context) {
        // Using the application context keeps this long-lived singleton from holding an activity.
        // Until this method runs, sp is null and every other method throws NullPointerException.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key and a stored empty string both return "".
        return sp.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        // Reading a key that was stored under a different type throws ClassCastException.
        return sp.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void del(String key) {
        sp.edit().remove(key).apply();
    }
}
