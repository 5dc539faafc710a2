/*
 * Maps CategoryItem objects to and from SQLite for DBFlow: typed column properties for building
 * queries, content values and statement bindings for insert, update and delete, and cursor loading
 * for reads. Insert binding leaves out id, and updateAutoIncrement stores the key SQLite returns
 * on the model. Updates, deletes and the existence check all match rows by that id through
 * getPrimaryConditionClause, so a model must be saved once before it can be updated or deleted by
 * key.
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
 * Adapter between CategoryItem and the `category` table of WordReviewDB. The id column is
 * AUTOINCREMENT, so SQLite assigns it on insert and the saver writes it back into the model.
 */
public final class CategoryItem_Table extends ModelAdapter<CategoryItem> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(CategoryItem.class, "id");

  /**
   * Each Property names one column for typed conditions, e.g. server_key.eq(-1) selects notebooks
   * that have no server id yet.
   */
  public static final Property<String> name = new Property<String>(CategoryItem.class, "name");

  public static final Property<Long> date = new Property<Long>(CategoryItem.class, "date");

  public static final Property<Integer> dirty = new Property<Integer>(CategoryItem.class, "dirty");

  public static final Property<Integer> deleted = new Property<Integer>(CategoryItem.class, "deleted");

  public static final Property<Long> sync_timestamp = new Property<Long>(CategoryItem.class, "sync_timestamp");

  public static final Property<Long> update_timestamp = new Property<Long>(CategoryItem.class, "update_timestamp");

  public static final Property<Integer> server_key = new Property<Integer>(CategoryItem.class, "server_key");

  /**
   * Same column order as the table creation and the compiled insert; getAllColumnProperties hands
   * out this shared array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,date,dirty,deleted,sync_timestamp,update_timestamp,server_key};

  public CategoryItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CategoryItem> getModelClass() {
    return CategoryItem.class;
  }

  @Override
  public final String getTableName() {
    return "`category`";
  }

  @Override
  public final CategoryItem newInstance() {
    return new CategoryItem();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so both "name" and "`name`" reach the matching
    // case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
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
        // An unknown column, such as one from another table, throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CategoryItem model, Number id) {
    // Receives the row id SQLite assigned on insert; intValue narrows it to the int that
    // CategoryItem stores.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(CategoryItem model) {
    // 0 for a model never saved, since CategoryItem's id starts at 0 until an insert sets it.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<CategoryItem> createSingleModelSaver() {
    // This saver inserts with the statement that omits id and then passes the new row id to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<CategoryItem>();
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
  public final void bindToInsertValues(ContentValues contentValues, CategoryItem model) {
    contentValues.put("`name`", model.getName());
    contentValues.put("`date`", model.getDate());
    contentValues.put("`dirty`", model.getDirty());
    contentValues.put("`deleted`", model.getDeleted());
    contentValues.put("`sync_timestamp`", model.getSync_timestamp());
    contentValues.put("`update_timestamp`", model.getUpdate_timestamp());
    contentValues.put("`server_key`", model.getServer_key());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, CategoryItem model) {
    // id goes first, then the same seven values as an insert, so updates carry the key while
    // inserts leave it to SQLite.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CategoryItem model,
      int start) {
    // Placeholders are offset by start: with start 0 they fill getInsertStatementQuery, with
    // start 1 they follow id in getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getName());
    statement.bindLong(2 + start, model.getDate());
    statement.bindLong(3 + start, model.getDirty());
    statement.bindLong(4 + start, model.getDeleted());
    statement.bindLong(5 + start, model.getSync_timestamp());
    statement.bindLong(6 + start, model.getUpdate_timestamp());
    // server_key is written as held, so a notebook with no server id is stored with -1.
    statement.bindLong(7 + start, model.getServer_key());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CategoryItem model) {
    // id fills position 1, and the start offset of 1 moves the other seven columns to positions 2
    // to 8, matching the eight placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CategoryItem model) {
    // id is bound twice: as the first SET value and as the WHERE key (the last placeholder).
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindLong(3, model.getDate());
    statement.bindLong(4, model.getDirty());
    statement.bindLong(5, model.getDeleted());
    statement.bindLong(6, model.getSync_timestamp());
    statement.bindLong(7, model.getUpdate_timestamp());
    statement.bindLong(8, model.getServer_key());
    statement.bindLong(9, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CategoryItem model) {
    // Only the key is bound, filling the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    // Seven placeholders, filled by bindToInsertStatement with start 0: name at 1 through
    // server_key at 7.
    return "INSERT INTO `category`(`name`,`date`,`dirty`,`deleted`,`sync_timestamp`,`update_timestamp`,`server_key`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `category`(`id`,`name`,`date`,`dirty`,`deleted`,`sync_timestamp`,`update_timestamp`,`server_key`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Nine placeholders: eight SET values, then the WHERE id, matching the order in
    // bindToUpdateStatement.
    return "UPDATE `category` SET `id`=?,`name`=?,`date`=?,`dirty`=?,`deleted`=?,`sync_timestamp`=?,`update_timestamp`=?,`server_key`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `category` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table and its rows untouched when this runs again.
    return "CREATE TABLE IF NOT EXISTS `category`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `date` INTEGER, `dirty` INTEGER, `deleted` INTEGER, `sync_timestamp` INTEGER, `update_timestamp` INTEGER, `server_key` INTEGER)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CategoryItem model) {
    // Columns are read by name, and a NULL column yields the type default, e.g. a NULL server_key
    // loads as 0 rather than -1.
    model.setId(cursor.getIntOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setDate(cursor.getLongOrDefault("date"));
    model.setDirty(cursor.getIntOrDefault("dirty"));
    model.setDeleted(cursor.getIntOrDefault("deleted"));
    model.setSync_timestamp(cursor.getLongOrDefault("sync_timestamp"));
    model.setUpdate_timestamp(cursor.getLongOrDefault("update_timestamp"));
    model.setServer_key(cursor.getIntOrDefault("server_key"));
  }

  @Override
  public final boolean exists(CategoryItem model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as not yet saved, so no count query is run for it.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(CategoryItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CategoryItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    // This single id condition is the key that exists uses to find one row.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
