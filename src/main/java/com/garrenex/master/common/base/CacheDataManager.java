/*
 * Reports and clears the app's internal cache directory, and also its external cache directory
 * when external storage is mounted. Both operations walk the directory tree recursively, and the
 * byte total is turned into a two-decimal KB, MB or GB string.
 */
package com.garrenex.master.common.base;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存（内部与外部 cache 目录）的大小与清理。
 */
public class CacheDataManager {

    private static final CacheDataManager INSTANCE = new CacheDataManager();

    public static CacheDataManager init() {
        return INSTANCE;
    }

    /** 缓存总大小，如 "0.0MB"、"12.5KB" */
    public String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** 删除目录里的内容，目录本身保留 */
    private static void deleteDir(File dir) {
        // A null directory, or one that cannot be listed, leaves nothing to delete. Children are
        // emptied before their own delete because File.delete fails on a non-empty directory, and
        // failed deletes are skipped without notice.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A missing path counts as zero bytes, and so does a directory whose contents cannot be
        // listed.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Under 1024 bytes the result is "0.0MB". Otherwise the largest unit whose value is at least 1
     * is used: 1536 bytes gives 1.5 KB and "1.50KB", and 5,242,880 bytes gives "5.00MB".
     */
    static String getFormatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return "0.0MB";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return scale(kb) + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return scale(mb) + "MB";
        }
        return scale(gb) + "GB";
    }

    private static String scale(double value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
