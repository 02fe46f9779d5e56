// Stand-in for LitePal 3.x (org.litepal), written from its callers: a small ORM over
// android.database.sqlite with a table per entity class.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.DataHandler;

/**
 * Entry point: set up once with the application context, then query entities by class.
 */
public class LitePal {
    private static final String DATABASE = "litepal.db";
    private static Context context;
    private static SQLiteOpenHelper helper;

    /** Opens the database of this context; a new context (a new application) opens its own. */
    public static synchronized void initialize(Context appContext) {
        Context ctx = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (ctx != context) {
            if (helper != null) {
                helper.close();
                helper = null;
            }
            context = ctx;
            DataHandler.forgetTables();
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, DATABASE, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are made per entity class on first use
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** conditions: a SQL where clause with ? marks, then one argument per mark. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().findFirst(modelClass);
    }

    /** Deletes the rows that match the conditions (all rows when none); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataHandler.delete(modelClass, FluentQuery.clause(conditions), FluentQuery.args(conditions));
    }
}
