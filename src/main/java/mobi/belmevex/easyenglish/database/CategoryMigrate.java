/*
 * Alters the category table of CategoryItem: onPreMigrate queues five integer sync columns,
 * super.migrate adds them, and then every existing row whose server_key is NULL gets default sync
 * values.
 */
package mobi.belmevex.easyenglish.database;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import mobi.belmevex.easyenglish.model.word.CategoryItem;

public class CategoryMigrate extends AlterTableMigration<CategoryItem> {

    public CategoryMigrate(Class<CategoryItem> tableClass) {
        super(tableClass);
    }

    @Override
    public void onPreMigrate() {
        // Columns are only queued here; AlterTableMigration adds them when migrate calls super.
        addColumn(SQLiteType.INTEGER, "dirty");
        addColumn(SQLiteType.INTEGER, "deleted");
        addColumn(SQLiteType.INTEGER, "sync_timestamp");
        addColumn(SQLiteType.INTEGER, "update_timestamp");
        addColumn(SQLiteType.INTEGER, "server_key");
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        // Must run first, because the UPDATE below refers to the new columns.
        super.migrate(database);
        // Notebooks made before version 9 are local only: not on the server yet and waiting to be
        // synced.
        database.execSQL("UPDATE `category` SET `dirty`=1, `deleted`=0, `sync_timestamp`=0,"
                + " `update_timestamp`=0, `server_key`=-1 WHERE `server_key` IS NULL");
    }
}
