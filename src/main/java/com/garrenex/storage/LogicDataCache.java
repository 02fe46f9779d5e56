/*
 * Keeps business data as string key/value rows, optionally tagged with a user id, through
 * LogicCacheEntry. Every typed write ends up as text, and the typed getters parse that text back,
 * returning 0, false or an empty string when the key has no row. Unlike ConfiguresCache, there is
 * no state column: batch writes leave other keys untouched. The putAsync overloads submit the same
 * puts to the shared ExecutorService, so a read made right after them may not see the value yet.
 */
package com.garrenex.storage;

import android.text.TextUtils;

import com.garrenex.libsdk.ExecutorService;
import com.garrenex.libsdk.utils.ConvertUtils;
import com.garrenex.libsdk.utils.JsonUtils;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.storage.beans.LogicDataItem;
import com.garrenex.storage.daos.LogicDataItemDao;
import com.garrenex.storage.entries.LogicCacheEntry;
import com.garrenex.storage.events.OnDataChainRunnable;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * ClassName：LogicDataCache.java
 * Description：应用业务相关的缓存数据
 */
public class LogicDataCache {
    private volatile static LogicDataCache logicDataCache;

    private LogicDataCache() {
        //构造方法不允许被外部调用
    }

    public static LogicDataCache getInstance() {
        if (logicDataCache == null) {
            synchronized (LogicDataCache.class) {
                if (logicDataCache == null) {
                    logicDataCache = new LogicDataCache();
                }
            }
        }
        return logicDataCache;
    }

    /**
     * 插入或更新 单个参数项
     *
     * @param key    抽象的业务主键
     * @param value
     * @param userId
     */
    public void put(final String key, final String value, final String userId) {
        // A null or empty key or value is dropped silently. userId may be empty or null and is
        // stored as given.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        LogicCacheEntry cacheEntry = new LogicCacheEntry();

        // No stored row is read first; the new item carries only key, value and userId and is
        // written with insertOrReplace.
        LogicDataItem dataItem = new LogicDataItem();
        dataItem.setKey(key);
        dataItem.setValue(value);
        dataItem.setUserId(userId);

        cacheEntry.insertOrReplace(dataItem);
    }

    /**
     * 设置单个参数项
     *
     * @param key
     * @param value
     */
    public void put(final String key, final String value) {
        put(key, value, "");
    }

    /**
     * 抽象的多个数据项
     *
     * @param dataItems
     */
    public void put(LogicDataItem... dataItems) {
        if (ObjectJudge.isNullOrEmpty(dataItems)) {
            return;
        }
        // Duplicates within the batch collapse to the last item, and items with an empty key are
        // skipped. Values are not checked here, so this path can store an empty value that the
        // single put refuses.
        final HashMap<String, LogicDataItem> logicKeyValues = new HashMap<>();
        for (LogicDataItem item : dataItems) {
            if (item == null || TextUtils.isEmpty(item.getKey())) {
                continue;
            }
            logicKeyValues.put(item.getKey(), item);
        }

        LogicCacheEntry cacheEntry = new LogicCacheEntry();
        cacheEntry.insertOrReplace(logicKeyValues.values());
    }

    /**
     * 异步保存
     *
     * @param dataItems
     */
    public void putAsync(LogicDataItem... dataItems) {
        // The task captures the dataItems array itself, so whatever the array and its items hold
        // when the task runs is what gets saved.
        ExecutorService.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                put(dataItems);
            }
        });
    }

    /**
     * 插入或更新 单个预缓存的数据项
     *
     * @param key
     * @param value
     * @param <T>
     */
    public <T> void put(final String key, T value) {
        // These types are stored as String.valueOf text, e.g. 3.5 becomes "3.5"; Boolean is stored
        // as "1" or "0"; everything else, Short included, goes through JSON.
        if (value instanceof Boolean) {
            put(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Integer || value instanceof Long || value instanceof Double || value instanceof Float || value instanceof String) {
            put(key, String.valueOf(value));
        } else {
            put(key, JsonUtils.toJson(value));
        }
    }

    /**
     * 缓存一个boolean
     *
     * @param key
     * @param value
     */
    public void put(String key, boolean value) {
        // Passes through the generic put as an Integer, so the stored text is "1" or "0", which
        // getBoolean reads back through getIntValue > 0.
        put(key, Integer.valueOf(value ? 1 : 0));
    }

    /**
     * 删除多个
     *
     * @param logicKeys
     */
    public void deleteInTx(String... logicKeys) {
        LogicCacheEntry cacheEntry = new LogicCacheEntry();
        cacheEntry.deleteInTx(logicKeys);
    }

    /**
     * 自定义key的项
     *
     * @param key
     */
    public LogicDataItem get(final String key) {
        LogicCacheEntry cacheEntry = new LogicCacheEntry();
        return cacheEntry.getInfo(new OnDataChainRunnable<LogicDataItem, LogicDataItemDao, Object>() {
            @Override
            public LogicDataItem run(LogicDataItemDao itemDao) {
                QueryBuilder<LogicDataItem> queryBuilder = itemDao.queryBuilder();
                queryBuilder.where(LogicDataItemDao.Properties.Key.eq(key));
                // unique() throws when more than one row has this key, whereas getList returns all
                // of them.
                return queryBuilder.unique();
            }
        });
    }

    /**
     * 获取自定义key的项
     *
     * @param key
     */
    public List<LogicDataItem> getList(final String key) {
        LogicCacheEntry cacheEntry = new LogicCacheEntry();
        return cacheEntry.getList(new OnDataChainRunnable<List<LogicDataItem>, LogicDataItemDao, Object>() {
            @Override
            public List<LogicDataItem> run(LogicDataItemDao itemDao) {
                QueryBuilder<LogicDataItem> queryBuilder = itemDao.queryBuilder();
                queryBuilder.where(LogicDataItemDao.Properties.Key.eq(key));
                return queryBuilder.list();
            }
        });
    }

    /**
     * 根据key获取value
     *
     * @param key
     */
    public String getValue(String key) {
        LogicDataItem dataItem = get(key);
        // An absent key gives an empty string, which every numeric getter below treats as 0.
        return dataItem == null ? "" : dataItem.getValue();
    }

    /**
     * 获取Value对象
     *
     * @param key
     * @param clazz
     * @return
     */
    public <T> T getObjectValue(String key, Class<T> clazz) {
        String jsonValue = getValue(key);
        // Text that is not JSON, such as a number stored through the String.valueOf path, falls
        // back to JsonUtils.newNull(clazz).
        if (ObjectJudge.isJson(jsonValue)) {
            return JsonUtils.parseT(jsonValue, clazz);
        }
        return JsonUtils.newNull(clazz);
    }

    public int getIntValue(String key) {
        String val = getValue(key);
        return TextUtils.isEmpty(val) ? 0 : ConvertUtils.toInt(val);
    }

    public boolean getBoolean(String key) {
        // Any stored integer above 0 counts as true, so "1" or "5" give true, while "0", a
        // negative number or an absent key give false.
        return getIntValue(key) > 0;
    }

    public long getLongValue(String key) {
        String val = getValue(key);
        return TextUtils.isEmpty(val) ? 0 : ConvertUtils.toLong(val);
    }

    public double getDoubleValue(String key) {
        String val = getValue(key);
        return TextUtils.isEmpty(val) ? 0 : ConvertUtils.toDouble(val);
    }

    public float getFloatValue(String key) {
        String val = getValue(key);
        return TextUtils.isEmpty(val) ? 0 : ConvertUtils.toFloat(val);
    }

    /**
     * key是否存在
     *
     * @param key
     * @return
     */
    public boolean isExists(String key) {
        // A one-element array lets the anonymous callback report its result, because a captured
        // local must be effectively final.
        final boolean[] status = {false};
        LogicCacheEntry cacheEntry = new LogicCacheEntry();
        cacheEntry.execute(new OnDataChainRunnable<Void, LogicDataItemDao, Object>() {
            @Override
            public Void run(LogicDataItemDao itemDao) {
                QueryBuilder<LogicDataItem> queryBuilder = itemDao.queryBuilder();
                queryBuilder.where(LogicDataItemDao.Properties.Key.eq(key));
                long cnt = queryBuilder.count();
                status[0] = cnt > 0;
                return null;
            }
        });
        // Counts rows by key alone, so this is true whenever at least one row has the key, even
        // when several do and get would throw.
        return status[0];
    }

    /**
     * 异步保存 单个预缓存的数据项
     *
     * @param key
     * @param value
     * @param <T>
     */
    public <T> void putAsync(final String key, final T value) {
        ExecutorService.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // Runs the generic put on the executor, so a Boolean still becomes "1" or "0" and
                // other objects become JSON, as in the synchronous path.
                put(key, (Object) value);
            }
        });
    }
}
