/*
 * Small stand-in for DBFlow's SQLOperator (com.raizlabs.android.dbflow 4.2), written for this
 * project: one condition (or group of conditions) of a WHERE clause.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public interface SQLOperator {

    /**
     * Appends this condition's SQL text; values are written as escaped literals.
     */
    void appendConditionToQuery(QueryBuilder queryBuilder);
}
