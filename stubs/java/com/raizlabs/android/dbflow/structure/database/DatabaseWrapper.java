/*
 * Small stand-in for DBFlow's DatabaseWrapper (com.raizlabs.android.dbflow 4.2), written for this
 * project: the open database as the adapters, queries and migrations see it.
 */
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseWrapper {

    void execSQL(String query);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    int getVersion();

    DatabaseStatement compileStatement(String rawQuery);

    FlowCursor rawQuery(String query, String[] selectionArgs);
}
