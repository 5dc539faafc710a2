/*
 * Maps WordReviewItem to SQLite for DBFlow: the static Property fields name the columns for
 * building queries, the fixed SQL strings give create, insert, update and delete statements, and
 * the bind methods fill their placeholders from the model's getters. ALL_COLUMN_PROPERTIES, the
 * queries, the binders and loadFromCursor all follow one column order, id first and server_key
 * last; placeholder numbers depend on it, so a new column must be added to each of them and to
 * getProperty. loadFromCursor is the way back, setting each field from a row, and
 * getPrimaryConditionClause and exists identify a row by id alone.
 */
package mobi.belmevex.easyenglish.model.word;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter between WordReviewItem and the `word_review` table of WordReviewDB. The id column is
 * AUTOINCREMENT, so SQLite assigns it on insert and the saver writes it back into the model.
 */
public final class WordReviewItem_Table extends ModelAdapter<WordReviewItem> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(WordReviewItem.class, "id");

  /**
   * Column names equal WordReviewItem's field names; loadFromCursor reads the same names without
   * backticks.
   */
  public static final Property<String> word = new Property<String>(WordReviewItem.class, "word");

  public static final Property<String> mean = new Property<String>(WordReviewItem.class, "mean");

  public static final Property<String> phonetic = new Property<String>(WordReviewItem.class, "phonetic");

  public static final Property<String> note = new Property<String>(WordReviewItem.class, "note");

  public static final Property<String> kind = new Property<String>(WordReviewItem.class, "kind");

  public static final Property<Integer> level = new Property<Integer>(WordReviewItem.class, "level");

  /**
   * Typed Boolean here, though the column is INTEGER and the binders write 1 or 0.
   */
  public static final Property<Boolean> favorite = new Property<Boolean>(WordReviewItem.class, "favorite");

  public static final Property<Integer> remember = new Property<Integer>(WordReviewItem.class, "remember");

  public static final Property<String> tagColor = new Property<String>(WordReviewItem.class, "tagColor");

  public static final Property<String> category = new Property<String>(WordReviewItem.class, "category");

  public static final Property<Long> date = new Property<Long>(WordReviewItem.class, "date");

  public static final Property<Integer> dirty = new Property<Integer>(WordReviewItem.class, "dirty");

  public static final Property<Integer> deleted = new Property<Integer>(WordReviewItem.class, "deleted");

  public static final Property<Long> sync_timestamp = new Property<Long>(WordReviewItem.class, "sync_timestamp");

  public static final Property<Long> update_timestamp = new Property<Long>(WordReviewItem.class, "update_timestamp");

  public static final Property<Integer> server_key = new Property<Integer>(WordReviewItem.class, "server_key");

  /**
   * A shared static array that getAllColumnProperties returns as is, so any change to its contents
   * is seen by every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,word,mean,phonetic,note,kind,level,favorite,remember,tagColor,category,date,dirty,deleted,sync_timestamp,update_timestamp,server_key};

  /**
   * Forwards the database definition to ModelAdapter unchanged.
   */
  public WordReviewItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<WordReviewItem> getModelClass() {
    return WordReviewItem.class;
  }

  @Override
  public final String getTableName() {
    // The name carries its backticks, matching the quoted names in the SQL strings below.
    return "`word_review`";
  }

  @Override
  public final WordReviewItem newInstance() {
    return new WordReviewItem();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "word" and "`word`" both reach the "`word`"
    // case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`word`": {
        return word;
      }
      case "`mean`": {
        return mean;
      }
      case "`phonetic`": {
        return phonetic;
      }
      case "`note`": {
        return note;
      }
      case "`kind`": {
        return kind;
      }
      case "`level`": {
        return level;
      }
      case "`favorite`": {
        return favorite;
      }
      case "`remember`": {
        return remember;
      }
      case "`tagColor`": {
        return tagColor;
      }
      case "`category`": {
        return category;
      }
      case "`date`": {
        return date;
      }
      case "`dirty`": {
        return dirty;
      }
      case "`deleted`": {
        return deleted;
      }
      case "`sync_timestamp`": {
        return sync_timestamp;
      }
      case "`update_timestamp`": {
        return update_timestamp;
      }
      case "`server_key`": {
        return server_key;
      }
      default: {
        // Matching is exact after quoting, so "Word" or another table's column ends here with
        // IllegalArgumentException.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(WordReviewItem model, Number id) {
    // Receives the row id SQLite assigned on insert and stores it as an int in the model.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(WordReviewItem model) {
    // Boxes the int id; 0 for a model that was never saved.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the names in the SQL strings.
    return "id";
  }

  @Override
  public final ModelSaver<WordReviewItem> createSingleModelSaver() {
    // Creates a fresh saver on each call rather than sharing one.
    return new AutoIncrementModelSaver<WordReviewItem>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Insert values leave out id so that SQLite's AUTOINCREMENT picks it. bindToContentValues adds
   * id for updates.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, WordReviewItem model) {
    // Keys carry backticks like the table's column names; a null string is stored as SQL NULL.
    contentValues.put("`word`", model.getWord());
    contentValues.put("`mean`", model.getMean());
    contentValues.put("`phonetic`", model.getPhonetic());
    contentValues.put("`note`", model.getNote());
    contentValues.put("`kind`", model.getKind());
    contentValues.put("`level`", model.getLevel());
    // SQLite has no boolean type, so true is stored as 1 and false as 0.
    contentValues.put("`favorite`", model.isFavorite() ? 1 : 0);
    contentValues.put("`remember`", model.getRemember());
    contentValues.put("`tagColor`", model.getTagColor());
    contentValues.put("`category`", model.getCategory());
    contentValues.put("`date`", model.getDate());
    contentValues.put("`dirty`", model.getDirty());
    contentValues.put("`deleted`", model.getDeleted());
    contentValues.put("`sync_timestamp`", model.getSync_timestamp());
    contentValues.put("`update_timestamp`", model.getUpdate_timestamp());
    contentValues.put("`server_key`", model.getServer_key());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, WordReviewItem model) {
    // Puts id ahead of the other columns; the rest come from bindToInsertValues, so both methods
    // always agree on those columns.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, WordReviewItem model,
      int start) {
    // Placeholders are offset by start: with start 0 they fill getInsertStatementQuery, with
    // start 1 they follow id in getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getWord());
    statement.bindStringOrNull(2 + start, model.getMean());
    statement.bindStringOrNull(3 + start, model.getPhonetic());
    statement.bindStringOrNull(4 + start, model.getNote());
    statement.bindStringOrNull(5 + start, model.getKind());
    // Numbers go through bindLong and strings through bindStringOrNull, which binds SQL NULL for a
    // null field.
    statement.bindLong(6 + start, model.getLevel());
    // The boolean is bound as 1 or 0, matching bindToInsertValues.
    statement.bindLong(7 + start, model.isFavorite() ? 1L : 0L);
    statement.bindLong(8 + start, model.getRemember());
    statement.bindStringOrNull(9 + start, model.getTagColor());
    statement.bindStringOrNull(10 + start, model.getCategory());
    statement.bindLong(11 + start, model.getDate());
    statement.bindLong(12 + start, model.getDirty());
    statement.bindLong(13 + start, model.getDeleted());
    statement.bindLong(14 + start, model.getSync_timestamp());
    statement.bindLong(15 + start, model.getUpdate_timestamp());
    // server_key takes the last index: 16 with start 0, the count of placeholders in
    // getInsertStatementQuery, and 17 with start 1.
    statement.bindLong(16 + start, model.getServer_key());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, WordReviewItem model) {
    // id takes placeholder 1, and start 1 moves word to 2 and server_key to 17, the 17
    // placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, WordReviewItem model) {
    // id is bound twice: as the first SET value and as the WHERE key (the last placeholder).
    statement.bindLong(1, model.getId());
    // From here on the indexes follow the SET list of getUpdateStatementQuery, each one above its
    // insert position since id comes first.
    statement.bindStringOrNull(2, model.getWord());
    statement.bindStringOrNull(3, model.getMean());
    statement.bindStringOrNull(4, model.getPhonetic());
    statement.bindStringOrNull(5, model.getNote());
    statement.bindStringOrNull(6, model.getKind());
    statement.bindLong(7, model.getLevel());
    statement.bindLong(8, model.isFavorite() ? 1L : 0L);
    statement.bindLong(9, model.getRemember());
    statement.bindStringOrNull(10, model.getTagColor());
    statement.bindStringOrNull(11, model.getCategory());
    statement.bindLong(12, model.getDate());
    statement.bindLong(13, model.getDirty());
    statement.bindLong(14, model.getDeleted());
    statement.bindLong(15, model.getSync_timestamp());
    statement.bindLong(16, model.getUpdate_timestamp());
    statement.bindLong(17, model.getServer_key());
    // Binding the model's current id both here and in SET leaves the key unchanged while every
    // other column is overwritten.
    statement.bindLong(18, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, WordReviewItem model) {
    // The only placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    // Sixteen columns and sixteen placeholders, matching bindToInsertStatement with start 0.
    return "INSERT INTO `word_review`(`word`,`mean`,`phonetic`,`note`,`kind`,`level`,`favorite`,`remember`,`tagColor`,`category`,`date`,`dirty`,`deleted`,`sync_timestamp`,`update_timestamp`,`server_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seventeen columns with id first, matching bindToStatement.
    return "INSERT INTO `word_review`(`id`,`word`,`mean`,`phonetic`,`note`,`kind`,`level`,`favorite`,`remember`,`tagColor`,`category`,`date`,`dirty`,`deleted`,`sync_timestamp`,`update_timestamp`,`server_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eighteen placeholders: seventeen SET values and the WHERE id, matching
    // bindToUpdateStatement.
    return "UPDATE `word_review` SET `id`=?,`word`=?,`mean`=?,`phonetic`=?,`note`=?,`kind`=?,`level`=?,`favorite`=?,`remember`=?,`tagColor`=?,`category`=?,`date`=?,`dirty`=?,`deleted`=?,`sync_timestamp`=?,`update_timestamp`=?,`server_key`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by id only; a model with id 0 matches no row, since AUTOINCREMENT ids start at 1.
    return "DELETE FROM `word_review` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op on a table that already exists, so changing the columns
    // here does not alter a table created before.
    return "CREATE TABLE IF NOT EXISTS `word_review`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `mean` TEXT, `phonetic` TEXT, `note` TEXT, `kind` TEXT, `level` INTEGER, `favorite` INTEGER, `remember` INTEGER, `tagColor` TEXT, `category` TEXT, `date` INTEGER, `dirty` INTEGER, `deleted` INTEGER, `sync_timestamp` INTEGER, `update_timestamp` INTEGER, `server_key` INTEGER)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, WordReviewItem model) {
    // The OrDefault getters give 0, null or false for a missing or NULL column instead of
    // throwing, so a NULL server_key loads as 0, not -1, and a NULL dirty as 0, not 1.
    model.setId(cursor.getIntOrDefault("id"));
    model.setWord(cursor.getStringOrDefault("word"));
    model.setMean(cursor.getStringOrDefault("mean"));
    model.setPhonetic(cursor.getStringOrDefault("phonetic"));
    model.setNote(cursor.getStringOrDefault("note"));
    model.setKind(cursor.getStringOrDefault("kind"));
    model.setLevel(cursor.getIntOrDefault("level"));
    // A stored 1 reads back as true, undoing the 1/0 encoding of the binders.
    model.setFavorite(cursor.getBooleanOrDefault("favorite"));
    model.setRemember(cursor.getIntOrDefault("remember"));
    model.setTagColor(cursor.getStringOrDefault("tagColor"));
    model.setCategory(cursor.getStringOrDefault("category"));
    model.setDate(cursor.getLongOrDefault("date"));
    model.setDirty(cursor.getIntOrDefault("dirty"));
    model.setDeleted(cursor.getIntOrDefault("deleted"));
    model.setSync_timestamp(cursor.getLongOrDefault("sync_timestamp"));
    model.setUpdate_timestamp(cursor.getLongOrDefault("update_timestamp"));
    model.setServer_key(cursor.getIntOrDefault("server_key"));
  }

  @Override
  public final boolean exists(WordReviewItem model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as not yet saved, so no count query is run for it.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(WordReviewItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(WordReviewItem model) {
    // Matches on id alone; exists runs its count query with this clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
