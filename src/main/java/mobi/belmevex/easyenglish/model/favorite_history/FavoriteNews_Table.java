/*
 * DBFlow ModelAdapter that maps FavoriteNews objects to the favorite_news table. It supplies the
 * table name, the column properties and the SQL text for create, insert, update and delete. It
 * binds model fields to those statements' placeholders in the column order id, data, date. Rows
 * are read back through loadFromCursor, and the existence check and the update and delete keys all
 * match on id.
 */
package mobi.belmevex.easyenglish.model.favorite_history;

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
 * Adapter between FavoriteNews and `favorite_news`, one row per article id. The TEXT id comes
 * from the caller, so the insert binds it.
 */
public final class FavoriteNews_Table extends ModelAdapter<FavoriteNews> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<String>(FavoriteNews.class, "id");

  public static final Property<String> data = new Property<String>(FavoriteNews.class, "data");

  public static final Property<Long> date = new Property<Long>(FavoriteNews.class, "date");

  /**
   * Same column order as every query below; getAllColumnProperties returns this array, so a new
   * column must be added here, in the SQL strings and in each bind method.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,data,date};

  public FavoriteNews_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FavoriteNews> getModelClass() {
    return FavoriteNews.class;
  }

  @Override
  public final String getTableName() {
    return "`favorite_news`";
  }

  @Override
  public final FavoriteNews newInstance() {
    return new FavoriteNews();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalises the name to its backquoted form before the switch, so both "id" and "`id`"
    // resolve to the id property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`data`": {
        return data;
      }
      case "`date`": {
        return date;
      }
      default: {
        // Any other name, once quoted, throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, FavoriteNews model) {

    contentValues.put("`id`", model.id);

    contentValues.put("`data`", model.data);

    contentValues.put("`date`", model.date);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FavoriteNews model,
      int start) {

    // start shifts all three positions, so with start 0 the values fill placeholders 1 to 3 of
    // getCompiledStatementQuery. A null id or data binds as SQL NULL, while date is a primitive
    // and always binds a number.
    statement.bindStringOrNull(1 + start, model.id);

    statement.bindStringOrNull(2 + start, model.data);

    statement.bindLong(3 + start, model.date);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FavoriteNews model) {
    // id is bound as the SET value (? 1) and again as the WHERE key (? 4).
    statement.bindStringOrNull(1 , model.id);

    statement.bindStringOrNull(2 , model.data);

    statement.bindLong(3 , model.date);

    statement.bindStringOrNull(4 , model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FavoriteNews model) {
    // Fills the single WHERE placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1 , model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `favorite_news`(`id`,`data`,`date`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Because model.id fills both the SET id and the WHERE id, this update rewrites data and date
    // of the row with that id and leaves the key unchanged.
    return "UPDATE `favorite_news` SET `id`=?,`data`=?,`date`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `favorite_news` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again without error once the table is there; id is the only key,
    // so two favourites with the same article id cannot both be stored.
    return "CREATE TABLE IF NOT EXISTS `favorite_news`(`id` TEXT, `data` TEXT, `date` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FavoriteNews model) {
    // Reads by column name; a NULL column gets the cursor's default, null for the strings and 0
    // for the long date, instead of failing.
    model.id = cursor.getStringOrDefault("id");
    model.data = cursor.getStringOrDefault("data");
    model.date = cursor.getLongOrDefault("date");
  }

  @Override
  public final boolean exists(FavoriteNews model, DatabaseWrapper wrapper) {
    // Counts the rows matching getPrimaryConditionClause, so existence means at least one row with
    // this model's id.
    return SQLite.selectCountOf()
    .from(FavoriteNews.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FavoriteNews model) {
    // Builds WHERE `id` = model.id; exists() relies on it, so it must cover every primary key
    // column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

}
