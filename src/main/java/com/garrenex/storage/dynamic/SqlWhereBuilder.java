/*
 * Builds the text of a SQL WHERE expression by appending clauses to a buffer that starts as "1=1".
 * Because of that seed, every clause can begin with " and " or " or " without treating the first
 * one differently. Callers create an instance through builder(), chain andWhere, orWhere and
 * andConditionWhere, and then call build. For example, builder().andWhere("name", SqlOperator.eq,
 * "O'Neil").build() gives "1=1 and name = 'O''Neil'".
 */
package com.garrenex.storage.dynamic;

import android.text.TextUtils;

public class SqlWhereBuilder {
    private StringBuilder _where;
    private SqlWhereBuilder() {
        _where = new StringBuilder("1=1");
    }

    public static SqlWhereBuilder builder() {
        return new SqlWhereBuilder();
    }

    /**
     * Maps each of the six comparison operators to its SQL symbol.
     */
    String _operator(SqlOperator operator) {
        String sqlOperator = "";
        if (operator == SqlOperator.eq)
            sqlOperator = "=";
        else if (operator == SqlOperator.ne)
            sqlOperator = "!=";
        else if (operator == SqlOperator.gt)
            sqlOperator = ">";
        else if (operator == SqlOperator.lt)
            sqlOperator = "<";
        else if (operator == SqlOperator.ge)
            sqlOperator = ">=";
        else if (operator == SqlOperator.le)
            sqlOperator = "<=";

        return sqlOperator;
    }

    public SqlWhereBuilder andWhere(String field, SqlOperator operator, String fieldValue) {
        // An empty field, null operator or empty value skips the clause without any error.
        if (TextUtils.isEmpty(field) || operator == null || TextUtils.isEmpty(fieldValue))
            return this;

        // The value is always written as a quoted text literal with its single quotes doubled.
        _where.append(" and ")
                .append(field)
                .append(" ")
                .append(_operator(operator))
                .append(String.format(" '%s'", fieldValue.replace("'", "''")));
        return this;
    }

    public SqlWhereBuilder orWhere(SqlWhereBuilder whereBuilder) {
        if (whereBuilder == null)
            return this;

        // The nested builder's whole text, including its own "1=1", is put in parentheses. Since
        // and binds tighter than or, "1=1 and a = '1' or (1=1 and b = '2')" matches rows meeting
        // either clause.
        _where.append(" or (")
                .append(whereBuilder._where.toString()).append(")");
        return this;
    }

    /**
     * 查询条件
     * @param condition 如：id>2 and id<100
     *  category='com.garrenex'
     *  id>2
     *  ...
     */
    public SqlWhereBuilder andConditionWhere(String condition) {
        if (TextUtils.isEmpty(condition))
            return this;

        // The condition is appended as given, with no quoting.
        _where.append(" and ").append(condition);
        return this;
    }


    public String build() {
        return _where.toString();
    }
}
