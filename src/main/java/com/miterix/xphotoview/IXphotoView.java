/*
 * Everything an attacher or gesture handler may ask of its view: redraw requests, tap events, load
 * results, and settings such as the cache directory and the double-tap scale mode.
 */
package com.miterix.xphotoview;

import android.graphics.Rect;

/**
 * 图片视图与其绘制器(IViewAttacher)、手势(GestureManager)之间的回调
 */
public interface IXphotoView {

    /**
     * 双击时的缩放方式
     */
    enum DoubleTabScale {
        CENTER_CROP,
        FIT_CENTER
    }

    interface OnTabListener {
        void onSingleTab();

        void onLongTab();
    }

    /**
     * 可在任意线程调用的重绘请求
     */
    void callPostInvalidate();

    String getCachedDir();

    DoubleTabScale getDoubleTabScale();

    void interceptParentTouchEvent(boolean isIntercept);

    void onImageSetFinished(boolean isOk);

    /**
     * 绘制器载入图片结束，可能在后台线程回调
     */
    void onSetImageFinished(IViewAttacher attacher, boolean success, Rect imageRect);

    void onSingleTab();

    void onLongTab();

    void recycleAll();
}
