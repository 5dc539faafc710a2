/*
 * Small stand-in for DBFlow's BaseMigration (com.raizlabs.android.dbflow 4.2), written for this
 * project: a Migration with empty onPreMigrate/onPostMigrate.
 */
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class BaseMigration implements Migration {

    @Override
    public void onPreMigrate() {
    }

    @Override
    public abstract void migrate(DatabaseWrapper database);

    @Override
    public void onPostMigrate() {
    }
}
