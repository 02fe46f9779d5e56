// Stand-in for LitePal 3.x (org.litepal), written from its callers: maps entity classes to tables.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Table per entity class: named after the class, an "id" row id, and one column per non-static
 * field of a plain type (numbers, boolean, char, String, Date, byte[]); fields of other types are
 * not stored.
 */
public final class DataHandler {
    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();
    private static final Set<Class<?>> READY = new HashSet<>();

    private DataHandler() {
    }

    /** A new database was opened: its tables are checked again on first use. */
    public static synchronized void forgetTables() {
        READY.clear();
    }

    public static <T> List<T> query(Class<T> type, String where, String[] args, String order, String limit) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db(type).query(table(type), null, where, args, null, null, order, limit)) {
            while (cursor.moveToNext()) {
                result.add(read(type, cursor));
            }
        }
        return result;
    }

    public static int count(Class<?> type, String where, String[] args) {
        return (int) DatabaseUtils.queryNumEntries(db(type), table(type), where, args);
    }

    public static int delete(Class<?> type, String where, String[] args) {
        return db(type).delete(table(type), where, args);
    }

    static void save(LitePalSupport entity) {
        Class<?> type = entity.getClass();
        ContentValues values = values(entity, false);
        if (entity.baseObjId > 0) {
            db(type).update(table(type), values, "id = ?", new String[]{String.valueOf(entity.baseObjId)});
            return;
        }
        long id = db(type).insertOrThrow(table(type), null, values);
        entity.baseObjId = id;
        Field idField = idField(type);
        if (idField != null) {
            setNumber(entity, idField, id);
        }
    }

    static int update(LitePalSupport entity, long id) {
        Class<?> type = entity.getClass();
        ContentValues values = values(entity, true);
        if (values.size() == 0) {
            return 0;
        }
        return db(type).update(table(type), values, "id = ?", new String[]{String.valueOf(id)});
    }

    private static String table(Class<?> type) {
        return type.getSimpleName();
    }

    private static SQLiteDatabase db(Class<?> type) {
        SQLiteDatabase db = LitePal.getDatabase();
        synchronized (DataHandler.class) {
            if (!READY.contains(type)) {
                StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                        .append(table(type)).append("\" (id integer primary key autoincrement");
                for (Field field : columns(type)) {
                    create.append(", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
                }
                db.execSQL(create.append(')').toString());
                // columns of fields added to the class since the table was made
                Set<String> present = new HashSet<>();
                try (Cursor info = db.rawQuery("PRAGMA table_info(\"" + table(type) + "\")", null)) {
                    while (info.moveToNext()) {
                        present.add(info.getString(info.getColumnIndexOrThrow("name")).toLowerCase());
                    }
                }
                // Missing columns are added on the first use of each class in each database, with
                // no schema number to raise. The library changes tables only when the database
                // version in its configuration goes up, and then it also drops the columns of
                // removed fields, which this stub never does.
                for (Field field : columns(type)) {
                    if (!present.contains(field.getName().toLowerCase())) {
                        db.execSQL("ALTER TABLE \"" + table(type) + "\" ADD COLUMN \"" + field.getName()
                                + "\" " + sqlType(field.getType()));
                    }
                }
                READY.add(type);
            }
        }
        return db;
    }

    private static synchronized List<Field> columns(Class<?> type) {
        List<Field> fields = COLUMNS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    // LitePal's @Column annotation (ignore, unique, nullable, defaultValue) is not
                    // read here, so an ignored field is still stored. Fields that hold other
                    // entities or generic collections are skipped, although the library keeps them
                    // through associations or extra tables.
                    if (Modifier.isStatic(mod) || field.isSynthetic() || sqlType(field.getType()) == null
                            || isId(field)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            COLUMNS.put(type, fields);
        }
        return fields;
    }

    private static boolean isId(Field field) {
        return field.getName().equalsIgnoreCase("id") || field.getName().equalsIgnoreCase("_id");
    }

    private static Field idField(Class<?> type) {
        for (Class<?> c = type; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> t = field.getType();
                if (isId(field) && !Modifier.isStatic(field.getModifiers())
                        && (t == long.class || t == Long.class || t == int.class || t == Integer.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) {
            return "integer";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "real";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        if (t == byte[].class) {
            return "blob";
        }
        return null;
    }

    /** The column values of an entity; with changedOnly, those that differ from a new object's. */
    private static ContentValues values(Object entity, boolean changedOnly) {
        Object blank = changedOnly ? newInstance(entity.getClass()) : null;
        ContentValues values = new ContentValues();
        for (Field field : columns(entity.getClass())) {
            Object value = get(entity, field);
            if (changedOnly && Objects.deepEquals(value, blank != null ? get(blank, field) : javaDefault(field.getType()))) {
                continue;
            }
            String column = field.getName();
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof Boolean) {
                values.put(column, (Boolean) value ? 1 : 0);
            } else if (value instanceof Date) {
                values.put(column, ((Date) value).getTime());
            } else if (value instanceof Character) {
                values.put(column, value.toString());
            } else if (value instanceof Float || value instanceof Double) {
                values.put(column, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(column, ((Number) value).longValue());
            } else if (value instanceof byte[]) {
                values.put(column, (byte[]) value);
            } else {
                values.put(column, value.toString());
            }
        }
        return values;
    }

    private static <T> T read(Class<T> type, Cursor cursor) {
        T entity = newInstance(type);
        if (entity == null) {
            // This stub needs a no-argument constructor. The library can instead pick another
            // constructor and pass it default values.
            throw new IllegalStateException(type.getName() + " needs a constructor without arguments");
        }
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        ((LitePalSupport) entity).baseObjId = id;
        Field idField = idField(type);
        if (idField != null) {
            setNumber(entity, idField, id);
        }
        for (Field field : columns(type)) {
            int index = cursor.getColumnIndex(field.getName());
            if (index < 0 || (cursor.isNull(index) && field.getType().isPrimitive())) {
                continue;
            }
            Class<?> t = field.getType();
            Object value;
            if (cursor.isNull(index)) {
                value = null;
            } else if (t == String.class) {
                value = cursor.getString(index);
            } else if (t == int.class || t == Integer.class) {
                value = cursor.getInt(index);
            } else if (t == long.class || t == Long.class) {
                value = cursor.getLong(index);
            } else if (t == short.class || t == Short.class) {
                value = cursor.getShort(index);
            } else if (t == byte.class || t == Byte.class) {
                value = (byte) cursor.getInt(index);
            } else if (t == boolean.class || t == Boolean.class) {
                value = cursor.getInt(index) != 0;
            } else if (t == float.class || t == Float.class) {
                value = cursor.getFloat(index);
            } else if (t == double.class || t == Double.class) {
                value = cursor.getDouble(index);
            } else if (t == char.class || t == Character.class) {
                String s = cursor.getString(index);
                value = s.isEmpty() ? null : s.charAt(0);
            } else if (t == Date.class) {
                value = new Date(cursor.getLong(index));
            } else {
                value = cursor.getBlob(index);
            }
            set(entity, field, value);
        }
        return entity;
    }

    private static Object javaDefault(Class<?> t) {
        if (!t.isPrimitive()) {
            return null;
        }
        if (t == boolean.class) {
            return false;
        }
        if (t == char.class) {
            return '\0';
        }
        if (t == float.class) {
            return 0f;
        }
        if (t == double.class) {
            return 0d;
        }
        if (t == long.class) {
            return 0L;
        }
        if (t == short.class) {
            return (short) 0;
        }
        if (t == byte.class) {
            return (byte) 0;
        }
        return 0;
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static void setNumber(Object entity, Field field, long value) {
        Class<?> t = field.getType();
        set(entity, field, t == int.class || t == Integer.class ? (Object) (int) value : (Object) value);
    }

    private static Object get(Object entity, Field field) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object entity, Field field, Object value) {
        try {
            field.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
