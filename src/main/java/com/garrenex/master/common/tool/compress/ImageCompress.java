/*
 * Queues image paths through the builder and runs each one through compress. get does this in
 * order on the calling thread, while launch uses a new background thread and posts a callback per
 * file to the main thread. The queue is never cleared, so calling get or launch again processes
 * every loaded path again.
 */
package com.garrenex.master.common.tool.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩：with(context).load(路径).ignoreBy(KB)，然后同步 get() 或异步 launch()。
 * 不超过 ignoreBy KB 的图片原样返回；更大的按边长缩小采样并以 JPEG 质量 80 写入应用缓存目录。
 */
public class ImageCompress {

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    /**
     * The default is 100 KB, so any file up to 102,400 bytes is returned untouched.
     */
    private int ignoreByKb = 100;
    private OnCompressListenerHelper listener;

    private ImageCompress(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageCompress with(Context context) {
        return new ImageCompress(context);
    }

    public ImageCompress load(String path) {
        paths.add(path);
        return this;
    }

    public ImageCompress load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    public ImageCompress ignoreBy(int kb) {
        this.ignoreByKb = kb;
        return this;
    }

    public ImageCompress setCompressListener(OnCompressListenerHelper listener) {
        this.listener = listener;
        return this;
    }

    /** 同步压缩全部图片，顺序与 load 相同 */
    public List<File> get() throws IOException {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            // The first failing file throws and ends the loop, and the files already produced are
            // not returned.
            files.add(compress(path));
        }
        return files;
    }

    /** 在后台线程逐张压缩，回调在主线程 */
    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            // onStart runs on the calling thread, before the worker thread starts.
            listener.onStart();
        }
        new Thread(() -> {
            for (String path : paths) {
                try {
                    File file = compress(path);
                    // Each file gets its own onSuccess or onError, posted in path order, and one
                    // failure does not stop the rest.
                    main.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    main.post(() -> {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    });
                }
            }
        }).start();
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if (!source.exists()) {
            throw new IOException("no such file: " + path);
        }
        if (source.length() <= ignoreByKb * 1024L) {
            // A small file is returned as the source file itself, not as a copy.
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Decoding only the bounds reads the image size without allocating pixels. If the file
        // cannot be decoded, outWidth and outHeight stay -1, the sample stays 1, and the full
        // decode below returns null.
        BitmapFactory.decodeFile(path, options);
        // 长边缩到 1280 左右
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // The sample doubles while half of the current sampled long side is still at least 1280. A
        // 4000 px side gives sample 2 and 2000 px, a 2560 px side gives sample 2 and 1280 px, and
        // anything under 2560 px keeps sample 1.
        while (longSide / (sample * 2) >= 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        File dir = new File(context.getCacheDir(), "image_compress");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The millisecond prefix keeps repeated compressions of the same source apart; photo.png
        // becomes <millis>_photo.png.jpg.
        File out = new File(dir, System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } finally {
            // Recycling in finally frees the pixels even when writing throws.
            bitmap.recycle();
        }
        return out;
    }
}
