/*
 * Runs insert, delete, query, count and update operations on ConfigCacheItem rows through
 * greenDAO, with every public method sending its work through the private saveDataDao helper. Each
 * method builds an Action2 holding its database work, and saveDataDao passes it to addDataChain.
 * The chain step's run creates the table if needed, checks the columns and returns the
 * ConfigCacheItemDao, and complete then applies the Action2 to that DAO with the call's data.
 * Overloads without a tableSuffix use an empty string, which the column check turns into
 * "internal". Read methods fill a local holder from inside the callback and return it after
 * saveDataDao.
 */
package com.garrenex.storage.entries;

import android.text.TextUtils;

import com.garrenex.libsdk.beans.MapEntry;
import com.garrenex.libsdk.events.Action2;
import com.garrenex.libsdk.logs.Logger;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.storage.beans.ConfigCacheItem;
import com.garrenex.storage.daos.BaseCacheDao;
import com.garrenex.storage.daos.ColumnsCheck;
import com.garrenex.storage.daos.ConfigCacheItemDao;
import com.garrenex.storage.daos.DaoSession;
import com.garrenex.storage.events.OnDataChainRunnable;
import com.garrenex.storage.events.OnDataItemChangeRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 内置数据条目表操作
 */
public class ConfigCacheEntry extends BaseCacheDao {

    /**
     * Single entry point for all operations here. It passes "internal" and the tableSuffix to
     * addDataChain along with the data. An Exception coming out of addDataChain is only logged, so
     * callers see the default result, not an error.
     */
    private synchronized <T> void saveDataDao(Action2<ConfigCacheItemDao, T> perform, T data, String tableSuffix) {
        try {
            addDataChain(new OnDataChainRunnable<ConfigCacheItemDao, DaoSession, T>() {
                @Override
                public ConfigCacheItemDao run(DaoSession currentSession) {
                    Database db = currentSession.getDatabase();
                    // greenDAO's ifNotExists flag set to true makes table creation a no-op when
                    // the table already exists, which lets it run on every call.
                    ConfigCacheItemDao.createTable(db, true);
                    final ConfigCacheItemDao configCacheDao = currentSession.getConfigCacheItemDao();
                    // Null and empty suffixes both become "internal" through TextUtils.isEmpty. A
                    // non-empty suffix goes to the column check as it is, together with the table
                    // name and the DAO's property list.
                    new ColumnsCheck().addColumnIfNotExist(db, TextUtils.isEmpty(tableSuffix) ? "internal" : tableSuffix, "rx_config_cache_list", configCacheDao.getProperties());
                    return configCacheDao;
                }

                @Override
                public void complete(ConfigCacheItemDao runResult, T data) {
                    // A null perform still prepares the DAO and table but changes no data.
                    if (perform == null) return;
                    perform.call(runResult, data);
                }
            }, "internal", tableSuffix, data);
        } catch (Exception e) {
            // Logged and dropped, so no Exception from addDataChain reaches the public methods.
            Logger.error(e);
        }
    }

    /**
     * 插入或保存对象(支持重复插入)
     * tableSuffix 表名
     */
    public synchronized void insertOrReplace(String tableSuffix, final ConfigCacheItem... data) {
        saveDataDao(new Action2<ConfigCacheItemDao, ConfigCacheItem[]>() {
            @Override
            public void call(ConfigCacheItemDao saveByDao, ConfigCacheItem... data) {
                if (data == null) return;
                // Gives each item to autoFillId in order and stops at the first false. With four
                // items and false on the first, items two to four are not passed to it.
                // insertOrReplaceInTx still writes all four.
                for (ConfigCacheItem item : data) if (!autoFillId("", "", item)) break;
                // One transaction, where an existing key causes the row to be replaced instead of
                // a second insert.
                saveByDao.insertOrReplaceInTx(data);
            }
        }, data, tableSuffix);
    }

    /**
     * 插入或保存对象(支持重复插入)
     */
    public void insertOrReplace(ConfigCacheItem... data) {
        insertOrReplace("", data);
    }

    /**
     * 插入或保存对象(支持重复插入)
     * tableSuffix 表名
     */
    public synchronized void insertOrReplace(String tableSuffix, final Iterable<ConfigCacheItem> data) {
        saveDataDao(new Action2<ConfigCacheItemDao, Iterable<ConfigCacheItem>>() {
            @Override
            public void call(ConfigCacheItemDao saveByDao, Iterable<ConfigCacheItem> data) {
                if (data == null) return;
                // Iterates the same Iterable that is saved next, so it must allow being iterated
                // twice for the insert to see the items.
                for (ConfigCacheItem item : data) if (!autoFillId("", "", item)) break;
                saveByDao.insertOrReplaceInTx(data);
            }
        }, data, tableSuffix);
    }

    /**
     * 插入或保存对象(支持重复插入)
     */
    public void insertOrReplace(Iterable<ConfigCacheItem> data) {
        insertOrReplace("", data);
    }

    /**
     * 删除所有满足条件的数据
     * tableSuffix 表名
     */
    public synchronized void deleteInTx(String tableSuffix, final OnDataChainRunnable<Iterable<ConfigCacheItem>, ConfigCacheItemDao, Object> runnable) {
        saveDataDao(new Action2<ConfigCacheItemDao, Object[]>() {
            @Override
            public void call(ConfigCacheItemDao saveByDao, Object[] data) {
                if (runnable == null) return;
                // The runnable picks the rows to delete. If it returns null, or the runnable
                // itself is null, nothing is deleted.
                Iterable<ConfigCacheItem> items = runnable.run(saveByDao);
                if (items == null) return;
                saveByDao.deleteInTx(items);
            }
        }, null, tableSuffix);
    }

    /**
     * 删除所有满足条件的数据
     */
    public void deleteInTx(OnDataChainRunnable<Iterable<ConfigCacheItem>, ConfigCacheItemDao, Object> runnable) {
        deleteInTx("", runnable);
    }

    /**
     * 删除所有满足条件的数据
     * tableSuffix 表名
     */
    public synchronized void deleteInTx(String tableSuffix, final String... ids) {
        // Treats each string as a primary key and deletes all of them in one transaction. Unknown
        // keys have no effect.
        saveDataDao(new Action2<ConfigCacheItemDao, String[]>() {
            @Override
            public void call(ConfigCacheItemDao saveByDao, String[] data) {
                saveByDao.deleteByKeyInTx(data);
            }
        }, ids, tableSuffix);
    }

    /**
     * 删除所有满足条件的数据
     */
    public void deleteInTx(String... ids) {
        deleteInTx("", ids);
    }

    /**
     * 删除所有满足条件的数据
     * tableSuffix 表名
     */
    public synchronized void deleteInTx(String tableSuffix, final Iterable<String> ids) {
        // Iterable form of the key delete. The ids go through addDataChain as chain data and
        // arrive here as data.
        saveDataDao(new Action2<ConfigCacheItemDao, Iterable<String>>() {
            @Override
            public void call(ConfigCacheItemDao saveByDao, Iterable<String> data) {
                saveByDao.deleteByKeyInTx(data);
            }
        }, ids, tableSuffix);
    }

    /**
     * 删除所有满足条件的数据
     */
    public void deleteInTx(Iterable<String> ids) {
        deleteInTx("", ids);
    }

    /**
     * 删除所有数据
     * tableSuffix 表名
     */
    public synchronized void deleteInTxAll(String tableSuffix) {
        // Clears the whole table in one call. The suffix only affects the column check and the
        // chain arguments.
        saveDataDao(new Action2<ConfigCacheItemDao, Object[]>() {
            @Override
            public void call(ConfigCacheItemDao saveByDao, Object[] data) {
                saveByDao.deleteAll();
            }
        }, null, tableSuffix);
    }

    /**
     * 删除所有数据
     */
    public void deleteInTxAll() {
        deleteInTxAll("");
    }

    /**
     * 查询信息
     * tableSuffix 表名
     * runnable 实现条件
     */
    public synchronized ConfigCacheItem getInfo(String tableSuffix, final OnDataChainRunnable<ConfigCacheItem, ConfigCacheItemDao, Object> runnable) {
        // Pre-filled with an empty item, so the method never returns null even if the callback
        // does not run its lookup.
        final ConfigCacheItem[] results = new ConfigCacheItem[]{new ConfigCacheItem()};
        saveDataDao(new Action2<ConfigCacheItemDao, Object[]>() {
            @Override
            public void call(ConfigCacheItemDao saveByDao, Object[] data) {
                if (runnable == null) return;
                ConfigCacheItem result = runnable.run(saveByDao);
                // Replaces a null lookup result with an empty item, so callers check its fields to
                // tell "not found" apart.
                results[0] = result != null ? result : new ConfigCacheItem();
            }
        }, null, tableSuffix);
        return results[0];
    }

    /**
     * 查询信息
     * runnable 实现条件
     */
    public synchronized ConfigCacheItem getInfo(OnDataChainRunnable<ConfigCacheItem, ConfigCacheItemDao, Object> runnable) {
        return getInfo("", runnable);
    }

    /**
     * 按条件获取所有，返回列表
     * tableSuffix 表名
     * runnable 实现条件
     */
    public synchronized List<ConfigCacheItem> getList(String tableSuffix, final OnDataChainRunnable<List<ConfigCacheItem>, ConfigCacheItemDao, Object> runnable) {
        // Always a fresh list. It stays empty when there is no runnable or the lookup gives null
        // or nothing.
        final List<ConfigCacheItem> results = new ArrayList<>();
        saveDataDao(new Action2<ConfigCacheItemDao, Object[]>() {
            @Override
            public void call(ConfigCacheItemDao saveByDao, Object[] data) {
                if (runnable == null) return;
                List<ConfigCacheItem> items = runnable.run(saveByDao);
                // isNullOrEmpty covers both null and zero-size results, so addAll only ever
                // receives a non-empty list.
                if (ObjectJudge.isNullOrEmpty(items)) return;
                results.addAll(items);
            }
        }, null, tableSuffix);
        return results;
    }

    /**
     * 按条件获取所有，返回列表
     * runnable 实现条件
     */
    public List<ConfigCacheItem> getList(OnDataChainRunnable<List<ConfigCacheItem>, ConfigCacheItemDao, Object> runnable) {
        return getList("", runnable);
    }

    /**
     * 按条件获取总数量
     */
    public synchronized long count(String tableSuffix, final OnDataChainRunnable<QueryBuilder<ConfigCacheItem>, ConfigCacheItemDao, Object> runnable) {
        // Acts as a writable box for the count, because the anonymous callback cannot assign a
        // captured local.
        final MapEntry<ConfigCacheItem, Long> countHolder = new MapEntry<>();
        saveDataDao(new Action2<ConfigCacheItemDao, Object[]>() {
            @Override
            public void call(ConfigCacheItemDao saveByDao, Object[] data) {
                if (runnable == null) return;
                QueryBuilder<ConfigCacheItem> queryBuilder = runnable.run(saveByDao);
                if (queryBuilder == null) return;
                countHolder.setValue(queryBuilder.count());
            }
        }, null, tableSuffix);
        Long count = countHolder.getValue();
        // Unboxes with a fallback: a missing runnable, a null builder or a logged exception all
        // give 0 rather than a NullPointerException.
        return count == null ? 0 : count;
    }

    /**
     * 按条件获取总数量
     */
    public long count(OnDataChainRunnable<QueryBuilder<ConfigCacheItem>, ConfigCacheItemDao, Object> runnable) {
        return count("", runnable);
    }

    /**
     * 判断数据是否存在
     */
    public synchronized boolean exists(String tableSuffix, final OnDataChainRunnable<QueryBuilder<ConfigCacheItem>, ConfigCacheItemDao, Object> runnable) {
        // Delegates to count under the same reentrant monitor, so nesting synchronized calls
        // cannot deadlock this thread.
        return count(tableSuffix, runnable) > 0;
    }

    /**
     * 判断数据是否存在
     * runnable 实现条件
     */
    public boolean exists(OnDataChainRunnable<QueryBuilder<ConfigCacheItem>, ConfigCacheItemDao, Object> runnable) {
        return exists("", runnable);
    }

    /**
     * 直接执行事务，runnable = null不进行任何事务操作
     * tableSuffix 表名
     */
    public synchronized void execute(String tableSuffix, final OnDataChainRunnable<Void, ConfigCacheItemDao, Object> runnable, Object... param) {
        // The param array is passed along as chain data. The callback here ignores it and discards
        // the runnable's result.
        saveDataDao(new Action2<ConfigCacheItemDao, Object[]>() {
            @Override
            public void call(ConfigCacheItemDao saveByDao, Object[] data) {
                if (runnable == null) return;
                runnable.run(saveByDao);
            }
        }, param, tableSuffix);
    }

    /**
     * 直接执行事务，runnable = null不进行任何事务操作
     */
    public void execute(OnDataChainRunnable<Void, ConfigCacheItemDao, Object> runnable, Object... param) {
        execute("", runnable, param);
    }

    /**
     * 更新列表所有内容（支持修改之前，调用者负责解析之前数据的修改）
     * tableSuffix 表名
     */
    public synchronized void updates(String tableSuffix, final OnDataItemChangeRunnable<QueryBuilder<ConfigCacheItem>, ConfigCacheItemDao, List<ConfigCacheItem>> runnable) {
        // Leaves without touching the database at all, not even table creation, when there is no
        // runnable.
        if (runnable == null) return;
        saveDataDao(new Action2<ConfigCacheItemDao, Object[]>() {
            @Override
            public void call(ConfigCacheItemDao saveByDao, Object[] data) {
                QueryBuilder<ConfigCacheItem> queryBuilder = runnable.run(saveByDao);
                if (queryBuilder == null) return;
                // The runnable only builds the query. The rows are fetched here so that the
                // callback can edit them.
                List<ConfigCacheItem> items = queryBuilder.list();
                if (items == null) return;
                // The callback edits the entities in place. Only because updateInTx receives this
                // same list afterwards do those edits reach the database. Swapping the two calls
                // would save the unedited rows.
                runnable.onDataItemChange(items);
                saveByDao.updateInTx(items);
            }
        }, null, tableSuffix);
    }

    /**
     * 更新列表所有内容（支持修改之前，调用者负责解析之前数据的修改）
     */
    public synchronized void updates(OnDataItemChangeRunnable<QueryBuilder<ConfigCacheItem>, ConfigCacheItemDao, List<ConfigCacheItem>> runnable) {
        updates("", runnable);
    }

    /**
     * 更新列表所有内容
     * tableSuffix 表名
     * collection 需要更新的对象
     */
    public synchronized void updates(String tableSuffix, final Collection<ConfigCacheItem> collection) {
        // A null or empty collection returns at once, without opening the chain.
        if (ObjectJudge.isNullOrEmpty(collection)) return;
        saveDataDao(new Action2<ConfigCacheItemDao, Collection<ConfigCacheItem>>() {
            @Override
            public void call(ConfigCacheItemDao saveByDao, Collection<ConfigCacheItem> data) {
                // Writes each entity back by its primary key in a single transaction.
                saveByDao.updateInTx(data);
            }
        }, collection, tableSuffix);
    }

    /**
     * 更新列表所有内容
     * collection 需要更新的对象
     */
    public void updates(Collection<ConfigCacheItem> collection) {
        updates("", collection);
    }
}
