package com.garrenex.libsdk.utils;

import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

/**
 * 对象判断
 */
public class ObjectJudge {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNullOrEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    /**
     * null、空串及仅含空白的字符串都视为空
     */
    public static boolean isEmptyString(String value) {
        // trim strips every character up to and including a space, so "  \n" also counts as empty.
        return value == null || value.trim().length() == 0;
    }

    /**
     * value是否在values中
     */
    public static boolean isContains(int value, int... values) {
        // isContains(5) with no varargs gets an empty array, not null, and returns false from the
        // loop; the array is null only if the caller passes null explicitly.
        if (values == null) {
            return false;
        }
        for (int item : values) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMainThread() {
        // myLooper is null on a thread without a looper, so such a thread never counts as the main
        // thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 能解析为json对象或json数组
     */
    public static boolean isJson(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // The first non-blank character picks the parser. Text starting with anything else, such
        // as the number "12", returns false.
        String text = value.trim();
        try {
            if (text.startsWith("{")) {
                new JSONObject(text);
                return true;
            }
            if (text.startsWith("[")) {
                new JSONArray(text);
                return true;
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }

    /**
     * Boolean取其值; 数字非0为真; 字符串"true"(不分大小写)或非0数字为真
     */
    public static boolean isTrue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Any non-zero value is true, so 0.5 is true and 0.0 is false.
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            return "true".equalsIgnoreCase(text) || ConvertUtils.toDouble(text) != 0;
        }
        return false;
    }
}
