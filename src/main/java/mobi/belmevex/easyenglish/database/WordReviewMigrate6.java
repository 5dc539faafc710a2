/*
 * Adds a TEXT column named kind to the WordReviewItem table through a DBFlow alter-table
 * migration.
 */
package mobi.belmevex.easyenglish.database;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

import mobi.belmevex.easyenglish.model.word.WordReviewItem;

public class WordReviewMigrate6 extends AlterTableMigration<WordReviewItem> {

    public WordReviewMigrate6(Class<WordReviewItem> tableClass) {
        super(tableClass);
    }

    @Override
    public void onPreMigrate() {
        // Queued before migrate runs; existing rows get NULL in the new column.
        addColumn(SQLiteType.TEXT, "kind");
    }
}
