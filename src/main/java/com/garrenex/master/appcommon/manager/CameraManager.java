/*
 * Picks camera preview and picture sizes from a supported-size list through one lazily created
 * shared instance; both choosers return null for a null or empty list.
 */
package com.garrenex.master.appcommon.manager;

import android.content.Context;
import android.hardware.Camera;

import java.util.List;

/**
 * 相机尺寸选择
 */
@SuppressWarnings("deprecation")
public class CameraManager {
    private static volatile CameraManager instance;

    private CameraManager() {
    }

    /**
     * Double-checked locking on the volatile field makes concurrent first calls share one
     * instance.
     */
    public static CameraManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CameraManager.class) {
                if (instance == null) {
                    instance = new CameraManager();
                }
            }
        }
        return instance;
    }

    /**
     * 宽高比最接近屏幕（竖屏时宽高互换比较）的预览尺寸；有完全相同的直接用
     */
    public Camera.Size getCloselyPreSize(int surfaceWidth, int surfaceHeight, List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // 相机尺寸是横向的，竖屏时把屏幕宽高对调
        int reqWidth = Math.max(surfaceWidth, surfaceHeight);
        int reqHeight = Math.min(surfaceWidth, surfaceHeight);
        for (Camera.Size size : sizes) {
            if (size.width == reqWidth && size.height == reqHeight) {
                return size;
            }
        }
        // Without an exact match the smallest ratio gap wins: surface 1080x1920 becomes 1920x1080
        // with ratio about 1.78, so 1280x720 beats 1600x1200 (1.33). If either surface side is 0
        // the ratio is infinite or NaN, no gap compares below Float.MAX_VALUE, and null is
        // returned.
        float reqRatio = (float) reqWidth / reqHeight;
        Camera.Size best = null;
        float minDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - reqRatio);
            // Equal gaps go to the wider size; otherwise the earlier size in the list keeps the
            // win.
            if (diff < minDiff || (diff == minDiff && best != null && size.width > best.width)) {
                minDiff = diff;
                best = size;
            }
        }
        return best;
    }

    /**
     * 像素最多的拍照尺寸
     */
    public Camera.Size getMaxPicSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size max = sizes.get(0);
        for (Camera.Size size : sizes) {
            // Long products avoid int overflow, and on equal pixel counts the earlier size stays.
            if ((long) size.width * size.height > (long) max.width * max.height) {
                max = size;
            }
        }
        return max;
    }
}
