/*
 * Small stand-in for DBFlow's Migration (com.raizlabs.android.dbflow 4.2), written for this
 * project: a schema change run on upgrade, inside the upgrade's transaction, as onPreMigrate,
 * migrate, onPostMigrate.
 */
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {

    void onPreMigrate();

    /**
     * Works on the given database only: opening the same database again through FlowManager
     * from here fails, since it is still being opened.
     */
    void migrate(DatabaseWrapper database);

    void onPostMigrate();
}
