/*
 * Small stand-in for DBFlow's DatabaseDefinition (com.raizlabs.android.dbflow 4.2), written for
 * this project: one database (its name, version, table adapters and migrations) and its open
 * connection. Subclasses are the *_Database classes.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();

    private final Map<Integer, List<Migration>> migrations = new HashMap<>();

    private FlowSQLiteOpenHelper openHelper;

    /**
     * Registers a table of this database, and this database as the one holding that table.
     */
    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    /**
     * Adds a migration run when an existing file is upgraded past {@code version - 1}.
     * Migrations of one version run in the order they were added.
     */
    protected void addMigration(int version, Migration migration) {
        List<Migration> list = migrations.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrations.put(version, list);
        }
        list.add(migration);
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public String getDatabaseName() {
        return getAssociatedDatabaseClassFile().getSimpleName();
    }

    /**
     * The file opened in the context's database folder.
     */
    public String getDatabaseFileName() {
        return getDatabaseName() + ".db";
    }

    public abstract int getDatabaseVersion();

    public abstract boolean isForeignKeysSupported();

    /**
     * Accepted for the generated classes; this stand-in runs no consistency check.
     */
    public abstract boolean areConsistencyChecksEnabled();

    /**
     * Accepted for the generated classes; this stand-in keeps no backup.
     */
    public abstract boolean backupEnabled();

    public List<ModelAdapter<?>> getModelAdapters() {
        return new ArrayList<>(modelAdapters.values());
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    public Map<Integer, List<Migration>> getMigrations() {
        return Collections.unmodifiableMap(migrations);
    }

    /**
     * Opens the database on first use (creating or upgrading the file) and returns it. Needs
     * FlowManager.init to have run. Must not be called from inside a migration of this same
     * database: use the DatabaseWrapper the migration is given.
     */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new FlowSQLiteOpenHelper(FlowManager.getContext(), this);
        }
        return AndroidDatabase.from(openHelper.getWritableDatabase());
    }

    /**
     * Closes the connection; the next getWritableDatabase opens it again.
     */
    public synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }
}
