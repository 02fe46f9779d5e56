/*
 * Runs one APK download at a time. onStartCommand accepts a URL only while idle and starts a
 * worker thread. The worker streams the body to a fixed file and updates a progress notification.
 * It then posts the result to the main thread, which clears the volatile busy flag, launches the
 * installer or shows a failure toast, and stops the service.
 */
package com.garrenex.master.appcommon.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版安装包（extra "apkUrl"），通知栏显示进度，下完打开系统安装界面。
 * 同一时间只下一个，下载中再次启动会被忽略。
 */
public class UpDateApkService extends Service {
    public static final String EXTRA_APK_URL = "apkUrl";
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFY_ID = 1024;
    private static final String PROVIDER_AUTHORITY = "com.garrenex.master.appcommon.provider";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean downloading;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String apkUrl = intent == null ? null : intent.getStringExtra(EXTRA_APK_URL);
        // An empty URL stops this start only when idle; during a download stopSelf is skipped so
        // the running download is not cut off.
        if (TextUtils.isEmpty(apkUrl) || downloading) {
            if (!downloading) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        // Set before the thread starts, so a second start arriving meanwhile is ignored.
        downloading = true;
        Toast.makeText(this, "正在后台下载新版本", Toast.LENGTH_SHORT).show();
        // The blocking network call has to run off the main thread.
        new Thread(() -> download(apkUrl), "apk-download").start();
        return START_NOT_STICKY;
    }

    /**
     * 安装包保存的位置
     */
    public static File getApkFile(Context context) {
        // External app storage can be null, so internal files/download is the fallback; the file
        // name is fixed, so each download overwrites the previous one.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        return new File(dir, "update.apk");
    }

    private void download(String apkUrl) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0, and low importance keeps the progress
        // updates silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载新版本")
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        manager.notify(NOTIFY_ID, builder.build());
        File apkFile = getApkFile(this);
        File parent = apkFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean success = false;
        // try-with-resources closes the response; a malformed URL makes Request.Builder throw
        // IllegalArgumentException, which is caught together with IOException.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute()) {
            ResponseBody body = response.body();
            if (response.isSuccessful() && body != null) {
                // contentLength is -1 when the length is unknown, and the bar then stays at 0.
                long total = body.contentLength();
                long done = 0;
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(apkFile)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        if (total > 0) {
                            // For example, 5,000,000 of 20,000,000 bytes gives 25; the
                            // notification is reposted only when the percent changes, so at most
                            // 101 times.
                            int percent = (int) (done * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                manager.notify(NOTIFY_ID, builder.setProgress(100, percent, false).build());
                            }
                        }
                    }
                }
                // Reached only after the whole body has been copied; a non-2xx response leaves
                // success false.
                success = true;
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        manager.cancel(NOTIFY_ID);
        final boolean ok = success;
        // The toast, startActivity and the flag reset all run on the main thread before the
        // service stops itself.
        mainHandler.post(() -> {
            downloading = false;
            if (ok) {
                installApk(apkFile);
            } else {
                Toast.makeText(this, "新版本下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
            stopSelf();
        });
    }

    private void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A Service has no task of its own, so the activity has to start in a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android 7.0 the APK is shared through a FileProvider content URI with a read grant,
        // and the authority must match the provider declaration; older versions use a file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, PROVIDER_AUTHORITY, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
