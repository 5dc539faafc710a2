/*
 * Small stand-in for DBFlow's BaseModelQueriable (com.raizlabs.android.dbflow 4.2), written for
 * this project: the ways to run a statement on one table (From, Where, Set). Without a
 * DatabaseWrapper argument it runs on the database FlowManager registers for the table.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelQueriable<T> implements Query {

    private final Class<T> table;

    protected BaseModelQueriable(Class<T> table) {
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    /**
     * The statement this one starts with: a Select, Delete or Update.
     */
    protected abstract Query getQueryBuilderBase();

    /**
     * The query querySingle runs.
     */
    protected String getSingleQuery() {
        return getQuery();
    }

    private DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(table);
    }

    public List<T> queryList() {
        return queryList(database());
    }

    /**
     * Every row as a model, filled by the table adapter's loadFromCursor; columns left out of
     * the select get the adapter's defaults.
     */
    public List<T> queryList(DatabaseWrapper wrapper) {
        List<T> list = new ArrayList<>();
        ModelAdapter<T> modelAdapter = FlowManager.getModelAdapter(table);
        FlowCursor cursor = wrapper.rawQuery(getQuery(), null);
        try {
            while (cursor.moveToNext()) {
                T model = modelAdapter.newInstance();
                modelAdapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public T querySingle() {
        return querySingle(database());
    }

    /**
     * The first row as a model, or null.
     */
    public T querySingle(DatabaseWrapper wrapper) {
        ModelAdapter<T> modelAdapter = FlowManager.getModelAdapter(table);
        FlowCursor cursor = wrapper.rawQuery(getSingleQuery(), null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = modelAdapter.newInstance();
            modelAdapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    public FlowCursor query() {
        return query(database());
    }

    /**
     * The raw result; the caller closes it.
     */
    public FlowCursor query(DatabaseWrapper wrapper) {
        return wrapper.rawQuery(getQuery(), null);
    }

    public long count() {
        return count(database());
    }

    /**
     * The number of rows: the value of a selectCountOf query, or the row count of any other
     * select.
     */
    public long count(DatabaseWrapper wrapper) {
        Query base = getQueryBuilderBase();
        if (base instanceof Select && ((Select) base).isCount()) {
            return longValue(wrapper);
        }
        return longForQuery(wrapper, "SELECT COUNT(*) FROM (" + getQuery() + ")");
    }

    public boolean hasData() {
        return hasData(database());
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public long longValue() {
        return longValue(database());
    }

    /**
     * The first column of the first row as a long; 0 when there is no row.
     */
    public long longValue(DatabaseWrapper wrapper) {
        return longForQuery(wrapper, getQuery());
    }

    public void execute() {
        execute(database());
    }

    /**
     * Runs the statement, ignoring any result.
     */
    public void execute(DatabaseWrapper wrapper) {
        if (getQueryBuilderBase() instanceof Select) {
            query(wrapper).close();
        } else {
            wrapper.execSQL(getQuery());
        }
    }

    public long executeUpdateDelete() {
        return executeUpdateDelete(database());
    }

    /**
     * Runs an UPDATE or DELETE and returns the number of rows changed.
     */
    public long executeUpdateDelete(DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(getQuery());
        try {
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private static long longForQuery(DatabaseWrapper wrapper, String query) {
        FlowCursor cursor = wrapper.rawQuery(query, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
