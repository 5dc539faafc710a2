/*
 * Small stand-in for DBFlow's SQLiteType (com.raizlabs.android.dbflow 4.2), written for this
 * project: the column types a migration can add.
 */
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER,
    REAL,
    TEXT,
    BLOB
}
