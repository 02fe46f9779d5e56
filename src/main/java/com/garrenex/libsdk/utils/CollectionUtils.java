/*
 * Adds values to a map of sets, creating each set the first time its key is used.
 */
package com.garrenex.libsdk.utils;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 集合操作
 */
public class CollectionUtils {

    /**
     * 将value加入map中key对应的集合,集合不存在时创建
     */
    public static <K, V> void put(Map<K, Set<V>> map, K key, V value) {
        if (map == null) {
            return;
        }
        Set<V> set = map.get(key);
        if (set == null) {
            // A LinkedHashSet keeps insertion order and ignores a repeated value. A null map is
            // ignored.
            set = new LinkedHashSet<>();
            map.put(key, set);
        }
        set.add(value);
    }
}
