/*
 * DBFlow's generated GeneratedDatabaseHolder, written for this project beside the other generated config
 * classes: FlowManager.init loads it by name. It registers the built-in type converter the tables need and
 * the four databases of the app.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.SqlDateConverter;

public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        // Before the definitions: SeenNewsItem_Table reads this converter in its constructor.
        typeConverters.put(java.sql.Date.class, new SqlDateConverter());
        addDatabaseDefinition(new EasyNewsDBEasyNewsDB_Database(this));
        addDatabaseDefinition(new NewsOfflineDBNewsOfflineDB_Database(this));
        addDatabaseDefinition(new VideoDBVideoDB_Database(this));
        addDatabaseDefinition(new WordReviewDBWordReviewDB_Database(this));
    }
}
