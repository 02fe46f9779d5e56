/*
 * Turns a map of request parameters into SQLite table definitions and SQL literals, and reads
 * result rows back into maps. getResult reads the "schema" and "fields" entries as JSON text and
 * the "where" entry as plain text. It marks the entry successful only when a table name and at
 * least one field exist. getCreateTableSql and getColumns then build from that entry. getSqlValue
 * formats values by each field's declared type, and getQueryList reads cursor rows back using the
 * same type names. Type names that are not listed fall to the text branch in getSqlType,
 * getSqlValue and getCursorValue alike.
 */
package com.garrenex.storage.dynamic;

import android.database.Cursor;
import android.text.TextUtils;

import com.garrenex.libsdk.utils.JsonUtils;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.storage.beans.ColumnProperty;
import com.garrenex.storage.beans.FieldItem;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

class BasicStorage {
    /**
     *
     * @param dataMap 解析参数
     * @return 返回schema信息
     */
    protected SchemaData getSchema(HashMap<String, Object> dataMap) {
        // A missing map or "schema" key gives an empty SchemaData rather than null, so getResult
        // can test the table name without a null check.
        if (ObjectJudge.isNullOrEmpty(dataMap) || !dataMap.containsKey("schema"))
            return new SchemaData();

        Object schema = dataMap.get("schema");
        if (schema == null)
            return new SchemaData();

        // The entry is turned into a string and parsed as JSON; a null parse result also falls
        // back to an empty SchemaData.
        SchemaData schemaData = JsonUtils.parseT(String.valueOf(schema), SchemaData.class);
        return schemaData == null ? new SchemaData() : schemaData;
    }

    /**
     *
     * @param dataMap 解析参数
     * @return 返回字段信息
     */
    protected List<FieldItem> getFields(HashMap<String, Object> dataMap) {
        if (ObjectJudge.isNullOrEmpty(dataMap) || !dataMap.containsKey("fields"))
            return new LinkedList<>();

        Object fields = dataMap.get("fields");
        if (fields == null)
            return new LinkedList<>();

        // A null parse result becomes an empty list, so getResult sees no fields rather than null.
        List<FieldItem> fieldItems = JsonUtils.parseArray(String.valueOf(fields), FieldItem.class);
        return fieldItems == null ? new LinkedList<>() : fieldItems;
    }

    /**
     *
     * @param dataMap 解析参数
     * @return 解析参数信息
     */
    protected ResultEntry getResult(HashMap<String, Object> dataMap) {
        // The entry starts with success false, and each early return hands back this partial
        // entry, so callers check isSuccess.
        ResultEntry resultEntry = new ResultEntry();

        SchemaData schemaData = getSchema(dataMap);
        // A schema without a table name stops here, before any fields are read.
        if (TextUtils.isEmpty(schemaData.getTableName()))
            return resultEntry;

        resultEntry.setSchemaData(schemaData);

        resultEntry.setFields(getFields(dataMap));
        // With zero fields no columns could be declared, so the entry stays unsuccessful.
        if (ObjectJudge.isNullOrEmpty(resultEntry.getFields()))
            return resultEntry;

        // An absent or null "where" becomes ""; a value of any other type is turned into a string.
        resultEntry.setWhere(dataMap.get("where") == null ? "" : String.valueOf(dataMap.get("where")));
        resultEntry.setSuccess(true);

        return resultEntry;
    }

    /**
     *
     * @param resultEntry 解析返回的参数
     * @return 创建表的sql
     */
    protected String getCreateTableSql(ResultEntry resultEntry) {
        SchemaData schemaData = resultEntry.getSchemaData();
        List<FieldItem> fieldItems = resultEntry.getFields();

        // Example: a table t with field id of type int, primary and autoincrement, followed by
        // field name of type string, gives "CREATE TABLE IF NOT EXISTS t(id integer PRIMARY KEY
        // AUTOINCREMENT,name TEXT);".
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ")
                .append(schemaData.getTableName())
                .append("(");

        for (int i = 0; i < fieldItems.size(); i++) {
            FieldItem fieldItem = fieldItems.get(i);

            sb.append(fieldItem.getName())
                    .append(" ")
                    .append(getSqlType(fieldItem.getType()));

            if (fieldItem.isPrimary())
                sb.append(" PRIMARY KEY ");

            if (fieldItem.isAutoincrement())
                sb.append(" AUTOINCREMENT");

            if (fieldItem.isUnique())
                sb.append(" UNIQUE");

            // A comma goes between columns but not after the last one.
            if (i + 1 < fieldItems.size())
                sb.append(",");
        }

        sb.append(");");
        return sb.toString();
    }

    /**
     *
     * @param dataType 数据类型
     * @return 获取的sql类型
     */
    private String getSqlType(String dataType) {
        String sqlType;
        // Switching on a null String throws NullPointerException, so every field needs a type.
        // Both bool and date are stored as integer.
        switch (dataType) {
            case "bool":
            case "date":
            case "num":
            case "int":
            case "integer":
                sqlType = "integer";
                break;
            case "float":
            case "double":
                sqlType = "REAL";
                break;
            case "string":
            case "text":
            // Any unlisted type name is stored as TEXT.
            default:
                sqlType = "TEXT";
                break;
        }

        return sqlType;
    }

    /**
     *
     * @param resultEntry 解析后的参数
     * @return 目标列的集合
     */
    protected ColumnProperty[] getColumns(ResultEntry resultEntry) {
        List<FieldItem> fieldItems = resultEntry.getFields();

        // The array keeps the same order and length as the field list.
        ColumnProperty[] columnProperties = new ColumnProperty[fieldItems.size()];
        for (int i = 0; i < fieldItems.size(); i++) {
            FieldItem fieldItem = fieldItems.get(i);
            ColumnProperty columnProperty = new ColumnProperty();
            columnProperty.setColumnName(fieldItem.getName());
            columnProperty.setColumnType(fieldItem.getType());
            columnProperties[i] = columnProperty;
        }

        return columnProperties;
    }

    /**
     *
     * @return 获取data的Map对象
     */
    protected List<HashMap<String, Object>> getDataMap(HashMap<String, Object> dataMap) {
        List<HashMap<String, Object>> list = new LinkedList<>();

        // A single map becomes a one-element list and a List has all its elements added; any other
        // value, or none, yields an empty list.
        Object data = dataMap.get("data");
        if (data instanceof HashMap)
            list.add((HashMap<String, Object>) data);
        else if (data instanceof List)
            list.addAll((List<HashMap<String, Object>>) data);

        return list;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    protected String getSqlValue(String type, Object value) {
        // Every branch of the switch overwrites this initial value.
        String newValue = "''";

        switch (type) {
            case "bool":
            case "date":
            case "num":
            case "int":
            case "integer":
            case "float":
            case "double":
                // For numeric types a null value is written as NULL, while text types write an
                // empty quoted string instead.
                newValue = value == null ? "NULL" : getNumericSqlValue(value);
                break;
            case "text":
            case "string":
            default:
                // single quotes are doubled so the value stays inside the literal
                newValue = value == null ? "''" : new StringBuilder()
                        .append("'")
                        .append(String.valueOf(value).replace("'", "''"))
                        .append("'").toString();
                break;
        }

        return newValue;
    }

    /**
     * Number and Boolean values, and strings shaped like numbers such as "-3", "2.5", ".5" or
     * "1e10", are written bare. Anything else is quoted with single quotes doubled, so abc'd
     * becomes 'abc''d'.
     */
    private String getNumericSqlValue(Object value) {
        String text = String.valueOf(value);
        if (value instanceof Number || value instanceof Boolean
                || text.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?"))
            return text;
        return "'" + text.replace("'", "''") + "'";
    }

    /**
     * The cursor is closed after reading, so callers cannot use it afterwards. A field that has no
     * matching column is skipped, so a row map can hold fewer keys than fieldItems.
     */
    protected List<HashMap<String, Object>> getQueryList(Cursor cursor, List<FieldItem> fieldItems) {
        List<HashMap<String, Object>> list = new LinkedList<>();
        if (cursor == null)
            return list;

        // Reading starts from the cursor's current position, and each remaining row becomes one
        // map.
        while (cursor.moveToNext()) {
            HashMap<String, Object> map = new HashMap<>();

            for (FieldItem fieldItem : fieldItems) {
                int index = cursor.getColumnIndex(fieldItem.getName());
                if (index < 0)
                    continue;

                map.put(fieldItem.getName(), getCursorValue(cursor, fieldItem.getType(), index));
            }

            list.add(map);
        }

        if (!cursor.isClosed())
            cursor.close();

        return list;
    }

    private Object getCursorValue(Cursor cursor, String type, int index) {
        Object value;
        // These are the same type names used by getSqlType. A date is read as a long, while bool
        // and the integer types are read as int.
        switch (type) {
            case "bool":
            case "num":
            case "int":
            case "integer":
                value = cursor.getInt(index);
                break;
            case "date":
                value = cursor.getLong(index);
                break;
            case "float":
            case "double":
                value = cursor.getDouble(index);
                break;
            case "string":
            case "text":
            default:
                value = cursor.getString(index);
                break;
        }

        return value;
    }
}
