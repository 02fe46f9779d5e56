/*
 * Reads screen and navigation-bar sizes, sets the full-screen window flag and copies text to the
 * clipboard. The width and height getters use the resources' display metrics, while
 * getRealScreenSize asks the display for its full physical size. isNavigationBarExist compares
 * those two measurements.
 */
package com.garrenex.master.common.tool.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 设备屏幕、导航栏与剪贴板。
 */
public class TDevice {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 物理屏幕尺寸 {宽, 高}（px） */
    public static int[] getRealScreenSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getNavigationBarHeight(Context context) {
        // Looks up the framework's own navigation_bar_height dimension by name. An id of 0 means
        // the resource is absent, so 0 is returned. The value is the configured height, not proof
        // that a bar is showing.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 屏幕实际高度大于应用可用高度，说明有导航栏占位 */
    public static boolean isNavigationBarExist(Activity activity) {
        int[] real = getRealScreenSize(activity);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Either axis counts, because a bar placed at the side in landscape narrows the width
        // rather than the height.
        return real[1] > dm.heightPixels || real[0] > dm.widthPixels;
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void copyTextToBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
