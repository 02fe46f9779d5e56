/*
 * Builds fixed paths under external storage for app files, recordings and the system photo
 * folders.
 */
package com.garrenex.master.appcommon.constant;

import android.os.Environment;

/**
 * 本地文件目录（都以"/"结尾）
 */
public class AppConstant {
    /**
     * Read once when the class loads, so every path below is fixed from then on.
     */
    private static final String SD_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
    //应用的本地根目录：下载、缓存、日志都在这里
    public static final String LOCAL_PATH = SD_ROOT + "/garrenex/";
    //录音目录
    public static final String LOCAL_RECORD_DIR = LOCAL_PATH + "record/";
    //系统相册目录
    public static final String SYSTEM_DCIM = SD_ROOT + "/" + Environment.DIRECTORY_DCIM + "/Camera/";
    //系统图片目录
    public static final String SYSTEM_PICTURES = SD_ROOT + "/" + Environment.DIRECTORY_PICTURES + "/";
}
