/*
 * Converts dp and sp to pixels with the display density, rounding to the nearest pixel by adding
 * 0.5 before truncating.
 */
package com.garrenex.libsdk.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class PixelUtils {

    public static int dip2px(float dpValue) {
        // Resources.getSystem supplies the system display metrics without a context. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font scale, so sp sizes follow the system text size
        // setting.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
