/*
 * Small stand-in for DBFlow's Operator (com.raizlabs.android.dbflow 4.2), written for this
 * project: "column op value", made by the comparison methods of Property. The value has already
 * gone through any type converter; it is written into the SQL as a literal: strings through
 * DatabaseUtils.sqlEscapeString, booleans as 1/0, numbers as is.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.Collection;

public class Operator<T> implements SQLOperator, Query {

    private final String columnName;

    private final String operation;

    private final Object value;

    private final boolean hasValue;

    /**
     * @param columnName the quoted column, e.g. "`id`"
     * @param operation  the operator with its spaces, e.g. "=" or " LIKE "
     * @param value      the value in database form; a Collection is written as "(a,b,...)"
     */
    public Operator(String columnName, String operation, Object value) {
        this(columnName, operation, value, true);
    }

    /**
     * An operator without a value, e.g. " IS NULL".
     */
    public Operator(String columnName, String operation) {
        this(columnName, operation, null, false);
    }

    private Operator(String columnName, String operation, Object value, boolean hasValue) {
        this.columnName = columnName;
        this.operation = operation;
        this.value = value;
        this.hasValue = hasValue;
    }

    /**
     * "= null" is written "IS NULL" and "!= null" "IS NOT NULL", which is what SQL needs to match
     * NULL.
     */
    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(columnName);
        if (!hasValue) {
            queryBuilder.append(operation);
        } else if (value == null && "=".equals(operation)) {
            queryBuilder.append(" IS NULL");
        } else if (value == null && "!=".equals(operation)) {
            queryBuilder.append(" IS NOT NULL");
        } else {
            queryBuilder.append(operation).append(toSqlLiteral(value));
        }
    }

    @Override
    public String getQuery() {
        QueryBuilder queryBuilder = new QueryBuilder();
        appendConditionToQuery(queryBuilder);
        return queryBuilder.getQuery();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    /**
     * The SQL literal for a value in database form.
     */
    public static String toSqlLiteral(Object value) {
        if (value == null) {
            return "NULL";
        } else if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        } else if (value instanceof Number) {
            return value.toString();
        } else if (value instanceof Collection) {
            StringBuilder list = new StringBuilder("(");
            for (Object item : (Collection<?>) value) {
                if (list.length() > 1) {
                    list.append(',');
                }
                list.append(toSqlLiteral(item));
            }
            return list.append(')').toString();
        } else if (value instanceof Enum) {
            return DatabaseUtils.sqlEscapeString(((Enum<?>) value).name());
        }
        return DatabaseUtils.sqlEscapeString(value.toString());
    }
}
