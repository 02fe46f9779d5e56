/*
 * Contract between a photo view and the object that loads, scales and draws its image. The view
 * forwards its size changes, drags and scroll positions to the object, which answers through
 * IXphotoView callbacks.
 */
package com.miterix.xphotoview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.InputStream;

/**
 * 负责图片的载入与绘制：图片按视图宽度缩放，纵向显示从偏移量开始的一段
 */
public interface IViewAttacher {

    void setBitmap(Bitmap bitmap, boolean cache);

    /**
     * 在后台线程解码并关闭输入流
     */
    void setInputStream(InputStream inputStream, Bitmap.Config config);

    boolean isNotAvailable();

    void draw(Canvas canvas, int width, int height);

    void onViewSizeChanged(int width, int height);

    /**
     * 拖动图片，distanceY为正时向下显示
     */
    void scrollBy(float distanceY);

    /**
     * 跟随滚动：显示区域顶部移到scrollY
     */
    void move(int index, int dy, int type, int scrollY, int width, int height);

    /**
     * 自动定位：显示区域顶部移到scrollY
     */
    void autoMove(int index, int scrollY, int type, int scrollHeight, int width, int height);

    void destroy();
}
