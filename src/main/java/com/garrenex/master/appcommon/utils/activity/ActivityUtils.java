/*
 * Makes a translucent-themed Activity opaque. On Android 11 and later it calls the public
 * setTranslucent(false); on earlier versions it calls the hidden convertFromTranslucent method
 * through reflection, and any failure is only printed.
 */
package com.garrenex.master.appcommon.utils.activity;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 透明主题的Activity在揭开动画结束后转成不透明，下层页面不再绘制
 */
public class ActivityUtils {

    public static void convertActivityFromTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(false);
            return;
        }
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
