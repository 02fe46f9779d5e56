/*
 * Mutable single-value holder that can be written from inside a callback; getValue returns null
 * until setValue is called.
 */
package com.garrenex.libsdk.beans;

/**
 * 值容器,匿名回调中可写入结果
 */
public class MapEntry<K, V> {

    private V value;

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
