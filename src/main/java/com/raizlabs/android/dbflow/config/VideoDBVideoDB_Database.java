/*
 * Declares the "favorite_video" DBFlow database at version 1, holding only the video-object table.
 * The constructor registers that one adapter with the holder and adds no migrations. The overrides
 * name VideoDB as the owning class and turn off consistency checks, backups and foreign keys.
 */
package com.raizlabs.android.dbflow.config;

import mobi.belmevex.easyenglish.database.VideoDB;
import mobi.belmevex.easyenglish.model.videos.VideoObject_Table;

public final class VideoDBVideoDB_Database extends DatabaseDefinition {
  public VideoDBVideoDB_Database(DatabaseHolder holder) {
    addModelAdapter(new VideoObject_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return VideoDB.class;
  }

  @Override
  public final String getDatabaseName() {
    return "favorite_video";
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
    return 1;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }
}
