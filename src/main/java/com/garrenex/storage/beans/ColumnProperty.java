/*
 * A plain pair of column name and type string. Nothing validates them, and both stay null until
 * set.
 */
package com.garrenex.storage.beans;

/**
 * 动态表的列: 列名与类型
 */
public class ColumnProperty {

    private String columnName;

    private String columnType;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }
}
