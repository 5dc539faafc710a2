/*
 * Small stand-in for DBFlow's AndroidDatabaseStatement (com.raizlabs.android.dbflow 4.2), written
 * for this project: a DatabaseStatement over android.database.sqlite.SQLiteStatement.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

public class AndroidDatabaseStatement implements DatabaseStatement {

    private final SQLiteStatement statement;

    public static AndroidDatabaseStatement from(SQLiteStatement statement) {
        return new AndroidDatabaseStatement(statement);
    }

    AndroidDatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Calls SQLiteStatement.executeUpdateDelete directly, unlike DBFlow, which falls back to
     * execute() plus a changes() query on older Android releases.
     */
    @Override
    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public void bindString(int index, String s) {
        statement.bindString(index, s);
    }

    @Override
    public void bindStringOrNull(int index, String s) {
        if (s != null) {
            statement.bindString(index, s);
        } else {
            statement.bindNull(index);
        }
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long aLong) {
        statement.bindLong(index, aLong);
    }

    @Override
    public void bindLongOrNull(int index, Long aLong) {
        if (aLong != null) {
            statement.bindLong(index, aLong);
        } else {
            statement.bindNull(index);
        }
    }

    /**
     * Double and Float go to bindDouble here, unlike DBFlow, which binds every number through
     * longValue(), so 2.5 stays 2.5 rather than becoming 2.
     */
    @Override
    public void bindNumberOrNull(int index, Number number) {
        if (number == null) {
            statement.bindNull(index);
        } else if (number instanceof Double || number instanceof Float) {
            statement.bindDouble(index, number.doubleValue());
        } else {
            statement.bindLong(index, number.longValue());
        }
    }

    @Override
    public void bindDouble(int index, double aDouble) {
        statement.bindDouble(index, aDouble);
    }

    @Override
    public void bindDoubleOrNull(int index, Double aDouble) {
        if (aDouble != null) {
            statement.bindDouble(index, aDouble);
        } else {
            statement.bindNull(index);
        }
    }
}
