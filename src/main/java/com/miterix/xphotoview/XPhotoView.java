/*
 * Exposes XRouterView under a second class name, passing each constructor straight through and
 * adding no behaviour of its own.
 */
package com.miterix.xphotoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可拖动查看的图片视图，与XRouterView同一实现
 */
public class XPhotoView extends XRouterView {

    public XPhotoView(Context context) {
        super(context);
    }

    public XPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
