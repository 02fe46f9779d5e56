/*
 * Registers a global layout listener on the activity's decor view and compares the visible frame
 * height against a stored baseline. setListener builds the instance. The callback must not be
 * null, because it is called without a check.
 */
package com.garrenex.master.common.tool.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘显示/隐藏监听：根视图可见高度变化超过 200px 时回调。
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View rootView;
    private int rootViewVisibleHeight;
    private final OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first layout only records the baseline and reports nothing.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            int diff = rootViewVisibleHeight - visibleHeight;
            // Changes within 200px are ignored and leave the baseline as is. For example, going
            // from 1800 to 1000 shows with 800, and going back to 1800 hides with 800.
            if (diff > 200) {
                rootViewVisibleHeight = visibleHeight;
                this.listener.keyBoardShow(diff);
            } else if (diff < -200) {
                rootViewVisibleHeight = visibleHeight;
                this.listener.keyBoardHide(-diff);
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, listener);
    }
}
