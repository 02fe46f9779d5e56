/*
 * Stores and reads OptionsItem rows in the greenDAO table cl_tb_options through insert, delete,
 * query, count, execute and update methods. Every operation goes through saveDataDao, which hands
 * a two-step chain to the inherited addDataChain. The run step makes sure the table and its
 * columns exist and returns the OptionsItemDao. The complete step passes that dao and the call's
 * data to an Action2 that holds the real operation. Overloads without a tagKey pass an empty
 * string, which the setup step turns into "privacy", and query methods return results that their
 * callbacks write into final holders such as an array, a list or a MapEntry.
 */
package com.garrenex.storage.entries;

import android.text.TextUtils;

import com.garrenex.libsdk.beans.MapEntry;
import com.garrenex.libsdk.events.Action2;
import com.garrenex.libsdk.logs.Logger;
import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.storage.beans.OptionsItem;
import com.garrenex.storage.daos.BaseCacheDao;
import com.garrenex.storage.daos.ColumnsCheck;
import com.garrenex.storage.daos.DaoSession;
import com.garrenex.storage.daos.OptionsItemDao;
import com.garrenex.storage.events.OnDataChainRunnable;
import com.garrenex.storage.events.OnDataItemChangeRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds no fields of its own; addDataChain and autoFillId come from BaseCacheDao, and the
 * overloads without a tagKey delegate to synchronized methods, so they still lock this instance.
 */
public class OptionsDataEntry extends BaseCacheDao {
    /**
     * Builds the chain step shared by every operation; any exception thrown while queuing is
     * logged and swallowed, so callers see only a missing or default result.
     */
    private synchronized <T> void saveDataDao(Action2<OptionsItemDao, T> perform,final T data,final String tagKey) {
        try {
            this.addDataChain(new OnDataChainRunnable<OptionsItemDao, DaoSession, T>() {
                @Override
                public OptionsItemDao run(DaoSession daoSession) {
                    Database db = daoSession.getDatabase();
                    // Passing true makes greenDAO create the table only when it is missing, so
                    // this step can run before every operation without failing on an existing
                    // table.
                    OptionsItemDao.createTable(db, true);
                    OptionsItemDao dao = daoSession.getOptionsItemDao();
                    // Adds any of the dao's property columns that the table lacks, keyed by tagKey
                    // or by "privacy" when tagKey is null or empty, so older tables gain new
                    // columns before the dao is used.
                    new ColumnsCheck().addColumnIfNotExist(db, (TextUtils.isEmpty(tagKey) ? "privacy" :tagKey),
                            "cl_tb_options",dao.getProperties());
                    return dao;
                }

                @Override
                public void complete(OptionsItemDao dao, T t) {
                    // A null perform still runs the table and column setup above, but no data
                    // operation follows.
                    if(perform == null){ return;}
                    perform.call(dao,t);
                }
            }, "privacy", tagKey, data);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public synchronized void insertOrReplace(final String tagKey, final OptionsItem... item) {
        saveDataDao(new Action2<OptionsItemDao, OptionsItem[]>() {
            @Override
            public void call(OptionsItemDao dao, OptionsItem... items) {
                if (items == null) return;
                for (OptionsItem item : items) {
                    // autoFillId runs on the items in order, and the loop stops at the first item
                    // for which it returns false; every item, filled or not, is then written in
                    // one transaction, replacing rows with the same key.
                    if (!autoFillId("", "", item)) {
                        break;
                    }
                }
                dao.insertOrReplaceInTx(items);
            }
        }, item, tagKey);
    }
    /**
     * Empty tagKey selects the default "privacy" key in the setup step.
     */
    public void insertOrReplace(final OptionsItem... item) {
        insertOrReplace("",item);
    }
    public synchronized void insertOrReplace(final String tagKey,final Iterable<OptionsItem> items) {
        saveDataDao(new Action2<OptionsItemDao, Iterable<OptionsItem>>() {
            @Override
            public void call(OptionsItemDao dao, Iterable<OptionsItem> items) {
                if (items == null) return;
                for (OptionsItem item : items) {
                    if (!autoFillId("", "", item)) {
                        break;
                    }
                }
                dao.insertOrReplaceInTx(items);
            }
        }, items, tagKey);
    }
    public void insertOrReplace(final Iterable<OptionsItem> items) {
        insertOrReplace("",items);
    }
    public synchronized void deleteInTx(final String tagKey,final OnDataChainRunnable<Iterable<OptionsItem>,OptionsItemDao,Object> runnable){
        saveDataDao(new Action2<OptionsItemDao, Object[]>() {
            @Override
            public void call(OptionsItemDao dao, Object... o) {
                if(runnable == null) return;
                // The caller's runnable picks the entities to delete from the dao; a null runnable
                // or a null result deletes nothing.
                Iterable<OptionsItem> entities = runnable.run(dao);
                if(entities == null) return;
                dao.deleteInTx(entities);
            }
        }, null, tagKey);
    }
    public void deleteInTx(final OnDataChainRunnable<Iterable<OptionsItem>,OptionsItemDao,Object> runnable){
        deleteInTx("",runnable);
    }
    public synchronized void deleteInTx(final String tagKey,final String... keys){
        saveDataDao(new Action2<OptionsItemDao, String[]>() {
            @Override
            public void call(OptionsItemDao dao, String... keys) {
                // Deletes by primary key in one transaction; a key with no matching row removes
                // nothing.
                dao.deleteByKeyInTx(keys);
            }
        }, keys, tagKey);
    }
    public void deleteInTx(final String... keys){
        deleteInTx("",keys);
    }
    public synchronized void deleteInTx(final String tagKey,final Iterable<String> keys){
        saveDataDao(new Action2<OptionsItemDao, Iterable<String>>() {
            @Override
            public void call(OptionsItemDao dao, Iterable<String> keys) {
                dao.deleteByKeyInTx(keys);
            }
        }, keys, tagKey);
    }
    public void deleteInTx(final Iterable<String> keys){
        deleteInTx("",keys);
    }
    public synchronized void deleteInTxAll(final String tagKey){
        saveDataDao(new Action2<OptionsItemDao, Object[]>() {
            @Override
            public void call(OptionsItemDao dao, Object... o) {
                // Clears every row of the table; tagKey reaches only the setup step and
                // addDataChain, not the delete itself.
                dao.deleteAll();
            }
        }, null, tagKey);
    }
    public void deleteInTxAll(){
        deleteInTxAll("");
    }

    public synchronized OptionsItem getInfo(final String tagKey,final OnDataChainRunnable<OptionsItem,OptionsItemDao,Object> runnable){
        // Starts with an empty OptionsItem so the method does not return null; the one-slot array
        // lets the anonymous callback swap in the found item. Example: if the runnable returns
        // null, the caller gets a fresh empty OptionsItem.
        final OptionsItem[] item = new OptionsItem[] {new OptionsItem()};
        saveDataDao(new Action2<OptionsItemDao, Object[]>() {
            @Override
            public void call(OptionsItemDao dao, Object... o) {
                if(runnable == null) return;
                OptionsItem found = runnable.run(dao);
                item[0] = (found == null) ? new OptionsItem() : found;
            }
        }, null, tagKey);
        return item[0];
    }
    public synchronized OptionsItem getInfo(final OnDataChainRunnable<OptionsItem,OptionsItemDao,Object> runnable){
        return getInfo("",runnable);
    }

    public synchronized List<OptionsItem> getList(final String tagKey,final OnDataChainRunnable<List<OptionsItem>,OptionsItemDao,Object> runnable){
        // Created here and filled from the callback, so a null runnable or a null or empty query
        // result gives an empty list instead of null.
        final List<OptionsItem> list = new ArrayList<>();
        saveDataDao(new Action2<OptionsItemDao, Object[]>() {
            @Override
            public void call(OptionsItemDao dao, Object... o) {
                if(runnable == null) return;
                List<OptionsItem> items = runnable.run(dao);
                if(ObjectJudge.isNullOrEmpty(items)) return;
                list.addAll(items);
            }
        }, null, tagKey);
        return list;
    }
    public List<OptionsItem> getList(final OnDataChainRunnable<List<OptionsItem>,OptionsItemDao,Object> runnable){
        return getList("",runnable);
    }

    public synchronized long count(final String tagKey,final OnDataChainRunnable<QueryBuilder<OptionsItem>,OptionsItemDao,Object> runnable){
        // Holds the count written by the callback; it stays unset when the runnable or its builder
        // is null.
        final MapEntry countMap = new MapEntry<>();
        saveDataDao(new Action2<OptionsItemDao, Object[]>() {
            @Override
            public void call(OptionsItemDao dao, Object... o) {
                if(runnable == null) return;
                QueryBuilder<OptionsItem> queryBuilder = runnable.run(dao);
                if(queryBuilder == null) return;
                countMap.setValue(queryBuilder.count());
            }
        }, null, tagKey);
        Long count = (Long) countMap.getValue();
        // An unset value maps to 0. Example: a null builder gives 0, and a builder matching 3 rows
        // gives 3.
        return (count == null) ? 0 : count;
    }
    public long count(final OnDataChainRunnable<QueryBuilder<OptionsItem>,OptionsItemDao,Object> runnable){
        return count("",runnable);
    }
    public synchronized boolean exists(final String tagKey,final OnDataChainRunnable<QueryBuilder<OptionsItem>,OptionsItemDao,Object> runnable){
        long count = count(tagKey,runnable);
        // Reuses count with the same builder, so it is true only for one or more matches, and a
        // null runnable gives false.
        return (count>0);
    }
    public boolean exists(final OnDataChainRunnable<QueryBuilder<OptionsItem>,OptionsItemDao,Object> runnable){
        return exists("",runnable);
    }

    /**
     * args go to addDataChain as chain data, but the wrapped call ignores them and only runs the
     * runnable against the dao, discarding its return value.
     */
    public synchronized void execute(final String tagKey,final OnDataChainRunnable<Void,OptionsItemDao,Object> runnable,Object... args){
        saveDataDao(new Action2<OptionsItemDao, Object[]>() {
            @Override
            public void call(OptionsItemDao dao, Object... o) {
                if(runnable == null) return;
                runnable.run(dao);
            }
        }, args, tagKey);
    }
    public void execute(final OnDataChainRunnable<Void,OptionsItemDao,Object> runnable,Object... args){
        execute("",runnable,args);
    }

    public synchronized void updates(final String tagKey,final OnDataItemChangeRunnable<QueryBuilder<OptionsItem>,OptionsItemDao, List<OptionsItem>> runnable){
        // A null runnable returns before anything is queued, while the other runnable-taking
        // methods still queue the table setup.
        if(runnable == null) return;
        saveDataDao(new Action2<OptionsItemDao, Object[]>() {
            @Override
            public void call(OptionsItemDao dao, Object... o) {
                QueryBuilder<OptionsItem> queryBuilder = runnable.run(dao);
                if(queryBuilder == null) return;
                List<OptionsItem> datas = queryBuilder.list();
                if(datas == null) return;
                // The callback edits the loaded entities in place, and updateInTx then writes
                // those same objects back in one transaction; updating first would save the rows
                // before they are changed.
                runnable.onDataItemChange(datas);
                dao.updateInTx(datas);
            }
        }, null, tagKey);
    }
    public synchronized void updates(final OnDataItemChangeRunnable<QueryBuilder<OptionsItem>,OptionsItemDao, List<OptionsItem>>  runnable){
        updates("", runnable);
    }

    public synchronized void updates(final String tagKey,final Collection<OptionsItem> datas){
        // A null or empty collection returns at once, so no chain step or table setup is queued.
        if(ObjectJudge.isNullOrEmpty(datas)) return;
        saveDataDao(new Action2<OptionsItemDao, Collection<OptionsItem>>() {
            @Override
            public void call(OptionsItemDao dao, Collection<OptionsItem> optionsItems) {
                dao.updateInTx(optionsItems);
            }
        }, datas,tagKey);

    }
    public void updates(final Collection<OptionsItem> datas){
        updates("",datas);
    }

}
