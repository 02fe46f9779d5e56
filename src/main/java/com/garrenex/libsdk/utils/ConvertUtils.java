package com.garrenex.libsdk.utils;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collection;

/**
 * 类型转换,无法转换时返回0或null
 */
public class ConvertUtils {

    public static int toInt(Object value) {
        // The narrowing cast keeps the low 32 bits, so a long beyond the int range wraps instead
        // of clamping: 4294967297L becomes 1.
        return (int) toLong(value);
    }

    public static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            // true converts to 1 and false to 0.
            return (Boolean) value ? 1 : 0;
        }
        if (value == null) {
            return 0;
        }
        // Any other object goes through its string form, trimmed, so " 42 " parses to 42.
        String text = String.valueOf(value).trim();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            // 如"3.8"按小数解析后截断为3
            return (long) toDouble(text);
        }
    }

    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value == null) {
            return 0;
        }
        try {
            // parseDouble also accepts forms such as "1e3", which gives 1000.0.
            return Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float toFloat(Object value) {
        return (float) toDouble(value);
    }

    public static String[] toArray(Collection<String> collection) {
        if (collection == null) {
            // null gives an empty array rather than null, so callers can loop over the result
            // directly.
            return new String[0];
        }
        return collection.toArray(new String[0]);
    }

    /**
     * 非json数组文本返回null
     */
    public static JSONArray toJSONArray(String json) {
        // Empty text returns null before parsing. Text holding a JSON object rather than an array
        // fails in the constructor and also gives null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
