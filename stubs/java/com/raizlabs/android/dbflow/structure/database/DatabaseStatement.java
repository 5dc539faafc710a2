/*
 * Small stand-in for DBFlow's DatabaseStatement (com.raizlabs.android.dbflow 4.2), written for this
 * project: a compiled statement with 1-based parameter binding. The ...OrNull binders bind NULL for
 * a null value.
 */
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {

    /**
     * Runs an UPDATE or DELETE and returns the number of rows changed.
     */
    long executeUpdateDelete();

    void execute();

    void close();

    long simpleQueryForLong();

    String simpleQueryForString();

    /**
     * Runs an INSERT and returns the new row id, or -1 if nothing was inserted.
     */
    long executeInsert();

    void bindString(int index, String s);

    void bindStringOrNull(int index, String s);

    void bindNull(int index);

    void bindLong(int index, long aLong);

    void bindLongOrNull(int index, Long aLong);

    /**
     * Double and Float are bound as REAL, other numbers as INTEGER.
     */
    void bindNumberOrNull(int index, Number number);

    void bindDouble(int index, double aDouble);

    void bindDoubleOrNull(int index, Double aDouble);
}
