/*
 * Process-wide map behind a lazily created singleton. The volatile field with double-checked
 * locking builds exactly one instance, and every access locks that instance so threads see each
 * other's writes.
 */
package com.garrenex.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * 进程内的键值缓存
 */
class MemoryCache {

    private static volatile MemoryCache memoryCache;

    private final Map<String, Object> values = new HashMap<>();

    private MemoryCache() {
    }

    public static MemoryCache getInstance() {
        if (memoryCache == null) {
            synchronized (MemoryCache.class) {
                if (memoryCache == null) {
                    memoryCache = new MemoryCache();
                }
            }
        }
        return memoryCache;
    }

    /**
     * An absent key and a key stored with null both return null.
     */
    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void set(String key, Object value) {
        values.put(key, value);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }
}
