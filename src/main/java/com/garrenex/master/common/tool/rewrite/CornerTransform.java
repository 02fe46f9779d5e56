/*
 * Glide bitmap transformation that first center-crops the source to the requested size. It then
 * paints the result through a rounded-rectangle path, giving each corner either the shared radius
 * or a square edge. The four flags set by setExceptCorner choose the square corners. equals,
 * hashCode and updateDiskCacheKey all use the radius and the flags, so Glide treats differently
 * shaped outputs as different cache entries.
 */
package com.garrenex.master.common.tool.rewrite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换（先居中裁剪），setExceptCorner 指定哪些角保持直角。
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels of the cropped bitmap, used for both x and y of each rounded corner.
     */
    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /** 参数为 true 的角不做圆角 */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The output has the same size as the cropped source, and ARGB_8888 keeps an alpha channel
        // so the cut-off corners stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints source pixels at their own positions, so drawing the path copies only
        // the area inside the rounded outline.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A square corner gets radius 0. For example, radius 12 with only exceptLeftTop set gives
        // radii 0, 12, 12, 12.
        float lt = exceptLeftTop ? 0 : radius;
        float rt = exceptRightTop ? 0 : radius;
        float rb = exceptRightBottom ? 0 : radius;
        float lb = exceptLeftBottom ? 0 : radius;
        // addRoundRect reads the radii as x,y pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left. This is why rb comes before lb.
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        // Equality matches the cache key: two instances with the same radius and flags produce
        // identical output.
        return radius == other.radius && exceptLeftTop == other.exceptLeftTop && exceptRightTop == other.exceptRightTop
                && exceptLeftBottom == other.exceptLeftBottom && exceptRightBottom == other.exceptRightBottom;
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key's UTF-8 bytes feed Glide's disk cache key, so a changed radius or flag does not
        // reuse a cached result of another shape.
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Concatenates the class name, the radius and the four flags in a fixed order. For example,
     * radius 8 with only the bottom corners square gives CornerTransform8.0falsefalsetruetrue.
     */
    private String key() {
        return "CornerTransform" + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }
}
