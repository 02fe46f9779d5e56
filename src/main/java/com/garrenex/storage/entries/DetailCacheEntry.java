/*
 * Stores, reads and changes DetailCacheItem rows through a DetailCacheItemDao, wrapping each
 * operation in a two-step callback handed to the inherited addDataChain by saveDataDao. In the
 * first step the DaoSession yields the database, the table is created if absent, missing columns
 * are added and the dao is returned. In the second step that dao and the operation's argument go
 * to an Action2 built by the public method. Overloads without a database name pass an empty
 * string, which the column check treats as "privacy", and read methods gather their answer into a
 * local holder filled inside the callback.
 */
package com.garrenex.storage.entries;

import android.text.TextUtils;

import com.garrenex.libsdk.beans.MapEntry;
import com.garrenex.libsdk.events.Action2;
import com.garrenex.libsdk.logs.Logger;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.storage.beans.DetailCacheItem;
import com.garrenex.storage.daos.BaseCacheDao;
import com.garrenex.storage.daos.ColumnsCheck;
import com.garrenex.storage.daos.DaoSession;
import com.garrenex.storage.daos.DetailCacheItemDao;
import com.garrenex.storage.events.OnDataChainRunnable;
import com.garrenex.storage.events.OnDataItemChangeRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class DetailCacheEntry extends BaseCacheDao {
    /**
     * Runs one operation against the detail cache table. The fixed name "privacy" and databaseName
     * both go to addDataChain, while only the column check applies the "privacy" fallback itself
     * when databaseName is null or empty. An exception that reaches this method is logged and not
     * rethrown, so write methods give callers no failure signal and read methods return their
     * defaults.
     */
    private synchronized <T> void saveDataDao(final Action2<DetailCacheItemDao, T> perform, final T t, final String databaseName) {
        try {
            addDataChain(new OnDataChainRunnable<DetailCacheItemDao, DaoSession, T>() {
                @Override
                public DetailCacheItemDao run(DaoSession daoSession) {
                    Database db = daoSession.getDatabase();
                    // Passing true makes creation conditional on the table being missing, so
                    // repeating this on every operation does not fail on an existing table.
                    DetailCacheItemDao.createTable(db, true);
                    DetailCacheItemDao dao = daoSession.getDetailCacheItemDao();
                    // Adds any dao property columns the table lacks before the dao is used, so
                    // queries and writes see every entity property.
                    new ColumnsCheck().addColumnIfNotExist(db, TextUtils.isEmpty(databaseName) ? "privacy" : databaseName, "rx_detail_cache_data", dao.getProperties());
                    return dao;
                }

                @Override
                public void complete(DetailCacheItemDao dao, T t) {
                    // With a null perform, only the table and column setup takes effect.
                    if (perform == null)
                        return;
                    perform.call(dao, t);
                }
            }, "privacy", databaseName, t);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Assigns ids via autoFillId, then inserts or replaces the whole array in one transaction,
     * overwriting rows whose key already exists; a null array skips both steps.
     */
    public synchronized void insertOrReplace(final String databaseName, final DetailCacheItem... items) {
        saveDataDao(new Action2<DetailCacheItemDao, DetailCacheItem[]>() {
            @Override
            public void call(DetailCacheItemDao dao, DetailCacheItem[] detailCacheItems) {
                if (detailCacheItems == null) return;
                for (DetailCacheItem detailCacheItem : detailCacheItems) {
                    // The loop stops at the first item for which autoFillId returns false, yet
                    // every item still reaches insertOrReplaceInTx. For example, with items a, b
                    // and c and a false result on b, autoFillId runs for a and b only, and c keeps
                    // its current id.
                    if (!autoFillId("", "", detailCacheItem)) break;
                }
                dao.insertOrReplaceInTx(detailCacheItems);
            }
        }, items, databaseName);
    }

    /**
     * The empty name makes the column check target "privacy".
     */
    public void insertOrReplace(DetailCacheItem... items) {
        insertOrReplace("", items);
    }


    /**
     * The Iterable is walked once here for ids and again by insertOrReplaceInTx, so it must
     * support repeated iteration.
     */
    public synchronized void insertOrReplace(final String databaseName, final Iterable<DetailCacheItem> items) {
        saveDataDao(new Action2<DetailCacheItemDao, Iterable<DetailCacheItem>>() {
            @Override
            public void call(DetailCacheItemDao dao, Iterable<DetailCacheItem> detailCacheItems) {
                if (detailCacheItems == null) return;
                for (DetailCacheItem detailCacheItem : detailCacheItems) {
                    if (!autoFillId("", "", detailCacheItem)) break;
                }
                dao.insertOrReplaceInTx(detailCacheItems);
            }
        }, items, databaseName);
    }

    public void insertOrReplace(Iterable<DetailCacheItem> items) {
        insertOrReplace("", items);
    }

    /**
     * The caller picks the rows to remove: query.run receives the dao and returns the entities to
     * delete, and a null query or null result deletes nothing. The chain argument is null because
     * this callback never reads it.
     */
    public synchronized void deleteInTx(final String databaseName, final OnDataChainRunnable<Iterable<DetailCacheItem>, DetailCacheItemDao, Object> query) {
        saveDataDao(new Action2<DetailCacheItemDao, Object[]>() {
            @Override
            public void call(DetailCacheItemDao dao, Object[] objects) {
                if (query == null) return;
                Iterable<DetailCacheItem> items = query.run(dao);
                if (items == null) return;
                dao.deleteInTx(items);
            }
        }, null, databaseName);
    }

    public void deleteInTx(OnDataChainRunnable<Iterable<DetailCacheItem>, DetailCacheItemDao, Object> query) {
        deleteInTx("", query);
    }

    /**
     * Deletes rows by primary key in one transaction; unlike the query form, no null check is made
     * here, so ids go straight to the dao.
     */
    public synchronized void deleteInTx(final String databaseName, final String... ids) {
        saveDataDao(new Action2<DetailCacheItemDao, String[]>() {
            @Override
            public void call(DetailCacheItemDao dao, String[] keys) {
                dao.deleteByKeyInTx(keys);
            }
        }, ids, databaseName);
    }

    public void deleteInTx(String... ids) {
        deleteInTx("", ids);
    }

    public synchronized void deleteInTx(final String databaseName, final Iterable<String> ids) {
        saveDataDao(new Action2<DetailCacheItemDao, Iterable<String>>() {
            @Override
            public void call(DetailCacheItemDao dao, Iterable<String> keys) {
                dao.deleteByKeyInTx(keys);
            }
        }, ids, databaseName);
    }

    public void deleteInTx(Iterable<String> ids) {
        deleteInTx("", ids);
    }

    /**
     * Clears every row of the table after the usual table and column setup.
     */
    public synchronized void deleteInTxAll(final String databaseName) {
        saveDataDao(new Action2<DetailCacheItemDao, Object[]>() {
            @Override
            public void call(DetailCacheItemDao dao, Object[] objects) {
                dao.deleteAll();
            }
        }, null, databaseName);
    }

    public void deleteInTxAll() {
        deleteInTxAll("");
    }

    public synchronized DetailCacheItem getInfo(final String databaseName, final OnDataChainRunnable<DetailCacheItem, DetailCacheItemDao, Object> query) {
        // A one-element array lets the anonymous callback replace the result. It starts as a new
        // empty item, so a null query or a query returning null yields an empty DetailCacheItem
        // rather than null.
        final DetailCacheItem result[] = new DetailCacheItem[]{new DetailCacheItem()};
        saveDataDao(new Action2<DetailCacheItemDao, Object[]>() {
            @Override
            public void call(DetailCacheItemDao dao, Object[] objects) {
                if (query == null) return;
                DetailCacheItem item = query.run(dao);
                if (item == null) item = new DetailCacheItem();
                result[0] = item;
            }
        }, null, databaseName);
        return result[0];
    }

    public synchronized DetailCacheItem getInfo(OnDataChainRunnable<DetailCacheItem, DetailCacheItemDao, Object> query) {
        return getInfo("", query);
    }

    public synchronized List<DetailCacheItem> getList(String databaseName, final OnDataChainRunnable<List<DetailCacheItem>, DetailCacheItemDao, Object> query) {
        // Created here and filled only from a non-empty query result, so the returned list is
        // never null; a null or empty result leaves it empty.
        final List<DetailCacheItem> results = new ArrayList<>();
        saveDataDao(new Action2<DetailCacheItemDao, Object[]>() {
            @Override
            public void call(DetailCacheItemDao dao, Object[] objects) {
                if (query == null) return;
                List<DetailCacheItem> list = query.run(dao);
                if (ObjectJudge.isNullOrEmpty(list)) return;
                results.addAll(list);
            }
        }, null, databaseName);
        return results;
    }

    public List<DetailCacheItem> getList(OnDataChainRunnable<List<DetailCacheItem>, DetailCacheItemDao, Object> query) {
        return getList("", query);
    }

    public synchronized long count(String databaseName, final OnDataChainRunnable<QueryBuilder<DetailCacheItem>, DetailCacheItemDao, Object> query) {
        // MapEntry serves only as a mutable holder for the count, and its value stays null unless
        // the query returns a builder.
        final MapEntry<DetailCacheItemDao, Long> countHolder = new MapEntry<>();
        saveDataDao(new Action2<DetailCacheItemDao, Object[]>() {
            @Override
            public void call(DetailCacheItemDao dao, Object[] objects) {
                if (query == null) return;
                QueryBuilder<DetailCacheItem> queryBuilder = query.run(dao);
                if (queryBuilder == null) return;
                countHolder.setValue(queryBuilder.count());
            }
        }, null, databaseName);
        Long count = countHolder.getValue();
        // A null holder value, from a null query or a null builder, becomes 0.
        return count == null ? 0 : count;
    }

    public long count(OnDataChainRunnable<QueryBuilder<DetailCacheItem>, DetailCacheItemDao, Object> query) {
        return count("", query);
    }

    /**
     * True when count finds at least one row: a builder matching 2 rows gives true, while a null
     * query gives 0 and so false.
     */
    public synchronized boolean exists(String databaseName, OnDataChainRunnable<QueryBuilder<DetailCacheItem>, DetailCacheItemDao, Object> query) {
        return count(databaseName, query) > 0;
    }

    public boolean exists(OnDataChainRunnable<QueryBuilder<DetailCacheItem>, DetailCacheItemDao, Object> query) {
        return exists("", query);
    }

    /**
     * Runs arbitrary dao work. The extra arguments t are passed through the chain, but this
     * callback does not read them.
     */
    public synchronized void execute(String databaseName, final OnDataChainRunnable<Void, DetailCacheItemDao, Object> query, Object... t) {
        saveDataDao(new Action2<DetailCacheItemDao, Object[]>() {
            @Override
            public void call(DetailCacheItemDao dao, Object[] objects) {
                if (query == null) return;
                query.run(dao);
            }
        }, t, databaseName);
    }

    public void execute(OnDataChainRunnable<Void, DetailCacheItemDao, Object> query, Object... t) {
        execute("", query, t);
    }

    /**
     * Loads the rows the builder selects, lets query.onDataItemChange edit them in place, then
     * writes all of them back in one transaction. updateInTx must follow the change callback, or
     * the edits would not be stored. A null query returns before any database work.
     */
    public synchronized void updates(String databaseName, final OnDataItemChangeRunnable<QueryBuilder<DetailCacheItem>, DetailCacheItemDao, List<DetailCacheItem>> query) {
        if (query == null) return;
        saveDataDao(new Action2<DetailCacheItemDao, Object[]>() {
            @Override
            public void call(DetailCacheItemDao dao, Object[] objects) {
                QueryBuilder<DetailCacheItem> queryBuilder = query.run(dao);
                if (queryBuilder == null) return;
                List<DetailCacheItem> items = queryBuilder.list();
                if (items == null) return;
                query.onDataItemChange(items);
                dao.updateInTx(items);
            }
        }, null, databaseName);
    }

    public synchronized void updates(OnDataItemChangeRunnable<QueryBuilder<DetailCacheItem>, DetailCacheItemDao, List<DetailCacheItem>> query) {
        updates("", query);
    }

    /**
     * Null or empty input returns before the table setup runs; otherwise the given entities are
     * updated by primary key in one transaction.
     */
    public synchronized void updates(String databaseName, Collection<DetailCacheItem> items) {
        if (ObjectJudge.isNullOrEmpty(items)) return;
        saveDataDao(new Action2<DetailCacheItemDao, Collection<DetailCacheItem>>() {
            @Override
            public void call(DetailCacheItemDao dao, Collection<DetailCacheItem> items) {
                dao.updateInTx(items);
            }
        }, items, databaseName);
    }

    public void updates(Collection<DetailCacheItem> items) {
        updates("", items);
    }
}
