/*
 * Reports a per-device identifier, the media volume as a percentage and whether a package is
 * installed. The identifier is ANDROID_ID when that is present; otherwise it is a random UUID
 * without dashes, kept in private SharedPreferences.
 */
package com.garrenex.master.common.tool.utils;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备信息。
 */
public class SystemUtil {

    /** 设备唯一标识：ANDROID_ID，取不到时用一次生成并保存的 UUID */
    public static String getDeviceUniqueIndicationCode(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        android.content.SharedPreferences sp = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        id = sp.getString("uuid", null);
        // The UUID is generated and saved only when none is stored, so later calls on a device
        // without ANDROID_ID return the same value.
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("uuid", id).apply();
        }
        return id;
    }

    /** 媒体音量的百分比 0..100 */
    public static int getSystemVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The result is rounded down: volume 7 of max 15 gives 700 / 15 = 46. A non-positive max
        // returns 0 instead of dividing by zero.
        return max <= 0 ? 0 : am.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    public static boolean isInstallThisApp(Context context, String packageName) {
        return AppPackUtils.checkPackInfo(context, packageName);
    }
}
