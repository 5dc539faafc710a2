/*
 * Small stand-in for DBFlow's OperatorGroup (com.raizlabs.android.dbflow 4.2), written for this
 * project: conditions joined by AND/OR. clause() is written in parentheses when nested in another
 * group; an empty group writes nothing.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator, Query {

    private final List<SQLOperator> conditions = new ArrayList<>();

    /**
     * separators.get(i) joins conditions.get(i) to the one before it.
     */
    private final List<String> separators = new ArrayList<>();

    private final boolean useParenthesis;

    protected OperatorGroup(boolean useParenthesis) {
        this.useParenthesis = useParenthesis;
    }

    public static OperatorGroup clause() {
        return new OperatorGroup(true);
    }

    public static OperatorGroup clause(SQLOperator... conditions) {
        return clause().andAll(conditions);
    }

    /**
     * A group written without parentheses, as a WHERE clause uses.
     */
    public static OperatorGroup nonGroupingClause(SQLOperator... conditions) {
        return new OperatorGroup(false).andAll(conditions);
    }

    public OperatorGroup and(SQLOperator condition) {
        return add("AND", condition);
    }

    public OperatorGroup or(SQLOperator condition) {
        return add("OR", condition);
    }

    public OperatorGroup andAll(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            and(condition);
        }
        return this;
    }

    public OperatorGroup orAll(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            or(condition);
        }
        return this;
    }

    public int size() {
        return conditions.size();
    }

    private OperatorGroup add(String separator, SQLOperator condition) {
        if (condition != null) {
            conditions.add(condition);
            separators.add(separator);
        }
        return this;
    }

    /**
     * The conditions joined, without the surrounding parentheses.
     */
    private String body() {
        QueryBuilder body = new QueryBuilder();
        for (int i = 0; i < conditions.size(); i++) {
            QueryBuilder part = new QueryBuilder();
            conditions.get(i).appendConditionToQuery(part);
            if (part.length() == 0) {
                continue;
            }
            if (body.length() > 0) {
                body.append(' ').append(separators.get(i)).append(' ');
            }
            body.append(part);
        }
        return body.getQuery();
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        String body = body();
        if (body.isEmpty()) {
            return;
        }
        if (useParenthesis) {
            queryBuilder.append('(').append(body).append(')');
        } else {
            queryBuilder.append(body);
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
}
