/*
 * Stores key/value configuration items through ConfigCacheEntry, keeping for each key its current
 * value, the value it replaced and a ConfigDataState ordinal. The batch put overloads treat the
 * passed items as the complete set of keys: they write them with insertOrReplace and mark every
 * stored key not in that set as Deleted. deleteInTx likewise only marks matching rows Deleted. get
 * skips Deleted rows, while the single-item put looks up the stored row whatever its state so it
 * can fill in the old value. Each call builds a fresh ConfigCacheEntry, and the singleton itself
 * holds no state.
 */
package com.garrenex.storage;

import android.text.TextUtils;

import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.storage.beans.ConfigCacheItem;
import com.garrenex.storage.daos.ConfigCacheItemDao;
import com.garrenex.storage.entries.ConfigCacheEntry;
import com.garrenex.storage.events.OnDataChainRunnable;
import com.garrenex.storage.events.OnDataItemChangeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * ClassName：ConfiguresCache.java
 * Description：本地缓存配置项
 */
public class ConfiguresCache {
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static ConfiguresCache configuresCache;

    private ConfiguresCache() {
        //构造方法不允许被外部调用
    }

    public static ConfiguresCache getInstance() {
        if (configuresCache == null) {
            synchronized (ConfiguresCache.class) {
                if (configuresCache == null) {
                    configuresCache = new ConfiguresCache();
                }
            }
        }
        return configuresCache;
    }

    /**
     * 插入或更新 单个配置项
     *
     * @param key      唯一缓存Key
     * @param value    缓存key对应的值
     * @param newState 缓存项最终的状态
     */
    public void put(final String key, final String value, final ConfigDataState newState) {
        // A null or empty key or value is ignored silently, so this overload cannot store an empty
        // string. newState must be non-null because its ordinal is read below.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        ConfigCacheEntry cacheEntry = new ConfigCacheEntry();

        // The existing row is fetched without a state filter, so even a Deleted row supplies its
        // value as the old value.
        ConfigCacheItem configItem = cacheEntry.getInfo(new OnDataChainRunnable<ConfigCacheItem, ConfigCacheItemDao, Object>() {
            @Override
            public ConfigCacheItem run(ConfigCacheItemDao itemDao) {
                QueryBuilder<ConfigCacheItem> queryBuilder = itemDao.queryBuilder();
                queryBuilder.where(ConfigCacheItemDao.Properties.Key.eq(key));
                return queryBuilder.unique();//注意如果存在重名的key 这里运行时会抛异常
            }
        });


        // The stored row is not updated in place; a new item holding only key, value, old value
        // and state is written with insertOrReplace.
        ConfigCacheItem result = new ConfigCacheItem();
        result.setKey(key);
        result.setValue(value);
        // For example, with stored value "a", put(k, "b", Updated) writes value "b" and old value
        // "a". With no stored row, the old value is null.
        result.setOldValue(configItem == null ? null : configItem.getValue());
        result.setState(newState.ordinal());

        cacheEntry.insertOrReplace(result);
    }

    /**
     * 插入或更新 多个配置项
     *
     * @param valueAsOldValue 是否用已缓存的值作为旧值
     * @param newState
     * @param values
     */
    public void put(boolean valueAsOldValue, ConfigDataState newState, ConfigCacheItem... values) {
        if (ObjectJudge.isNullOrEmpty(values)) {
            return;
        }
        // Keyed by item key, so when two passed items share a key the later one wins. Null items
        // are skipped.
        final HashMap<String, ConfigCacheItem> keyValueMap = new HashMap<>();
        for (ConfigCacheItem item : values) {
            if (item == null) {
                continue;
            }
            // The caller's items are changed in place: their state here, and their old value
            // during reconciliation below.
            item.setState(newState.ordinal());
            keyValueMap.put(item.getKey(), item);
        }

        ConfigCacheEntry cacheEntry = new ConfigCacheEntry();

        List<ConfigCacheItem> allCacheItems = cacheEntry.getList(new OnDataChainRunnable<List<ConfigCacheItem>, ConfigCacheItemDao, Object>() {
            @Override
            public List<ConfigCacheItem> run(ConfigCacheItemDao itemDao) {
                return itemDao.queryBuilder().list();
            }
        });

        List<ConfigCacheItem> invalidCacheItems = new ArrayList<ConfigCacheItem>();

        // Reconciles every stored row against the new set. Rows whose key is absent are marked
        // Deleted, and rows whose key is present lend their value or old value to the matching new
        // item.
        for (ConfigCacheItem cItem : allCacheItems) {
            String key = cItem.getKey();
            if (!keyValueMap.containsKey(key)) {
                //在新的映射关系中被删除置为无效数据
                cItem.setState(ConfigDataState.Deleted.ordinal());
                invalidCacheItems.add(cItem);
            } else {
                ConfigCacheItem newItem = keyValueMap.get(key);
                if (newItem == null) {
                    keyValueMap.remove(key);
                } else {
                    // With valueAsOldValue, stored value "a" and new value "b" give old value "a".
                    // Without it, the stored old value is carried forward, so the baseline from an
                    // earlier write is kept.
                    if (valueAsOldValue) {
                        newItem.setOldValue(cItem.getValue());
                    } else {
                        newItem.setOldValue(cItem.getOldValue());
                    }
                    newItem.setState(newState.ordinal());
                }
            }
        }
        // New keys that have no stored row are written with whatever old value the caller set on
        // them.
        cacheEntry.insertOrReplace(keyValueMap.values());
        cacheEntry.updates(invalidCacheItems);//将无效项置为无效数据
    }

    /**
     * 插入或更新 多个配置项
     *
     * @param values
     * @param valueAsOldValue 是否用已缓存的值作为旧值
     */
    public void put(final Iterable<ConfigCacheItem> values, boolean valueAsOldValue, ConfigDataState state) {
        // Same reconciliation as the varargs overload, with two differences. state is applied only
        // to items whose key already exists, so brand-new items keep the state the caller gave
        // them. A null iterable returns at once, but an empty one marks every stored row Deleted.
        if (values == null) {
            return;
        }
        final HashMap<String, ConfigCacheItem> keyValueMap = new HashMap<>();
        for (final ConfigCacheItem item : values) {
            if (item == null) {
                continue;
            }
            keyValueMap.put(item.getKey(), item);
        }

        ConfigCacheEntry cacheEntry = new ConfigCacheEntry();
        List<ConfigCacheItem> allCacheItems = cacheEntry.getList(new OnDataChainRunnable<List<ConfigCacheItem>, ConfigCacheItemDao, Object>() {
            @Override
            public List<ConfigCacheItem> run(ConfigCacheItemDao itemDao) {
                return itemDao.queryBuilder().list();
            }
        });
        List<ConfigCacheItem> invalidCacheItems = new ArrayList<ConfigCacheItem>();
        for (ConfigCacheItem cItem : allCacheItems) {
            String key = cItem.getKey();
            if (!keyValueMap.containsKey(key)) {
                //在新的映射关系中被删除置为无效数据
                cItem.setState(ConfigDataState.Deleted.ordinal());
                invalidCacheItems.add(cItem);
            } else {
                ConfigCacheItem updateItem = keyValueMap.get(key);
                if (updateItem == null) {
                    keyValueMap.remove(key);
                } else {
                    if (valueAsOldValue) {
                        updateItem.setOldValue(cItem.getValue());
                    } else {
                        updateItem.setOldValue(cItem.getOldValue());
                    }
                    updateItem.setState(state.ordinal());
                }
            }
        }
        cacheEntry.insertOrReplace(keyValueMap.values());
        cacheEntry.updates(invalidCacheItems);//将无效项置为无效数据
    }

    /**
     * 获取缓存项
     *
     * @param key
     * @return
     */
    public ConfigCacheItem get(final String key) {
        ConfigCacheEntry cacheEntry = new ConfigCacheEntry();
        return cacheEntry.getInfo(new OnDataChainRunnable<ConfigCacheItem, ConfigCacheItemDao, Object>() {
            @Override
            public ConfigCacheItem run(ConfigCacheItemDao itemDao) {
                QueryBuilder<ConfigCacheItem> queryBuilder = itemDao.queryBuilder();
                queryBuilder.where(ConfigCacheItemDao.Properties.Key.eq(key));
                // Rows marked Deleted by a batch put or deleteInTx are skipped here, so a key that
                // was deleted and not put again returns null.
                queryBuilder.where(ConfigCacheItemDao.Properties.State.notEq(ConfigDataState.Deleted.ordinal()));//不是失效数据
                return queryBuilder.unique();//注意如果存在重名的key 这里运行时会抛异常
            }
        });
    }

    /**
     * 删除 单个配置项
     *
     * @param key 唯一缓存key
     */
    public void deleteInTx(final String key) {
        ConfigCacheEntry cacheEntry = new ConfigCacheEntry();
        // Rows matching the key are handed to onDataItemChange, which only changes their state.
        // The rows themselves stay, so a later single put still reads their value as its old
        // value.
        cacheEntry.updates(new OnDataItemChangeRunnable<QueryBuilder<ConfigCacheItem>, ConfigCacheItemDao, List<ConfigCacheItem>>() {
            @Override
            public QueryBuilder<ConfigCacheItem> run(ConfigCacheItemDao itemDao) {
                QueryBuilder<ConfigCacheItem> queryBuilder = itemDao.queryBuilder();
                queryBuilder.where(ConfigCacheItemDao.Properties.Key.eq(key));
                return queryBuilder;
            }

            @Override
            public void onDataItemChange(List<ConfigCacheItem> items) {
                for (ConfigCacheItem item : items) {
                    item.setState(ConfigDataState.Deleted.ordinal());
                }
            }
        });
    }

    /**
     * Saved by ordinal, so reordering or inserting constants changes the meaning of rows already
     * stored.
     */
    public enum ConfigDataState {
        None,
        Updated,//在原有基础上修改
        Deleted//已失效或无效
    }
}
