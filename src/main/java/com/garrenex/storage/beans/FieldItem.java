/*
 * Read-only once built: only getters exist, so the parser fills the fields directly.
 */
package com.garrenex.storage.beans;

/**
 * 动态表字段描述(由json解析)
 */
public class FieldItem {

    private String name;

    /**
     * bool、date、num、int、integer、float、double、string、text
     */
    private String type;

    private boolean primary;

    private boolean autoincrement;

    private boolean unique;

    public String getName() {
        return name;
    }

    public String getType() {
        // A missing type reads as an empty string, so callers can compare it without a null check.
        return type == null ? "" : type;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isAutoincrement() {
        return autoincrement;
    }

    public boolean isUnique() {
        return unique;
    }
}
