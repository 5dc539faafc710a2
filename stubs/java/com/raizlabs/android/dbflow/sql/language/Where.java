/*
 * Small stand-in for DBFlow's Where (com.raizlabs.android.dbflow 4.2), written for this project:
 * the WHERE, ORDER BY, LIMIT and OFFSET of a select, delete or update. Conditions added with
 * and/or are joined in order without parentheses (AND binds tighter than OR, as in SQL); use
 * OperatorGroup.clause(...) to group.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

public class Where<T> extends BaseModelQueriable<T> {

    private final BaseModelQueriable<T> whereBase;

    private final OperatorGroup operatorGroup;

    private final List<OrderBy> orderBys = new ArrayList<>();

    private int limit = -1;

    private int offset = -1;

    public Where(BaseModelQueriable<T> whereBase, SQLOperator... conditions) {
        super(whereBase.getTable());
        this.whereBase = whereBase;
        operatorGroup = OperatorGroup.nonGroupingClause(conditions);
    }

    public Where<T> and(SQLOperator condition) {
        operatorGroup.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        operatorGroup.or(condition);
        return this;
    }

    public Where<T> andAll(SQLOperator... conditions) {
        operatorGroup.andAll(conditions);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        OrderBy orderBy = OrderBy.fromProperty(property);
        orderBys.add(ascending ? orderBy.ascending() : orderBy.descending());
        return this;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        orderBys.add(orderBy);
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    @Override
    protected Query getQueryBuilderBase() {
        return whereBase.getQueryBuilderBase();
    }

    @Override
    protected String getSingleQuery() {
        // Adds LIMIT 1 only when no limit is set and leaves the field as is; DBFlow's
        // Where.querySingle calls limit(1), replacing any limit for good.
        return limit < 0 ? build(1) : getQuery();
    }

    @Override
    public String getQuery() {
        return build(limit);
    }

    private String build(int limitCount) {
        QueryBuilder query = new QueryBuilder(whereBase.getQuery());
        String conditions = operatorGroup.getQuery();
        if (!conditions.isEmpty()) {
            query.append(" WHERE ").append(conditions);
        }
        for (int i = 0; i < orderBys.size(); i++) {
            query.append(i == 0 ? " ORDER BY " : ",").append(orderBys.get(i).getQuery());
        }
        // With an offset but no limit this stub adds LIMIT -1, whereas DBFlow's Where writes the
        // OFFSET alone.
        if (limitCount >= 0) {
            query.append(" LIMIT ").append(limitCount);
        } else if (offset >= 0) {
            // SQLite takes OFFSET only after a LIMIT; -1 means no limit.
            query.append(" LIMIT -1");
        }
        if (offset >= 0) {
            query.append(" OFFSET ").append(offset);
        }
        return query.getQuery();
    }
}
