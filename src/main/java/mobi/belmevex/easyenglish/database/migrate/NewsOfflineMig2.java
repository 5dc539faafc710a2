/*
 * Adds a TEXT column named kind to the offline-article table during a database upgrade.
 * onPreMigrate only queues the column, and DBFlow runs the ALTER TABLE during the migration.
 */
package mobi.belmevex.easyenglish.database.migrate;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

import mobi.belmevex.easyenglish.model.news.NewsOffline;

public class NewsOfflineMig2 extends AlterTableMigration<NewsOffline> {

    public NewsOfflineMig2(Class<NewsOffline> tableClass) {
        super(tableClass);
    }

    @Override
    public void onPreMigrate() {
        // Articles stored before version 4 get NULL for kind.
        addColumn(SQLiteType.TEXT, "kind");
    }
}
