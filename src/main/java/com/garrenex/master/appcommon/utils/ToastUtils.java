/*
 * Shows toasts from any thread. Each request is wrapped in a Runnable that runs at once on the
 * main thread, or is posted to a main-looper Handler from any other thread. Plain text toasts use
 * the application instance as their context. The icon-over-text toast builds its own vertical
 * layout in code and is always short and centered. Empty messages are ignored in every method.
 */
package com.garrenex.master.appcommon.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrenex.master.appcommon.MyApplication;

/**
 * 全局提示：任意线程调用，在主线程弹出
 */
public class ToastUtils {
    private static volatile ToastUtils instance;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread no matter which thread
     * created the singleton.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 长提示
     */
    public void showToast(String msg) {
        show(msg, Toast.LENGTH_LONG, Gravity.NO_GRAVITY);
    }

    /**
     * 短提示
     */
    public void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, Gravity.NO_GRAVITY);
    }

    /**
     * 屏幕中间的短提示
     */
    public void showToastMiddle(String msg) {
        show(msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    /**
     * 上面图标、下面文字的提示，显示在屏幕中间
     */
    public void showToastUpImageViewDownText(Context context, String msg, int imgRes) {
        if (TextUtils.isEmpty(msg) || context == null) {
            return;
        }
        // The lambda captures only the application context, so the queued toast holds no reference
        // to the calling Activity.
        Context appContext = context.getApplicationContext();
        runOnMain(() -> {
            LinearLayout layout = new LinearLayout(appContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int padding = dp(appContext, 16);
            layout.setPadding(padding, padding, padding, padding);
            // 0xCC000000 is black at about 80% opacity.
            layout.setBackgroundColor(0xCC000000);
            ImageView imageView = new ImageView(appContext);
            imageView.setImageResource(imgRes);
            layout.addView(imageView, new LinearLayout.LayoutParams(dp(appContext, 36), dp(appContext, 36)));
            TextView textView = new TextView(appContext);
            textView.setText(msg);
            textView.setTextColor(0xFFFFFFFF);
            textView.setPadding(0, dp(appContext, 8), 0, 0);
            layout.addView(textView);
            Toast toast = new Toast(appContext);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    private void show(String msg, int duration, int gravity) {
        // 空内容（如异常没有message）不提示
        if (TextUtils.isEmpty(msg) || MyApplication.getInstance() == null) {
            return;
        }
        runOnMain(() -> {
            Toast toast = Toast.makeText(MyApplication.getInstance(), msg, duration);
            // NO_GRAVITY means the toast keeps its default position, so setGravity is skipped.
            if (gravity != Gravity.NO_GRAVITY) {
                toast.setGravity(gravity, 0, 0);
            }
            toast.show();
        });
    }

    private void runOnMain(Runnable runnable) {
        // Running inline when already on the main thread shows the toast without waiting for the
        // next turn of the loop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static int dp(Context context, float value) {
        // Converts dp to whole pixels and drops the fraction; for example, 16dp at density 2.0
        // gives 32.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
