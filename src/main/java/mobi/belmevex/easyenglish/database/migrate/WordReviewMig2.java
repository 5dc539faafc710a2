package mobi.belmevex.easyenglish.database.migrate;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Runs after WordReviewMigrate at version 9: words saved before then are local only, so they get
 * no server key and are marked for the next sync.
 */
public class WordReviewMig2 extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        database.execSQL("UPDATE `word_review` SET `dirty`=1, `deleted`=0, `sync_timestamp`=0,"
                + " `update_timestamp`=0, `server_key`=-1 WHERE `server_key` IS NULL");
    }
}
