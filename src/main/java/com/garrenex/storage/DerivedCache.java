/*
 * A typed facade over MemoryCache for values kept only while the app runs. Each put stores the
 * value under a key, and each getter reads the raw object back and converts it, returning a
 * default when the key is absent. Only getString and getValues check the stored type; the other
 * getters leave conversion of a differently typed value to ObjectJudge or ConvertUtils.
 */
package com.garrenex.storage;

import com.garrenex.libsdk.beans.MapEntryItem;
import com.garrenex.libsdk.utils.ConvertUtils;
import com.garrenex.libsdk.utils.ObjectJudge;

import java.util.HashMap;

/**
 * ClassName：DerivedCache.java
 * Description：应用运行时保存在内存中的变量
 */
public class DerivedCache {

    private static DerivedCache derivedCache;

    private DerivedCache() {
    }

    public static DerivedCache getInstance() {
        if (derivedCache == null) {
            synchronized (DerivedCache.class) {
                if (derivedCache == null) {
                    derivedCache = new DerivedCache();
                }
            }
        }
        return derivedCache;
    }

    /**
     * 清除某个key
     *
     * @param key
     */
    public void clear(String key) {
        // Does the same as remove: both drop the key from MemoryCache.
        MemoryCache.getInstance().remove(key);
    }

    /**
     * 保存一个boolean
     *
     * @param key
     * @param value
     */
    public void put(String key, boolean value) {
        MemoryCache.getInstance().set(key, value);
    }

    /**
     * 获取一个boolean
     *
     * @param key
     * @param defaultValue
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = MemoryCache.getInstance().get(key);
        // Only an absent key gives defaultValue. Any stored value, even one put as an int or a
        // String, is judged by ObjectJudge.isTrue.
        if (value == null) {
            return defaultValue;
        }
        return ObjectJudge.isTrue(value);
    }

    /**
     * 获取一个boolean,默认false
     *
     * @param key
     */
    public boolean getBoolean(String key) {
        // Delegates with false, so an absent key reads as false.
        return getBoolean(key, false);
    }

    /**
     * 设置一个int
     *
     * @param key
     * @param value
     */
    public void put(String key, int value) {
        MemoryCache.getInstance().set(key, value);
    }

    /**
     * 获取一个int 默认为0
     *
     * @param key
     */
    public int getInt(String key) {
        Object value = MemoryCache.getInstance().get(key);
        if (value == null) {
            // An absent key gives 0, which cannot be told apart from a stored 0; getDouble and
            // getLong behave the same way.
            return 0;
        }
        return ConvertUtils.toInt(value);
    }

    /**
     * 设置一个double
     *
     * @param key
     * @param value
     */
    public void put(String key, double value) {
        MemoryCache.getInstance().set(key, value);
    }

    /**
     * 获取一个double 默认为0
     *
     * @param key
     */
    public double getDouble(String key) {
        Object value = MemoryCache.getInstance().get(key);
        if (value == null) {
            return 0.0;
        }
        return ConvertUtils.toDouble(value);
    }

    /**
     * 设置一个long
     *
     * @param key
     * @param value
     */
    public void put(String key, long value) {
        MemoryCache.getInstance().set(key, value);
    }

    /**
     * 获取一个long 默认为0
     *
     * @param key
     */
    public long getLong(String key) {
        Object value = MemoryCache.getInstance().get(key);
        if (value == null) {
            return 0;
        }
        return ConvertUtils.toLong(value);
    }

    /**
     * 设置一个string
     *
     * @param key
     * @param value
     */
    public void put(String key, String value) {
        MemoryCache.getInstance().set(key, value);
    }

    /**
     * 获取一个string
     *
     * @param key
     */
    public String getString(String key) {
        Object value = MemoryCache.getInstance().get(key);
        // Only a stored String is returned. A key holding an int, a boolean or nothing reads as an
        // empty string, not as its text form.
        if (value instanceof String) {
            return String.valueOf(value);
        }
        return "";
    }

    /**
     * 保存一个Map<String,Object>
     *
     * @param key
     * @param values
     */
    public void put(String key, MapEntryItem... values) {
        MemoryCache.getInstance().set(key, values);
    }

    /**
     * 获取一个Map<String,T>
     *
     * @param key
     */
    public <T> HashMap<String, T> getValues(String key) {
        HashMap<String, T> values = new HashMap<>();
        Object value = MemoryCache.getInstance().get(key);
        // Anything other than a MapEntryItem array, including an absent key, gives an empty map,
        // never null.
        if (!(value instanceof MapEntryItem[])) {
            return values;
        }
        MapEntryItem[] entries = (MapEntryItem[]) value;
        for (MapEntryItem entry : entries) {
            Object entryValue = entry.getValue();
            try {
                // Entries sharing a key collapse, with the later one winning.
                values.put(entry.getKey(), (T) entryValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return values;
    }

    /**
     * 移除一个key
     *
     * @param key
     */
    public void remove(String key) {
        MemoryCache.getInstance().remove(key);
    }
}
