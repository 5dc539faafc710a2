/*
 * Registers the table adapters for the favorite-news and word-history models under a DBFlow
 * database named "easynews" at schema version 2. The overrides tell DBFlow which annotated class
 * owns the database and that consistency checks, backups and foreign keys are off. No migrations
 * are registered, so this definition gives DBFlow no upgrade steps.
 */
package com.raizlabs.android.dbflow.config;

import mobi.belmevex.easyenglish.database.EasyNewsDB;
import mobi.belmevex.easyenglish.model.favorite_history.FavoriteNews_Table;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord_Table;

public final class EasyNewsDBEasyNewsDB_Database extends DatabaseDefinition {
  public EasyNewsDBEasyNewsDB_Database(DatabaseHolder holder) {
    addModelAdapter(new FavoriteNews_Table(this), holder);
    addModelAdapter(new HistoryWord_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return EasyNewsDB.class;
  }

  @Override
  public final String getDatabaseName() {
    return "easynews";
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    return 2;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }
}
