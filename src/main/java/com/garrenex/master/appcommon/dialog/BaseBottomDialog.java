/*
 * Configures the window once in the constructor and keeps the context in mContext for subclasses.
 * If there is no window, the platform defaults stay.
 */
package com.garrenex.master.appcommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * 贴在屏幕底部的对话框，背景透明；宽高由子类在setContentView后设置
 */
public class BaseBottomDialog extends Dialog {
    protected Context mContext;

    public BaseBottomDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        Window window = getWindow();
        if (window != null) {
            // requestFeature only works before content is added, so it must stay here, ahead of
            // any setContentView in a subclass.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
