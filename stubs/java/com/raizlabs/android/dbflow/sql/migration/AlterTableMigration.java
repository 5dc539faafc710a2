/*
 * Small stand-in for DBFlow's AlterTableMigration (com.raizlabs.android.dbflow 4.2), written for
 * this project: renames a table to the model's table name and/or adds columns to it.
 */
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AlterTableMigration<T> extends BaseMigration {

    private final Class<T> table;

    private final List<String[]> columns = new ArrayList<>();

    private String oldTableName;

    public AlterTableMigration(Class<T> table) {
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    /**
     * Renames the table oldName to the model's table name before columns are added.
     */
    public AlterTableMigration<T> renameFrom(String oldName) {
        oldTableName = oldName;
        return this;
    }

    /**
     * Queues "ALTER TABLE ... ADD COLUMN name type". Usually called from onPreMigrate.
     */
    public AlterTableMigration<T> addColumn(SQLiteType sqLiteType, String columnName) {
        columns.add(new String[]{QueryBuilder.stripQuotes(columnName), sqLiteType.name()});
        return this;
    }

    /**
     * Columns the table already has are skipped: a table the upgrade has just created from the
     * current schema already holds them.
     */
    @Override
    public void migrate(DatabaseWrapper database) {
        String tableName = QueryBuilder.quoteIfNeeded(FlowManager.getTableName(table));
        if (oldTableName != null) {
            database.execSQL("ALTER TABLE " + QueryBuilder.quoteIfNeeded(oldTableName)
                    + " RENAME TO " + tableName);
        }
        if (columns.isEmpty()) {
            return;
        }
        Set<String> existing = new HashSet<>();
        FlowCursor cursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
        try {
            for (String name : cursor.getColumnNames()) {
                existing.add(name.toLowerCase(Locale.ROOT));
            }
        } finally {
            cursor.close();
        }
        for (String[] column : columns) {
            if (existing.add(column[0].toLowerCase(Locale.ROOT))) {
                database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN "
                        + QueryBuilder.quote(column[0]) + " " + column[1]);
            }
        }
    }

    /**
     * Clears the queued columns, so a second run starts from onPreMigrate again.
     */
    @Override
    public void onPostMigrate() {
        columns.clear();
    }
}
