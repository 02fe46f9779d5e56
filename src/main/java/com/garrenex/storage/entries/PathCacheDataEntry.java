/*
 * Stores and reads PathCacheInfoItem rows in the greenDAO table rx_path_cache_data_item, following
 * the same method layout as OptionsDataEntry. Each public method wraps its work in an Action2 and
 * passes it, with its data and tagKey, to saveDataDao. That method queues a chain step through the
 * inherited addDataChain: the step first makes sure the table and its columns exist, then gives
 * the PathCacheInfoItemDao and the data to the action. Overloads without a tagKey pass an empty
 * string, which the setup turns into "internal". Read methods return values that their callbacks
 * place in final holders.
 */
package com.garrenex.storage.entries;

import android.text.TextUtils;

import com.garrenex.libsdk.beans.MapEntry;
import com.garrenex.libsdk.events.Action2;
import com.garrenex.libsdk.logs.Logger;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.storage.beans.PathCacheInfoItem;
import com.garrenex.storage.daos.BaseCacheDao;
import com.garrenex.storage.daos.ColumnsCheck;
import com.garrenex.storage.daos.DaoSession;
import com.garrenex.storage.daos.PathCacheInfoItemDao;
import com.garrenex.storage.events.OnDataChainRunnable;
import com.garrenex.storage.events.OnDataItemChangeRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 路径缓存数据操作类
 */
public class PathCacheDataEntry extends BaseCacheDao {

    /**
     * Every operation goes through this method; an exception while adding the chain is logged with
     * Logger.error and not rethrown, so a failed write reaches the caller only as a default or
     * empty result.
     */
    private synchronized <T> void saveDataDao(Action2<PathCacheInfoItemDao, T> perform,final T data,final String tagKey) {
        try {
            this.addDataChain(new OnDataChainRunnable<PathCacheInfoItemDao, DaoSession, T>() {
                @Override
                public PathCacheInfoItemDao run(DaoSession daoSession) {
                    Database db = daoSession.getDatabase();
                    // Passing true makes the create statement conditional, so repeating it on each
                    // call leaves an existing table and its rows in place.
                    PathCacheInfoItemDao.createTable(db, true);
                    PathCacheInfoItemDao dao = daoSession.getPathCacheInfoItemDao();
                    // Any property column missing from rx_path_cache_data_item is added before the
                    // dao is returned; the check is keyed by tagKey, or by "internal" when tagKey
                    // is null or empty.
                    new ColumnsCheck().addColumnIfNotExist(db, (TextUtils.isEmpty(tagKey) ? "internal" : tagKey),
                            "rx_path_cache_data_item",dao.getProperties());
                    return dao;
                }

                @Override
                public void complete(PathCacheInfoItemDao dao, T t) {
                    // With a null perform only the setup runs, which still creates the table and
                    // columns.
                    if(perform == null){ return;}
                    perform.call(dao,t);
                }
            }, "internal", tagKey, data);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public synchronized void insertOrReplace(final String tagKey, final PathCacheInfoItem... item) {
        saveDataDao(new Action2<PathCacheInfoItemDao, PathCacheInfoItem[]>() {
            @Override
            public void call(PathCacheInfoItemDao dao, PathCacheInfoItem... items) {
                if (items == null) return;
                for (PathCacheInfoItem item : items) {
                    // Items are passed to autoFillId one by one until it first returns false, and
                    // later items are left as given; the whole array is then inserted or replaced
                    // in one transaction.
                    if (!autoFillId("", "", item)) {
                        break;
                    }
                }
                dao.insertOrReplaceInTx(items);
            }
        }, item, tagKey);
    }
    /**
     * Uses the empty tagKey, which the setup turns into "internal".
     */
    public void insertOrReplace(final PathCacheInfoItem... item) {
        insertOrReplace("",item);
    }
    /**
     * The Iterable version runs the same id filling and one-transaction write as the varargs
     * version.
     */
    public synchronized void insertOrReplace(final String tagKey,final Iterable<PathCacheInfoItem> items) {
        saveDataDao(new Action2<PathCacheInfoItemDao, Iterable<PathCacheInfoItem>>() {
            @Override
            public void call(PathCacheInfoItemDao dao, Iterable<PathCacheInfoItem> items) {
                if (items == null) return;
                for (PathCacheInfoItem item : items) {
                    if (!autoFillId("", "", item)) {
                        break;
                    }
                }
                dao.insertOrReplaceInTx(items);
            }
        }, items, tagKey);
    }
    public void insertOrReplace(final Iterable<PathCacheInfoItem> items) {
        insertOrReplace("",items);
    }
    public synchronized void deleteInTx(final String tagKey,final OnDataChainRunnable<Iterable<PathCacheInfoItem>,PathCacheInfoItemDao,Object> runnable){
        saveDataDao(new Action2<PathCacheInfoItemDao, Object[]>() {
            @Override
            public void call(PathCacheInfoItemDao dao, Object... o) {
                if(runnable == null) return;
                // The runnable chooses the entities to delete using the dao, for example through a
                // query; a null result leaves the table unchanged.
                Iterable<PathCacheInfoItem> entities = runnable.run(dao);
                if(entities == null) return;
                dao.deleteInTx(entities);
            }
        }, null, tagKey);
    }
    public void deleteInTx(final OnDataChainRunnable<Iterable<PathCacheInfoItem>,PathCacheInfoItemDao,Object> runnable){
        deleteInTx("",runnable);
    }
    public synchronized void deleteInTx(final String tagKey,final String... keys){
        saveDataDao(new Action2<PathCacheInfoItemDao, String[]>() {
            @Override
            public void call(PathCacheInfoItemDao dao, String... keys) {
                // The keys array passed as chain data arrives here as keys.
                dao.deleteByKeyInTx(keys);
            }
        }, keys, tagKey);
    }
    public void deleteInTx(final String... keys){
        deleteInTx("",keys);
    }
    /**
     * Deletes by primary key in one transaction, as the varargs version does.
     */
    public synchronized void deleteInTx(final String tagKey,final Iterable<String> keys){
        saveDataDao(new Action2<PathCacheInfoItemDao, Iterable<String>>() {
            @Override
            public void call(PathCacheInfoItemDao dao, Iterable<String> keys) {
                dao.deleteByKeyInTx(keys);
            }
        }, keys, tagKey);
    }
    public void deleteInTx(final Iterable<String> keys){
        deleteInTx("",keys);
    }
    public synchronized void deleteInTxAll(final String tagKey){
        saveDataDao(new Action2<PathCacheInfoItemDao, Object[]>() {
            @Override
            public void call(PathCacheInfoItemDao dao, Object... o) {
                // Removes every row in the table whatever tagKey is given; tagKey only reaches the
                // setup step and addDataChain.
                dao.deleteAll();
            }
        }, null, tagKey);
    }
    public void deleteInTxAll(){
        deleteInTxAll("");
    }

    public synchronized PathCacheInfoItem getInfo(final String tagKey,final OnDataChainRunnable<PathCacheInfoItem,PathCacheInfoItemDao,Object> runnable){
        // Pre-filled with an empty PathCacheInfoItem so callers are not handed null; the one-slot
        // array lets the callback replace the value. Example: a null runnable or a runnable
        // returning null leaves an empty item.
        final PathCacheInfoItem[] item = new PathCacheInfoItem[] {new PathCacheInfoItem()};
        saveDataDao(new Action2<PathCacheInfoItemDao, Object[]>() {
            @Override
            public void call(PathCacheInfoItemDao dao, Object... o) {
                if(runnable == null) return;
                PathCacheInfoItem found = runnable.run(dao);
                item[0] = (found == null) ? new PathCacheInfoItem() : found;
            }
        }, null, tagKey);
        return item[0];
    }
    public synchronized PathCacheInfoItem getInfo(final OnDataChainRunnable<PathCacheInfoItem,PathCacheInfoItemDao,Object> runnable){
        return getInfo("",runnable);
    }

    public synchronized List<PathCacheInfoItem> getList(final String tagKey,final OnDataChainRunnable<List<PathCacheInfoItem>,PathCacheInfoItemDao,Object> runnable){
        // Results are copied into this list from the callback, so callers always get a list, which
        // is empty when the runnable is null or returns nothing.
        final List<PathCacheInfoItem> list = new ArrayList<>();
        saveDataDao(new Action2<PathCacheInfoItemDao, Object[]>() {
            @Override
            public void call(PathCacheInfoItemDao dao, Object... o) {
                if(runnable == null) return;
                List<PathCacheInfoItem> items = runnable.run(dao);
                if(ObjectJudge.isNullOrEmpty(items)) return;
                list.addAll(items);
            }
        }, null, tagKey);
        return list;
    }
    public List<PathCacheInfoItem> getList(final OnDataChainRunnable<List<PathCacheInfoItem>,PathCacheInfoItemDao,Object> runnable){
        return getList("",runnable);
    }

    public synchronized long count(final String tagKey,final OnDataChainRunnable<QueryBuilder<PathCacheInfoItem>,PathCacheInfoItemDao,Object> runnable){
        // The callback stores the long from queryBuilder.count() here; it stays null when no
        // builder is produced.
        final MapEntry countMap = new MapEntry<>();
        saveDataDao(new Action2<PathCacheInfoItemDao, Object[]>() {
            @Override
            public void call(PathCacheInfoItemDao dao, Object... o) {
                if(runnable == null) return;
                QueryBuilder<PathCacheInfoItem> queryBuilder = runnable.run(dao);
                if(queryBuilder == null) return;
                countMap.setValue(queryBuilder.count());
            }
        }, null, tagKey);
        Long count = (Long) countMap.getValue();
        // A missing count becomes 0. Example: a builder matching 5 rows returns 5, and a null
        // builder returns 0.
        return (count == null) ? 0 : count;
    }
    public long count(final OnDataChainRunnable<QueryBuilder<PathCacheInfoItem>,PathCacheInfoItemDao,Object> runnable){
        return count("",runnable);
    }
    public synchronized boolean exists(final String tagKey,final OnDataChainRunnable<QueryBuilder<PathCacheInfoItem>,PathCacheInfoItemDao,Object> runnable){
        // Delegates to count with the same tagKey and builder, so exists is true only for a count
        // of 1 or more.
        long count = count(tagKey,runnable);
        return (count>0);
    }
    public boolean exists(final OnDataChainRunnable<QueryBuilder<PathCacheInfoItem>,PathCacheInfoItemDao,Object> runnable){
        return exists("",runnable);
    }

    /**
     * args travel as chain data, but the wrapped call does not read them; only the runnable's side
     * effects on the dao matter.
     */
    public synchronized void execute(final String tagKey,final OnDataChainRunnable<Void,PathCacheInfoItemDao,Object> runnable,Object... args){
        saveDataDao(new Action2<PathCacheInfoItemDao, Object[]>() {
            @Override
            public void call(PathCacheInfoItemDao dao, Object... o) {
                if(runnable == null) return;
                runnable.run(dao);
            }
        }, args, tagKey);
    }
    public void execute(final OnDataChainRunnable<Void,PathCacheInfoItemDao,Object> runnable,Object... args){
        execute("",runnable,args);
    }

    public synchronized void updates(final String tagKey,final OnDataItemChangeRunnable<QueryBuilder<PathCacheInfoItem>,PathCacheInfoItemDao, List<PathCacheInfoItem>> runnable){
        // Returns before queuing anything when runnable is null, so no table setup happens in that
        // case.
        if(runnable == null) return;
        saveDataDao(new Action2<PathCacheInfoItemDao, Object[]>() {
            @Override
            public void call(PathCacheInfoItemDao dao, Object... o) {
                QueryBuilder<PathCacheInfoItem> queryBuilder = runnable.run(dao);
                if(queryBuilder == null) return;
                List<PathCacheInfoItem> datas = queryBuilder.list();
                if(datas == null) return;
                // The callback gets the loaded list to change in place before updateInTx writes
                // the same objects back in one transaction; reversing the two steps would store
                // unchanged values.
                runnable.onDataItemChange(datas);
                dao.updateInTx(datas);
            }
        }, null, tagKey);
    }
    public synchronized void updates(final OnDataItemChangeRunnable<QueryBuilder<PathCacheInfoItem>,PathCacheInfoItemDao, List<PathCacheInfoItem>>  runnable){
        updates("", runnable);
    }

    public synchronized void updates(final String tagKey,final Collection<PathCacheInfoItem> datas){
        // A null or empty collection skips the chain entirely, so no table or column setup runs.
        if(ObjectJudge.isNullOrEmpty(datas)) return;
        saveDataDao(new Action2<PathCacheInfoItemDao, Collection<PathCacheInfoItem>>() {
            @Override
            public void call(PathCacheInfoItemDao dao, Collection<PathCacheInfoItem> items) {
                // Updates are matched by each item's key in one transaction.
                dao.updateInTx(items);
            }
        }, datas,tagKey);

    }
    public void updates(final Collection<PathCacheInfoItem> datas){
        updates("",datas);
    }

}
