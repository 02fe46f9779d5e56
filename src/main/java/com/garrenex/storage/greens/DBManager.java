/*
 * getInstance hands out one shared manager, and build may pin an application context to it.
 * Without a pinned context, each getDaoSession call falls back to LauncherState's context.
 * Sessions are cached by absolute file path under the instance lock, and a cached session is
 * reused only while its SQLite handle is still open.
 */
package com.garrenex.storage.greens;

import android.content.Context;

import com.garrenex.libsdk.launchs.LauncherState;
import com.garrenex.storage.daos.DaoMaster;
import com.garrenex.storage.daos.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.HashMap;
import java.util.Map;

/**
 * greenDAO数据库管理: 每个数据库名对应应用数据库目录下的"<名称>.db"及一个DaoSession,首次使用时打开,
 * 数据库被关闭后再用时重新打开。
 * 表与列由各Entry在使用前以createTable/ColumnsCheck补齐,因此升级时不删表。
 */
public class DBManager {

    /**
     * The double-checked locking in getInstance relies on volatile, so another thread never sees a
     * partly built instance.
     */
    private static volatile DBManager dbManager;

    /**
     * Keyed by absolute file path rather than by bare name, and touched only inside the
     * synchronized getDaoSession.
     */
    private final Map<String, DaoSession> sessions = new HashMap<>();

    private Context context;

    private DBManager() {
    }

    public static DBManager getInstance() {
        if (dbManager == null) {
            synchronized (DBManager.class) {
                if (dbManager == null) {
                    dbManager = new DBManager();
                }
            }
        }
        return dbManager;
    }

    /**
     * @param context 为null时使用当前应用上下文
     */
    public DBManager build(Context context) {
        // Keeping the application context stops this long-lived singleton from holding on to an
        // Activity.
        this.context = context == null ? null : context.getApplicationContext();
        return this;
    }

    public synchronized DaoSession getDaoSession(String databaseName) {
        Context current = context != null ? context : LauncherState.getApplicationContext();
        String path = current.getDatabasePath(databaseName + ".db").getAbsolutePath();
        DaoSession session = sessions.get(path);
        // A session whose SQLite handle was closed elsewhere is rebuilt here and replaces the old
        // map entry instead of being handed out.
        if (session == null || !((StandardDatabase) session.getDatabase()).getSQLiteDatabase().isOpen()) {
            Database db = new OpenHelper(current, databaseName + ".db").getWritableDb();
            // With IdentityScopeType.None, entities are not cached per session, so each query
            // builds fresh objects.
            session = new DaoMaster(db).newSession(IdentityScopeType.None);
            sessions.put(path, session);
        }
        return session;
    }

    private static class OpenHelper extends DaoMaster.OpenHelper {

        OpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Passing true (ifNotExists) keeps existing tables and their rows and only creates the
            // missing ones.
            DaoMaster.createAllTables(db, true);
        }
    }
}
