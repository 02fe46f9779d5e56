/*
 * Static file helpers. They write a UTF-8 string to a file, ask the media scanner to index a path,
 * empty a directory recursively, and share a file as a FileProvider content URI through a chooser.
 */
package com.garrenex.master.common.tool.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 文件读写与分享。
 */
public class FileUtils {

    /** 与 manifest 中 FileProvider 的 authority 一致 */
    private static final String PROVIDER_AUTHORITY = "com.garrenex.master.appcommon.provider";

    /** 把 content 写入 dir/fileName（覆盖原内容），返回文件 */
    public static File saveStringtoFile(Context context, String dir, String fileName, String content) throws IOException {
        File folder = new File(dir);
        // A missing folder that mkdirs cannot create stops the write with an IOException, instead
        // of failing later on the stream.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(folder, fileName);
        // Append is false, so any existing content is replaced.
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /** 通知媒体库扫描该文件，使其出现在相册中 */
    public static void scanFileAsync(Context context, String filePath) {
        // The scan is asynchronous with no callback, so the method returns before scanning
        // finishes.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath}, null, null);
    }

    /** 删除目录里的所有文件与子目录，目录本身保留 */
    private static boolean deleteFilesInDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        boolean ok = true;
        // listFiles returns null on an I/O error, which yields true with nothing deleted.
        if (files != null) {
            for (File f : files) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory.
                if (f.isDirectory()) {
                    ok &= deleteFilesInDir(f);
                }
                // Results are ANDed, so one failure gives false while the loop still tries every
                // other entry.
                ok &= f.delete();
            }
        }
        return ok;
    }

    public static boolean deleteFilesInDir(String dirPath) {
        return deleteFilesInDir(new File(dirPath));
    }

    /** 用系统分享面板分享本地文件 */
    public static void sendShareFile(Context context, String filePath) {
        File file = new File(filePath);
        // Throws IllegalArgumentException when the file lies outside the paths configured for this
        // authority.
        Uri uri = FileProvider.getUriForFile(context, PROVIDER_AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享文件"));
    }
}
