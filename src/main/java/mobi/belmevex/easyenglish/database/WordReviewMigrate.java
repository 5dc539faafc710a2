/*
 * Adds five INTEGER notebook sync columns to the saved-word table during a database upgrade. The
 * addColumn calls in onPreMigrate only queue each column. The ALTER TABLE statements run
 * afterwards, when DBFlow performs the migration.
 */
package mobi.belmevex.easyenglish.database;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

import mobi.belmevex.easyenglish.model.word.WordReviewItem;

public class WordReviewMigrate extends AlterTableMigration<WordReviewItem> {

    public WordReviewMigrate(Class<WordReviewItem> tableClass) {
        super(tableClass);
    }

    @Override
    public void onPreMigrate() {
        // The notebook sync columns of version 9; existing rows get NULL until WordReviewMig2
        // fills them.
        addColumn(SQLiteType.INTEGER, "dirty");
        addColumn(SQLiteType.INTEGER, "deleted");
        addColumn(SQLiteType.INTEGER, "sync_timestamp");
        addColumn(SQLiteType.INTEGER, "update_timestamp");
        addColumn(SQLiteType.INTEGER, "server_key");
    }
}
