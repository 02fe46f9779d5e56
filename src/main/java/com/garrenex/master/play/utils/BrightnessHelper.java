package com.garrenex.master.play.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

/**
 * 系统屏幕亮度: the video views start a brightness gesture from it when their window follows the
 * system setting.
 */
public class BrightnessHelper {
    private final ContentResolver resolver;

    public BrightnessHelper(Context context) {
        resolver = context.getContentResolver();
    }

    /**
     * @return 0..255, 255 when the setting can't be read
     */
    public int getBrightness() {
        return Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 255);
    }
}
