/*
 * Compares a greenDAO entity's properties with the live table's columns and appends each missing
 * column with ALTER TABLE.
 */
package com.garrenex.storage.daos;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 补齐表中缺少的列(实体新增字段后旧表没有对应列)。每个数据库的每张表在进程内只检查一次
 */
public class ColumnsCheck {

    private static final Set<String> checkedTables = Collections.synchronizedSet(new HashSet<String>());

    public void addColumnIfNotExist(Database db, String databaseName, String tableName, Property[] properties) {
        // The key is recorded before the table is read, so any later call for the same database
        // and table returns at once.
        if (db == null || properties == null || !checkedTables.add(databaseName + "/" + tableName)) {
            return;
        }
        Set<String> columns = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + tableName + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex).toUpperCase());
            }
        } finally {
            cursor.close();
        }
        for (Property property : properties) {
            // Primary keys are skipped because SQLite cannot add a primary-key column with ALTER
            // TABLE.
            if (property.primaryKey || columns.contains(property.columnName.toUpperCase())) {
                continue;
            }
            db.execSQL("ALTER TABLE \"" + tableName + "\" ADD COLUMN \"" + property.columnName + "\" " + getSqlType(property.type));
        }
    }

    private String getSqlType(Class<?> type) {
        // Example: a String property becomes TEXT, a Double becomes REAL, a byte[] becomes BLOB,
        // and a long or boolean becomes INTEGER.
        if (type == String.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        // 整数、布尔与日期按greenDAO的存法为INTEGER
        return "INTEGER";
    }
}
