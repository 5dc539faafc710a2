/*
 * Builds the DBFlow definition of the "news_offline" database. The constructor registers four
 * table adapters and one migration with the shared holder. The overrides report the owning class,
 * the name, version 4, and that consistency checks, backups and foreign keys are off.
 */
package com.raizlabs.android.dbflow.config;

import mobi.belmevex.easyenglish.database.NewsOfflineDB;
import mobi.belmevex.easyenglish.database.migrate.NewsOfflineMig2;
import mobi.belmevex.easyenglish.model.news.NewsDetailOffline_Table;
import mobi.belmevex.easyenglish.model.news.NewsOffline;
import mobi.belmevex.easyenglish.model.news.NewsOffline_Table;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem_Table;
import mobi.belmevex.easyenglish.model.news.translation.NewsTranslationOffline_Table;

public final class NewsOfflineDBNewsOfflineDB_Database extends DatabaseDefinition {
  public NewsOfflineDBNewsOfflineDB_Database(DatabaseHolder holder) {
    addModelAdapter(new NewsDetailOffline_Table(this), holder);
    addModelAdapter(new NewsOffline_Table(this), holder);
    addModelAdapter(new NewsTranslationOffline_Table(this), holder);
    // Unlike the other three adapters, this one is handed the holder as well as the definition.
    addModelAdapter(new SeenNewsItem_Table(holder, this), holder);
    // Keyed to version 4, the same number getDatabaseVersion returns, and built with the
    // NewsOffline model class whose table it alters.
    addMigration(4, new NewsOfflineMig2(NewsOffline.class));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return NewsOfflineDB.class;
  }

  @Override
  public final String getDatabaseName() {
    return "news_offline";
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
    // Must stay at least 4 so that the migration keyed to 4 in the constructor stays inside the
    // version range DBFlow applies on upgrade.
    return 4;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }
}
