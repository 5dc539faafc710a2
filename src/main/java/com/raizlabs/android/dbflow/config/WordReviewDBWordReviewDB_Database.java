/*
 * Defines the "wordsreview" DBFlow database at version 9, with category and word-review tables and
 * three migrations. The constructor registers the adapters with the holder first and the
 * migrations after them. The overrides report the owning class and turn off consistency checks,
 * backups and foreign keys.
 */
package com.raizlabs.android.dbflow.config;

import mobi.belmevex.easyenglish.database.CategoryMigrate;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.database.WordReviewMigrate;
import mobi.belmevex.easyenglish.database.migrate.WordReviewMig2;
import mobi.belmevex.easyenglish.model.word.CategoryItem;
import mobi.belmevex.easyenglish.model.word.CategoryItem_Table;
import mobi.belmevex.easyenglish.model.word.WordReviewItem;
import mobi.belmevex.easyenglish.model.word.WordReviewItem_Table;

public final class WordReviewDBWordReviewDB_Database extends DatabaseDefinition {
  public WordReviewDBWordReviewDB_Database(DatabaseHolder holder) {
    addModelAdapter(new CategoryItem_Table(this), holder);
    addModelAdapter(new WordReviewItem_Table(this), holder);
    // All three migrations share key 9, so DBFlow keeps them in one list for that version in the
    // order added: the word-review table step, then WordReviewMig2, then the category table step.
    addMigration(9, new WordReviewMigrate(WordReviewItem.class));
    addMigration(9, new WordReviewMig2());
    addMigration(9, new CategoryMigrate(CategoryItem.class));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return WordReviewDB.class;
  }

  @Override
  public final String getDatabaseName() {
    return "wordsreview";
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
    // Must stay at least 9, or the migrations keyed to 9 fall outside the range DBFlow applies on
    // upgrade.
    return 9;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }
}
