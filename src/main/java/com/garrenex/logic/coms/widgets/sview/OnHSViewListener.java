/*
 * Single-method callback handing over each built item view with its pixel size and index.
 */
package com.garrenex.logic.coms.widgets.sview;

import android.view.View;

public interface OnHSViewListener {

    /**
     * HSView创建或重设一项后回调，width、height为该项的尺寸(px)，index为数据下标
     */
    void onBuildItem(View itemView, int width, int height, int index);
}
