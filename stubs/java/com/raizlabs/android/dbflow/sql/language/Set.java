/*
 * Small stand-in for DBFlow's Set (com.raizlabs.android.dbflow 4.2), written for this project:
 * the SET part of an UPDATE. Without a where(...), execute() updates every row.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class Set<T> extends BaseModelQueriable<T> {

    private final Update<T> update;

    private final List<SQLOperator> assignments = new ArrayList<>();

    public Set(Update<T> update, Class<T> table) {
        super(table);
        this.update = update;
    }

    public Set<T> conditions(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            // A null condition is kept and fails at getQuery; DBFlow's Set passes conditions to an
            // OperatorGroup, which drops nulls.
            assignments.add(condition);
        }
        return this;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    protected Query getQueryBuilderBase() {
        return update;
    }

    @Override
    public String getQuery() {
        QueryBuilder query = new QueryBuilder(update.getQuery()).append(" SET ");
        for (int i = 0; i < assignments.size(); i++) {
            if (i > 0) {
                query.append(',');
            }
            assignments.get(i).appendConditionToQuery(query);
        }
        return query.getQuery();
    }
}
