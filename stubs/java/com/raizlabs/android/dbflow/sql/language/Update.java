/*
 * Small stand-in for DBFlow's Update (com.raizlabs.android.dbflow 4.2), written for this project:
 * the start of "UPDATE table SET ... [WHERE ...]".
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;

public class Update<T> implements Query {

    private final Class<T> table;

    public Update(Class<T> table) {
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    /**
     * Each condition is an assignment, e.g. WordReviewItem_Table.mean.eq("x") gives `mean`='x'.
     */
    public Set<T> set(SQLOperator... conditions) {
        return new Set<>(this, table).conditions(conditions);
    }

    @Override
    public String getQuery() {
        return "UPDATE " + FlowManager.getTableName(table);
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
