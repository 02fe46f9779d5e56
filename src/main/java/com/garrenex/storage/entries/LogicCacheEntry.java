/*
 * Stores and queries LogicDataItem rows, sending every operation through saveDataDao, which passes
 * a two-step callback to the inherited addDataChain. The first step takes the DaoSession's
 * database, creates the table if absent, adds missing columns and returns the LogicDataItemDao.
 * The second step hands that dao and the operation's argument to an Action2 supplied by the
 * calling method. Name-less overloads pass an empty string, which the column check maps to
 * "internal", and read methods return a holder filled inside the callback, with an empty default.
 */
package com.garrenex.storage.entries;

import android.text.TextUtils;

import com.garrenex.libsdk.beans.MapEntry;
import com.garrenex.libsdk.events.Action2;
import com.garrenex.libsdk.logs.Logger;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.storage.beans.LogicDataItem;
import com.garrenex.storage.daos.BaseCacheDao;
import com.garrenex.storage.daos.ColumnsCheck;
import com.garrenex.storage.daos.DaoSession;
import com.garrenex.storage.daos.LogicDataItemDao;
import com.garrenex.storage.events.OnDataChainRunnable;
import com.garrenex.storage.events.OnDataItemChangeRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * @describe 逻辑数据库执行者
 */

public class LogicCacheEntry extends BaseCacheDao {
    /**
     * The fixed name "internal" and databaseName both reach addDataChain, while only the column
     * check substitutes "internal" for a null or empty databaseName. Exceptions reaching here are
     * logged and dropped, so writes report no failure and reads fall back to their defaults.
     */
    private synchronized <T> void saveDataDao(final Action2<LogicDataItemDao, T> perform, final T t, final String databaseName) {
        try {
            addDataChain(new OnDataChainRunnable<LogicDataItemDao, DaoSession, T>() {
                @Override
                public LogicDataItemDao run(DaoSession daoSession) {
                    Database db = daoSession.getDatabase();
                    // The true flag creates the table only when it is missing, so calling this on
                    // each operation is harmless for an existing table.
                    LogicDataItemDao.createTable(db, true);
                    LogicDataItemDao dao = daoSession.getLogicDataItemDao();
                    // Extends the logic table with any dao property columns it lacks before the
                    // dao is handed on.
                    new ColumnsCheck().addColumnIfNotExist(db, TextUtils.isEmpty(databaseName) ? "internal" : databaseName, "rx_logic_data_cache_list", dao.getProperties());
                    return dao;
                }

                @Override
                public void complete(LogicDataItemDao dao, T t) {
                    // Without a perform, the call only ensures the table and its columns.
                    if (perform == null)
                        return;
                    perform.call(dao, t);
                }
            }, "internal", databaseName, t);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Fills ids through autoFillId and then inserts or replaces the whole array in a single
     * transaction; a null array does neither.
     */
    public synchronized void insertOrReplace(final String databaseName, final LogicDataItem... items) {
        saveDataDao(new Action2<LogicDataItemDao, LogicDataItem[]>() {
            @Override
            public void call(LogicDataItemDao dao, LogicDataItem[] logicDataItems) {
                if (logicDataItems == null) return;
                for (LogicDataItem logicDataItem : logicDataItems) {
                    // A false result from autoFillId ends id filling for the rest of the array,
                    // but the insert below still receives every item. For example, with items a, b
                    // and c and false on a, neither b nor c is filled.
                    if (!autoFillId("", "", logicDataItem)) break;
                }
                dao.insertOrReplaceInTx(logicDataItems);
            }
        }, items, databaseName);
    }

    public void insertOrReplace(LogicDataItem... items) {
        insertOrReplace("", items);
    }


    /**
     * The Iterable is traversed here and again by insertOrReplaceInTx, so it has to allow repeated
     * iteration.
     */
    public synchronized void insertOrReplace(final String databaseName, final Iterable<LogicDataItem> items) {
        saveDataDao(new Action2<LogicDataItemDao, Iterable<LogicDataItem>>() {
            @Override
            public void call(LogicDataItemDao dao, Iterable<LogicDataItem> logicDataItems) {
                if (logicDataItems == null) return;
                for (LogicDataItem logicDataItem : logicDataItems) {
                    if (!autoFillId("", "", logicDataItem)) break;
                }
                dao.insertOrReplaceInTx(logicDataItems);
            }
        }, items, databaseName);
    }

    public void insertOrReplace(Iterable<LogicDataItem> items) {
        insertOrReplace("", items);
    }

    /**
     * Deletes whatever entities query.run returns for the dao; nothing is removed when the query
     * or its result is null.
     */
    public synchronized void deleteInTx(final String databaseName, final OnDataChainRunnable<Iterable<LogicDataItem>, LogicDataItemDao, Object> query) {
        saveDataDao(new Action2<LogicDataItemDao, Object[]>() {
            @Override
            public void call(LogicDataItemDao dao, Object[] objects) {
                if (query == null) return;
                Iterable<LogicDataItem> items = query.run(dao);
                if (items == null) return;
                dao.deleteInTx(items);
            }
        }, null, databaseName);
    }

    public void deleteInTx(OnDataChainRunnable<Iterable<LogicDataItem>, LogicDataItemDao, Object> query) {
        deleteInTx("", query);
    }

    /**
     * Deletes by key in one transaction; ids go to the dao without any null check.
     */
    public synchronized void deleteInTx(final String databaseName, final String... ids) {
        saveDataDao(new Action2<LogicDataItemDao, String[]>() {
            @Override
            public void call(LogicDataItemDao dao, String[] keys) {
                dao.deleteByKeyInTx(keys);
            }
        }, ids, databaseName);
    }

    public void deleteInTx(String... ids) {
        deleteInTx("", ids);
    }

    public synchronized void deleteInTx(final String databaseName, final Iterable<String> ids) {
        saveDataDao(new Action2<LogicDataItemDao, Iterable<String>>() {
            @Override
            public void call(LogicDataItemDao dao, Iterable<String> keys) {
                dao.deleteByKeyInTx(keys);
            }
        }, ids, databaseName);
    }

    public void deleteInTx(Iterable<String> ids) {
        deleteInTx("", ids);
    }

    /**
     * Empties the whole logic table after the table and column setup.
     */
    public synchronized void deleteInTxAll(final String databaseName) {
        saveDataDao(new Action2<LogicDataItemDao, Object[]>() {
            @Override
            public void call(LogicDataItemDao dao, Object[] objects) {
                dao.deleteAll();
            }
        }, null, databaseName);
    }

    public void deleteInTxAll() {
        deleteInTxAll("");
    }

    public synchronized LogicDataItem getInfo(final String databaseName, final OnDataChainRunnable<LogicDataItem, LogicDataItemDao, Object> query) {
        // This holder array lets the callback set the result. Its initial empty item is what comes
        // back when the query is null or returns null.
        final LogicDataItem result[] = new LogicDataItem[]{new LogicDataItem()};
        saveDataDao(new Action2<LogicDataItemDao, Object[]>() {
            @Override
            public void call(LogicDataItemDao dao, Object[] objects) {
                if (query == null) return;
                LogicDataItem item = query.run(dao);
                if (item == null) item = new LogicDataItem();
                result[0] = item;
            }
        }, null, databaseName);
        return result[0];
    }

    public synchronized LogicDataItem getInfo(OnDataChainRunnable<LogicDataItem, LogicDataItemDao, Object> query) {
        return getInfo("", query);
    }

    public synchronized List<LogicDataItem> getList(String databaseName, final OnDataChainRunnable<List<LogicDataItem>, LogicDataItemDao, Object> query) {
        // Filled only from a non-empty query result, so the caller always gets a non-null list.
        final List<LogicDataItem> results = new ArrayList<>();
        saveDataDao(new Action2<LogicDataItemDao, Object[]>() {
            @Override
            public void call(LogicDataItemDao dao, Object[] objects) {
                if (query == null) return;
                List<LogicDataItem> list = query.run(dao);
                if (ObjectJudge.isNullOrEmpty(list)) return;
                results.addAll(list);
            }
        }, null, databaseName);
        return results;
    }

    public List<LogicDataItem> getList(OnDataChainRunnable<List<LogicDataItem>, LogicDataItemDao, Object> query) {
        return getList("", query);
    }

    public synchronized long count(String databaseName, final OnDataChainRunnable<QueryBuilder<LogicDataItem>, LogicDataItemDao, Object> query) {
        // Holds the count set inside the callback and stays null when no builder is produced.
        final MapEntry<LogicDataItemDao, Long> countHolder = new MapEntry<>();
        saveDataDao(new Action2<LogicDataItemDao, Object[]>() {
            @Override
            public void call(LogicDataItemDao dao, Object[] objects) {
                if (query == null) return;
                QueryBuilder<LogicDataItem> queryBuilder = query.run(dao);
                if (queryBuilder == null) return;
                countHolder.setValue(queryBuilder.count());
            }
        }, null, databaseName);
        Long count = countHolder.getValue();
        // The unset case maps to 0.
        return count == null ? 0 : count;
    }

    public long count(OnDataChainRunnable<QueryBuilder<LogicDataItem>, LogicDataItemDao, Object> query) {
        return count("", query);
    }

    /**
     * Delegates to count; any count above 0, such as 1, means true.
     */
    public synchronized boolean exists(String databaseName, OnDataChainRunnable<QueryBuilder<LogicDataItem>, LogicDataItemDao, Object> query) {
        return count(databaseName, query) > 0;
    }

    public boolean exists(OnDataChainRunnable<QueryBuilder<LogicDataItem>, LogicDataItemDao, Object> query) {
        return exists("", query);
    }

    /**
     * The varargs t travel through the chain as its argument, though this callback only calls
     * query.run.
     */
    public synchronized void execute(String databaseName, final OnDataChainRunnable<Void, LogicDataItemDao, Object> query, Object... t) {
        saveDataDao(new Action2<LogicDataItemDao, Object[]>() {
            @Override
            public void call(LogicDataItemDao dao, Object[] objects) {
                if (query == null) return;
                query.run(dao);
            }
        }, t, databaseName);
    }

    public void execute(OnDataChainRunnable<Void, LogicDataItemDao, Object> query, Object... t) {
        execute("", query, t);
    }

    /**
     * Fetches the builder's rows, hands the list to onDataItemChange for in-place edits, then
     * saves the rows with updateInTx. Saving before the callback would store the unedited rows. A
     * null query stops before saveDataDao runs.
     */
    public synchronized void updates(String databaseName, final OnDataItemChangeRunnable<QueryBuilder<LogicDataItem>, LogicDataItemDao, List<LogicDataItem>> query) {
        if (query == null) return;
        saveDataDao(new Action2<LogicDataItemDao, Object[]>() {
            @Override
            public void call(LogicDataItemDao dao, Object[] objects) {
                QueryBuilder<LogicDataItem> queryBuilder = query.run(dao);
                if (queryBuilder == null) return;
                List<LogicDataItem> items = queryBuilder.list();
                if (items == null) return;
                query.onDataItemChange(items);
                dao.updateInTx(items);
            }
        }, null, databaseName);
    }

    public synchronized void updates(OnDataItemChangeRunnable<QueryBuilder<LogicDataItem>, LogicDataItemDao, List<LogicDataItem>> query) {
        updates("", query);
    }

    /**
     * Null or empty input returns without touching the database; otherwise the entities are
     * updated by primary key in a single transaction.
     */
    public synchronized void updates(String databaseName, Collection<LogicDataItem> items) {
        if (ObjectJudge.isNullOrEmpty(items)) return;
        saveDataDao(new Action2<LogicDataItemDao, Collection<LogicDataItem>>() {
            @Override
            public void call(LogicDataItemDao dao, Collection<LogicDataItem> items) {
                dao.updateInTx(items);
            }
        }, items, databaseName);
    }

    public void updates(Collection<LogicDataItem> items) {
        updates("", items);
    }
}
