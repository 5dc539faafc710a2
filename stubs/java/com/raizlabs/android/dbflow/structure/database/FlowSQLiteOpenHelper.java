/*
 * Small stand-in for DBFlow's FlowSQLiteOpenHelper (com.raizlabs.android.dbflow 4.2), written for
 * this project: opens "<getDatabaseName()>.db" at getDatabaseVersion() for one DatabaseDefinition,
 * creates its tables and runs its migrations.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.List;

public class FlowSQLiteOpenHelper extends SQLiteOpenHelper {

    private final DatabaseDefinition databaseDefinition;

    public FlowSQLiteOpenHelper(Context context, DatabaseDefinition databaseDefinition) {
        super(context, databaseDefinition.getDatabaseFileName(), null,
                databaseDefinition.getDatabaseVersion());
        this.databaseDefinition = databaseDefinition;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        if (databaseDefinition.isForeignKeysSupported()) {
            db.setForeignKeyConstraintsEnabled(true);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        executeTableCreations(AndroidDatabase.from(db));
    }

    /**
     * Creates the tables that are missing (the creation queries say IF NOT EXISTS), then runs the
     * migrations keyed to versions oldVersion+1 .. newVersion, lowest version first and, within a
     * version, in the order they were added. SQLiteOpenHelper runs this inside one transaction.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DatabaseWrapper database = AndroidDatabase.from(db);
        executeTableCreations(database);
        for (int version = oldVersion + 1; version <= newVersion; version++) {
            List<Migration> migrations = databaseDefinition.getMigrations().get(version);
            if (migrations == null) {
                continue;
            }
            for (Migration migration : migrations) {
                migration.onPreMigrate();
                migration.migrate(database);
                migration.onPostMigrate();
            }
        }
    }

    /**
     * A file from a newer build keeps its data: missing tables are created and nothing else runs
     * (SQLiteOpenHelper would otherwise refuse to open it).
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        executeTableCreations(AndroidDatabase.from(db));
    }

    private void executeTableCreations(DatabaseWrapper database) {
        for (ModelAdapter<?> modelAdapter : databaseDefinition.getModelAdapters()) {
            database.execSQL(modelAdapter.getCreationQuery());
        }
    }
}
