/*
 * Maps NewsOffline objects to and from the `news_data` SQLite table through DBFlow's ModelAdapter
 * contract. The static Property fields name the seven columns so queries can be built against
 * them. The bind methods copy model values into ContentValues or prepared statements, and their
 * placeholder positions must follow the column order of the SQL strings returned further down.
 * loadFromCursor reads a row back into a model. The two boolean flags are stored as INTEGER 0 or
 * 1, and `id` is the primary key that update, delete and exists all match on.
 */
package mobi.belmevex.easyenglish.model.news;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter for NewsOffline; each method fills one part of the ModelAdapter contract, so the table
 * name, column lists and SQL strings must stay in step with one another.
 */
public final class NewsOffline_Table extends ModelAdapter<NewsOffline> {
  /**
   * The database property reference.
   */
  public static final Property<String> id = new Property<>(NewsOffline.class, "id");

  /**
   * The database property reference.
   */
  public static final Property<String> simpleData = new Property<>(NewsOffline.class, "simpleData");

  /**
   * The database property reference.
   */
  public static final Property<Boolean> isDifficult = new Property<>(NewsOffline.class, "isDifficult");

  /**
   * The database property reference.
   */
  public static final Property<String> source = new Property<>(NewsOffline.class, "source");

  /**
   * The database property reference.
   */
  public static final Property<Long> date = new Property<>(NewsOffline.class, "date");

  /**
   * The database property reference.
   */
  public static final Property<String> kind = new Property<>(NewsOffline.class, "kind");

  /**
   * The database property reference.
   */
  public static final Property<Boolean> isFavorite = new Property<>(NewsOffline.class, "isFavorite");

  /**
   * Creates an array of  database properties
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,simpleData,isDifficult,source,date,kind,isFavorite};

  public NewsOffline_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NewsOffline> getModelClass() {
    return NewsOffline.class;
  }

  @Override
  public final String getTableName() {
    return "`news_data`";
  }

  @Override
  public final NewsOffline newInstance() {
    return new NewsOffline();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either "id" or "`id`"; both reach the same case, and any
    // name outside the seven columns falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`simpleData`": {
        return simpleData;
      }
      case "`isDifficult`": {
        return isDifficult;
      }
      case "`source`": {
        return source;
      }
      case "`date`": {
        return date;
      }
      case "`kind`": {
        return kind;
      }
      case "`isFavorite`": {
        return isFavorite;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NewsOffline model) {
    values.put("`id`", model.getId());
    values.put("`simpleData`", model.getSimpleData());
    // The column is INTEGER, so true is written as 1 and false as 0; loadFromCursor turns these
    // back into booleans.
    values.put("`isDifficult`", model.isDifficult()? 1: 0);
    values.put("`source`", model.getSource());
    values.put("`date`", model.getDate());
    // kind is read from the field directly, while the other values go through getters.
    values.put("`kind`", model.kind);
    values.put("`isFavorite`", model.isFavorite()? 1: 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NewsOffline model,
      int start) {
    // start shifts every placeholder, so the same binding works when these seven values do not
    // begin at position 1; with start 0, id binds to placeholder 1 and isFavorite to 7, matching
    // the column order of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getSimpleData());
    statement.bindLong(3 + start, model.isDifficult()? 1L: 0L);
    statement.bindStringOrNull(4 + start, model.getSource());
    statement.bindLong(5 + start, model.getDate());
    statement.bindStringOrNull(6 + start, model.kind);
    statement.bindLong(7 + start, model.isFavorite()? 1L: 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NewsOffline model) {
    // Positions 1 to 7 fill the SET list of getUpdateStatementQuery in its column order.
    statement.bindStringOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getSimpleData());
    statement.bindLong(3, model.isDifficult()? 1L: 0L);
    statement.bindStringOrNull(4, model.getSource());
    statement.bindLong(5, model.getDate());
    statement.bindStringOrNull(6, model.kind);
    statement.bindLong(7, model.isFavorite()? 1L: 0L);
    // Placeholder 8 is the WHERE `id`=? of the update query, so the row is found by the model's
    // current id.
    statement.bindStringOrNull(8, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NewsOffline model) {
    // The delete query has a single placeholder, the primary key.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `news_data`(`id`,`simpleData`,`isDifficult`,`source`,`date`,`kind`,`isFavorite`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `news_data` SET `id`=?,`simpleData`=?,`isDifficult`=?,`source`=?,`date`=?,`kind`=?,`isFavorite`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `news_data` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement harmless to run again on an existing table; a duplicate id
    // breaks the PRIMARY KEY constraint on insert.
    return "CREATE TABLE IF NOT EXISTS `news_data`(`id` TEXT, `simpleData` TEXT, `isDifficult` INTEGER, `source` TEXT, `date` INTEGER, `kind` TEXT, `isFavorite` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NewsOffline model) {
    // getStringOrDefault gives null when the column is missing from the cursor or holds NULL, and
    // getLongOrDefault below gives 0 in the same cases.
    model.setId(cursor.getStringOrDefault("id"));
    model.setSimpleData(cursor.getStringOrDefault("simpleData"));
    int index_isDifficult = cursor.getColumnIndex("isDifficult");
    // An index of -1 means the cursor's projection lacks this column; a missing column or a NULL
    // value both leave the flag false.
    if(index_isDifficult != -1 && !cursor.isNull(index_isDifficult)) {
      model.setDifficult(cursor.getBoolean(index_isDifficult));
    } else {
      model.setDifficult(false);
    }
    model.setSource(cursor.getStringOrDefault("source"));
    model.setDate(cursor.getLongOrDefault("date"));
    model.kind = cursor.getStringOrDefault("kind");
    int index_isFavorite = cursor.getColumnIndex("isFavorite");
    if(index_isFavorite != -1 && !cursor.isNull(index_isFavorite)) {
      model.setFavorite(cursor.getBoolean(index_isFavorite));
    } else {
      model.setFavorite(false);
    }
  }

  @Override
  public final boolean exists(NewsOffline model, DatabaseWrapper wrapper) {
    // Counts the rows whose id equals the model's id; any row found makes this true.
    return SQLite.selectCountOf()
    .from(NewsOffline.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NewsOffline model) {
    // The condition group holds only the equality on `id`, the table's sole key column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
