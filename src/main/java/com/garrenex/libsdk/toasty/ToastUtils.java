/*
 * Shows a short toast with the application context from LauncherState, running it at once on the
 * main thread or posting it through HandlerManager from any other thread.
 */
package com.garrenex.libsdk.toasty;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.garrenex.libsdk.handler.HandlerManager;
import com.garrenex.libsdk.launchs.LauncherState;
import com.garrenex.libsdk.utils.ObjectJudge;

/**
 * 短提示,非主线程调用时转到主线程
 */
public class ToastUtils {

    public static void show(String message) {
        Context context = LauncherState.getApplicationContext();
        // Does nothing before LauncherState holds a context, or for null or empty text.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Runnable toast = () -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        // Toast.makeText needs a Looper on the calling thread, hence the hop to the main thread.
        if (ObjectJudge.isMainThread()) {
            toast.run();
        } else {
            HandlerManager.getInstance().post(toast);
        }
    }
}
