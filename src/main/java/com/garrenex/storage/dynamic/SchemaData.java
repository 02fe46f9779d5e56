/*
 * Has a getter only; the json parser sets tableName directly.
 */
package com.garrenex.storage.dynamic;

/**
 * 动态表的目标表(由json解析)
 */
class SchemaData {

    private String tableName;

    public String getTableName() {
        return tableName;
    }
}
