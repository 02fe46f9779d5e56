// Stand-in for LitePal 3.x (org.litepal), written from its callers.
package org.litepal.crud;

import android.util.Log;

import org.litepal.crud.async.SaveExecutor;

/**
 * Superclass of the stored entities: each field of a plain type is a column of the table named
 * after the class; a field named id holds the row id.
 */
public class LitePalSupport {
    /** Row id once saved or found, 0 before. */
    transient long baseObjId;

    /** Inserts this object, or writes all its fields into its row when it is stored already. */
    public boolean save() {
        try {
            DataHandler.save(this);
            return true;
        } catch (RuntimeException e) {
            Log.e("LitePal", "save of " + getClass().getSimpleName() + " failed", e);
            return false;
        }
    }

    public SaveExecutor saveAsync() {
        return new SaveExecutor(this::save);
    }

    /**
     * Writes into row id the fields whose values differ from those of a new object of this
     * class; returns the number of rows changed.
     */
    public int update(long id) {
        return DataHandler.update(this, id);
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = DataHandler.delete(getClass(), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
