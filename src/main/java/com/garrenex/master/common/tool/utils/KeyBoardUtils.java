/*
 * Shared singleton that watches one window's decor view for global layout changes and reports the
 * keyboard opening and closing. initKeyBorad picks the root view and drops the previous layout
 * listener, and onCreate installs the listener on that root, so initKeyBorad must run first.
 * keyboardHeight remembers the last reported height so each change is reported once. Detaching the
 * root removes the listener and clears the references.
 */
package com.garrenex.master.common.tool.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出与收起：比较窗口可见区域与根视图高度。用法：initKeyBorad(activity)、onCreate()、
 * setOnKeyboardStatusChangeListener(listener)。
 */
public class KeyBoardUtils {

    private static final KeyBoardUtils INSTANCE = new KeyBoardUtils();

    public interface OnKeyboardStatusChangeListener {
        void onKeyboardPop(int keyboardHeight);

        void onKeyboardClose(int keyboardHeight);
    }

    private View rootView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private OnKeyboardStatusChangeListener listener;
    /**
     * 0 means closed; any other value is the last height passed to onKeyboardPop.
     */
    private int keyboardHeight;

    public static KeyBoardUtils getInstance() {
        return INSTANCE;
    }

    public void initKeyBorad(Activity activity) {
        if (rootView != null && layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        rootView = activity.getWindow().getDecorView();
        keyboardHeight = 0;
    }

    /** 开始监听 */
    public void onCreate() {
        final View root = rootView;
        layoutListener = () -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            // Height hidden below the visible frame, e.g. root 2000 and visible bottom 1200 give
            // 800.
            int height = root.getHeight() - r.bottom;
            // 高于根视图 1/4 才算键盘
            boolean shown = height > root.getHeight() / 4;
            // A new height while open is reported again as a pop. For example, 800 > 2000 / 4 =
            // 500 pops with 800, and a later 0 closes with the old 800.
            if (shown && keyboardHeight != height) {
                keyboardHeight = height;
                if (listener != null) {
                    listener.onKeyboardPop(height);
                }
            } else if (!shown && keyboardHeight != 0) {
                int old = keyboardHeight;
                keyboardHeight = 0;
                if (listener != null) {
                    listener.onKeyboardClose(old);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // The listener is copied to a local so that detach removes this exact one even if a later
        // onCreate replaces layoutListener.
        final ViewTreeObserver.OnGlobalLayoutListener added = layoutListener;
        // 窗口移除（页面销毁）时停止监听并释放引用
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                v.getViewTreeObserver().removeOnGlobalLayoutListener(added);
                // The fields are cleared only if no later initKeyBorad has switched to another
                // root.
                if (rootView == v) {
                    rootView = null;
                    layoutListener = null;
                    listener = null;
                }
            }
        });
    }

    public void setOnKeyboardStatusChangeListener(OnKeyboardStatusChangeListener listener) {
        this.listener = listener;
    }
}
