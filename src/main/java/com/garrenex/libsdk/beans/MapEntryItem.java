/*
 * Key/value pair fixed at construction, with no setters; both parts are stored as passed, null
 * included.
 */
package com.garrenex.libsdk.beans;

/**
 * 键值项
 */
public class MapEntryItem {

    private String key;

    private Object value;

    public MapEntryItem(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
