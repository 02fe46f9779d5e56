/*
 * Carries the outcome of BasicStorage.getResult: the table schema, the field list, the where text
 * and a success flag. Getters never return null, since an unset list, schema or where yields an
 * empty list, a new SchemaData or "".
 */
package com.garrenex.storage.dynamic;

import com.garrenex.storage.beans.FieldItem;

import java.util.ArrayList;
import java.util.List;

class ResultEntry {
    /**
     * 字段信息
     */
    private List<FieldItem> fields;
    /**
     * 目标表和其主键
     */
    private SchemaData schemaData;
    /**
     * 查询条件
     */
    private String where;

    /**
     * This becomes true only after getResult has found a table name and at least one field.
     */
    private boolean success;

    public List<FieldItem> getFields() {
        // When unset, each call returns a fresh list, so adding to it stores nothing.
        return fields == null ? new ArrayList<>() : fields;
    }

    public void setFields(List<FieldItem> fields) {
        this.fields = fields;
    }

    public String getWhere() {
        return where == null ? "" : where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public SchemaData getSchemaData() {
        return schemaData == null ? new SchemaData() : schemaData;
    }

    public void setSchemaData(SchemaData schemaData) {
        this.schemaData = schemaData;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
