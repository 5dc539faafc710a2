/*
 * Small stand-in for DBFlow's From (com.raizlabs.android.dbflow 4.2), written for this project:
 * "SELECT ... FROM table" or "DELETE FROM table", to run as is or to narrow with where(...).
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class From<T> extends BaseModelQueriable<T> {

    private final Query queryBase;

    public From(Query queryBase, Class<T> table) {
        super(table);
        this.queryBase = queryBase;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }

    public Where<T> orderBy(OrderBy orderBy) {
        return where().orderBy(orderBy);
    }

    public Where<T> limit(int count) {
        return where().limit(count);
    }

    public Where<T> offset(int offset) {
        return where().offset(offset);
    }

    @Override
    protected Query getQueryBuilderBase() {
        return queryBase;
    }

    @Override
    protected String getSingleQuery() {
        return where().getSingleQuery();
    }

    @Override
    public String getQuery() {
        // Only the table name follows FROM; DBFlow's From also writes an alias and joins when
        // given.
        return queryBase.getQuery() + " FROM " + FlowManager.getTableName(getTable());
    }
}
