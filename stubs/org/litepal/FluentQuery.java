// Stand-in for LitePal 3.x (org.litepal), written from its callers.
package org.litepal;

import org.litepal.crud.DataHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A query being put together: where(...) narrows it (chained calls must all hold), order(...)
 * sorts it, and find/findFirst/findLast/count run it for an entity class.
 */
public class FluentQuery {
    private String clause;
    private final List<String> args = new ArrayList<>();
    private String order;

    public FluentQuery where(String... conditions) {
        String next = clause(conditions);
        if (next != null) {
            clause = clause == null ? next : "(" + clause + ") AND (" + next + ")";
            args.addAll(Arrays.asList(args(conditions)));
        }
        return this;
    }

    /** An ORDER BY term such as "time" or "time desc". */
    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataHandler.query(modelClass, clause, argArray(), order, null);
    }

    /** The first match in the order given, else the oldest; null when nothing matches. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> found = DataHandler.query(modelClass, clause, argArray(), order == null ? "id" : order, "1");
        return found.isEmpty() ? null : found.get(0);
    }

    /** The last match in the order given, else the newest; null when nothing matches. */
    public <T> T findLast(Class<T> modelClass) {
        List<T> found = order == null
                ? DataHandler.query(modelClass, clause, argArray(), "id DESC", "1")
                : DataHandler.query(modelClass, clause, argArray(), order, null);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    public int count(Class<?> modelClass) {
        return DataHandler.count(modelClass, clause, argArray());
    }

    private String[] argArray() {
        return args.toArray(new String[0]);
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2
                ? new String[0] : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
