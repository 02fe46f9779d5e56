/*
 * Appends timestamped lines to a log file in the app's external files directory, or in its
 * internal files directory when external storage is unavailable. init must run before write; until
 * a file is set, write returns false.
 */
package com.garrenex.master.appcommon.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 把日志追加写到应用目录下的log/app_log.txt，MyApplication启动时init
 */
public class LogToFile {
    private static final String FILE_NAME = "app_log.txt";
    //单个日志文件超过2M就清空重写
    private static final long MAX_SIZE = 2 * 1024 * 1024;
    private static File logFile;

    public static void init(Context context) {
        File dir = context.getExternalFilesDir("log");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "log");
        }
        // If the folder cannot be created, logFile stays null and every later write returns false.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        logFile = new File(dir, FILE_NAME);
    }

    /**
     * 未init或写失败时返回false
     */
    public static synchronized boolean write(String tag, String msg) {
        if (logFile == null) {
            return false;
        }
        // Once the file reaches 2 MB it is opened without append, which truncates it, so the new
        // line starts a fresh file.
        boolean append = logFile.length() < MAX_SIZE;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        String line = time + " " + tag + ": " + msg + "\n";
        try (FileOutputStream out = new FileOutputStream(logFile, append)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
