/*
 * Singleton helpers that turn a View, a file or base64 text into a Bitmap, and write bitmaps to
 * the system gallery or to a file. Gallery saves all go through saveImageToGallery, which returns
 * false for a null bitmap, so a decode failure upstream ends up as false.
 */
package com.garrenex.master.common.tool.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截取视图、保存图片到相册或文件、base64 解码。
 */
public class BitMapUtils {

    private static final BitMapUtils INSTANCE = new BitMapUtils();

    public static BitMapUtils init() {
        return INSTANCE;
    }

    /** 视图当前的画面 */
    public Bitmap loadBitmapFromView(View view) {
        // Sizes are at least 1 because createBitmap rejects zero, as with a view not yet laid out;
        // such a view gives a 1x1 bitmap.
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** 存入系统相册，成功返回 true */
    public boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // The same timestamp name is used as both title and description.
        String name = "IMG_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name) != null;
    }

    /** 本地图片文件存入系统相册 */
    public boolean savePictureToAlbum(Context context, String path) {
        return saveImageToGallery(context, BitmapFactory.decodeFile(path));
    }

    /** 按扩展名写成 PNG 或 JPEG 文件 */
    public boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The extension test ignores case, so .PNG also writes PNG. Every other path becomes JPEG
        // at quality 100, a setting PNG ignores.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // A folder that could not be created shows up here as an IOException and returns false.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** base64 图片数据解码，不是图片时返回 null */
    public Bitmap base64ToBitmap(String base64) {
        try {
            // Malformed base64 throws IllegalArgumentException, while valid base64 that is not an
            // image makes decodeByteArray return null.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** base64 图片存入系统相册 */
    public boolean base64ToPicture(Context context, String base64) {
        return saveImageToGallery(context, base64ToBitmap(base64));
    }
}
