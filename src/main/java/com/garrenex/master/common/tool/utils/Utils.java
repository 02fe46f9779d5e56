/*
 * Small helpers that share one stored application Context, so init must run first. Before init,
 * isAppDebug returns false and the phone-check toasts are skipped, though checkUserPhone still
 * returns its result. The class also scales a colour's alpha and turns a string list into an
 * array.
 */
package com.garrenex.master.common.tool.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.List;

/**
 * 通用小工具；init 保存 Application 供其他工具使用。
 */
public class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        // Keeping only the application context means the static field never holds on to an
        // Activity.
        Utils.context = context.getApplicationContext();
    }


    /** 是否 debug 包（manifest 的 android:debuggable） */
    public static boolean isAppDebug() {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** 颜色乘上透明度 fraction（0..1） */
    public static int changeAlpha(int color, float fraction) {
        // The existing alpha is scaled, not replaced, and fraction is clamped to 0..1. Alpha 128
        // with 0.5 gives 64, and with 2.0 it stays 128.
        int alpha = (int) (Color.alpha(color) * Math.max(0f, Math.min(1f, fraction)));
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** 手机号为空或格式不对时提示并返回 false */
    public static boolean checkUserPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return false;
        }
        if (!VerificationUtils.getInstance().isPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    public static String[] listToArray(List<String> list) {
        return list == null ? new String[0] : list.toArray(new String[0]);
    }

    private static void toast(String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
