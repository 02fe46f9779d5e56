/*
 * Helpers for cache DAO subclasses. One runs a callback chain on a named database session; the
 * other gives an entity a random string id by reflection.
 */
package com.garrenex.storage.daos;

import android.text.TextUtils;

import com.garrenex.storage.events.OnDataChainRunnable;
import com.garrenex.storage.greens.DBManager;

import java.lang.reflect.Field;
import java.util.UUID;

/**
 * 各缓存表Entry的基类
 */
public class BaseCacheDao {

    /**
     * 在数据库(databaseName为空时为defaultDatabaseName)的会话上执行runnable.run,再以其结果与data调用complete
     */
    protected <R, T> void addDataChain(OnDataChainRunnable<R, DaoSession, T> runnable, String defaultDatabaseName, String databaseName, T data) {
        if (runnable == null) {
            return;
        }
        // The session is fetched by name on each call, and an empty databaseName falls back to the
        // default. Both run and complete execute on the caller's thread.
        DaoSession session = DBManager.getInstance().getDaoSession(TextUtils.isEmpty(databaseName) ? defaultDatabaseName : databaseName);
        R result = runnable.run(session);
        runnable.complete(result, data);
    }

    /**
     * 为item的字符串主键(fieldName,为空时为"id")填入prefix+UUID,已有值时不变。
     * item为null或没有该字符串字段时返回false
     */
    protected boolean autoFillId(String fieldName, String prefix, Object item) {
        if (item == null) {
            return false;
        }
        try {
            // getDeclaredField finds only fields declared on the item's own class, so an id
            // inherited from a superclass counts as missing.
            Field field = item.getClass().getDeclaredField(TextUtils.isEmpty(fieldName) ? "id" : fieldName);
            if (field.getType() != String.class) {
                return false;
            }
            field.setAccessible(true);
            if (TextUtils.isEmpty((String) field.get(item))) {
                // Example: prefix "u_" gives "u_" plus 32 hex characters; a null prefix gives the
                // bare 32 characters.
                field.set(item, (prefix == null ? "" : prefix) + UUID.randomUUID().toString().replace("-", ""));
            }
            return true;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return false;
        }
    }
}
