/*
 * Static Glide loaders that put a URL or local file into an ImageView, plain, with rounded corners
 * or as a circle. The two fillet helpers build the rounded requests. All four corners use center
 * crop plus RoundedCorners, while a chosen side uses CornerTransform and keeps the other corners
 * square. Where a placeholder is passed, it also serves as the error image.
 */
package com.garrenex.master.common.tool.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrenex.master.common.tool.rewrite.CornerTransform;

import java.io.File;

/**
 * 用 Glide 加载图片：普通、圆角（Fillet）、圆形。placeholder 同时用作加载失败时的图。
 */
public class ImageUtil {

    public static void imageLoad(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void imageLoad(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /** 加载本地文件 */
    public static void imageLoadLoaction(Context context, String path, ImageView imageView) {
        Glide.with(context).load(new File(path)).into(imageView);
    }

    /** 圆角图片，radius 单位 px */
    public static void imageLoadFillet(Context context, String url, int radius, ImageView imageView) {
        Glide.with(context).load(url).apply(fillet(radius)).into(imageView);
    }

    /**
     * 只把 cornerType 指定的角做成圆角：0 四个角，1 上边两角，2 左边两角，3 下边两角，4 右边两角。
     */
    public static void imageLoadFillet(Context context, String url, int radius, int cornerType, ImageView imageView) {
        Glide.with(context).load(url).apply(fillet(context, radius, cornerType)).into(imageView);
    }

    public static void imageLoadFillet(Context context, String url, int radius, int cornerType, ImageView imageView, int placeholder) {
        Glide.with(context).load(url)
                .apply(fillet(context, radius, cornerType).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void imageLoadCircle(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /** 圆形图片，加载中不显示占位图，失败时显示 errorRes */
    public static void imageLoadCircleNoDefault(Context context, String url, ImageView imageView, int errorRes) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().error(errorRes))
                .into(imageView);
    }

    private static RequestOptions fillet(Context context, int radius, int cornerType) {
        // A radius of 0 or less falls back to plain center crop, and cornerType 0 rounds all
        // corners, so neither case needs CornerTransform.
        if (cornerType == 0 || radius <= 0) {
            return fillet(radius);
        }
        // CornerTransform does its own center crop, so no separate CenterCrop is added. For
        // example, cornerType 1 gives flags false, false, true, true, keeping the bottom corners
        // square. Values outside 0..4 set no flag and round all four corners.
        CornerTransform corners = new CornerTransform(context, radius);
        // setExceptCorner 的参数是保持直角的角：左上、右上、左下、右下
        corners.setExceptCorner(cornerType == 3 || cornerType == 4, cornerType == 2 || cornerType == 3,
                cornerType == 1 || cornerType == 4, cornerType == 1 || cornerType == 2);
        return RequestOptions.bitmapTransform(corners);
    }

    private static RequestOptions fillet(int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image that
        // fills the view rather than on the original.
        return radius > 0 ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                : new RequestOptions().centerCrop();
    }
}
