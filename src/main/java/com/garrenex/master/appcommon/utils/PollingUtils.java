/*
 * Reports whether the screen is on by calling PowerManager.isScreenOn through reflection, and
 * reports true whenever the lookup or the call throws.
 */
package com.garrenex.master.appcommon.utils;

import android.content.Context;
import android.os.PowerManager;

import java.lang.reflect.Method;

public class PollingUtils {
    public static boolean isScreenOn(Context context) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            Method method = PowerManager.class.getMethod("isScreenOn");
            boolean isOn = (boolean) method.invoke(powerManager);
            return isOn;
        } catch (Exception e) {
            return true;
        }
    }
}
