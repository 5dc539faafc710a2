/*
 * Maps NewsDetailOffline objects to the SQLite table `detail_news` for the DBFlow library, with a
 * text id as primary key and a data column. The id is not generated, so the caller supplies it and
 * every insert and update binds it. Each query string pairs with a bind method that fills its "?"
 * placeholders by position, and getPrimaryConditionClause gives exists its single id condition.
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

public final class NewsDetailOffline_Table extends ModelAdapter<NewsDetailOffline> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<String>(NewsDetailOffline.class, "id");

  public static final Property<String> data = new Property<String>(NewsDetailOffline.class, "data");

  /**
   * Column order id, data matches the insert query and the table definition.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,data};

  public NewsDetailOffline_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NewsDetailOffline> getModelClass() {
    return NewsDetailOffline.class;
  }

  @Override
  public final String getTableName() {
    return "`detail_news`";
  }

  @Override
  public final NewsDetailOffline newInstance() {
    return new NewsDetailOffline();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "data" and "`data`" match; any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`data`": {
        return data;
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
  public final void bindToInsertValues(ContentValues contentValues, NewsDetailOffline model) {

    // Unlike an auto-increment table, the id goes into the insert values because nothing else
    // would set it.
    contentValues.put("`id`", model.id);

    contentValues.put("`data`", model.data);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NewsDetailOffline model,
      int start) {

    // With start 0, id and data fill placeholders 1 and 2 of getCompiledStatementQuery; start
    // shifts both when the caller puts other parameters first.
    statement.bindStringOrNull(1 + start, model.id);

    statement.bindStringOrNull(2 + start, model.data);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NewsDetailOffline model) {
    // id fills both the SET value at 1 and the WHERE key at 3 of getUpdateStatementQuery.
    statement.bindStringOrNull(1 , model.id);

    statement.bindStringOrNull(2 , model.data);

    statement.bindStringOrNull(3 , model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NewsDetailOffline model) {
    statement.bindStringOrNull(1 , model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `detail_news`(`id`,`data`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `detail_news` SET `id`=?,`data`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `detail_news` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // id is the text primary key, so inserting a second row with the same id breaks the key
    // constraint; exists is how a caller can tell whether to update instead.
    return "CREATE TABLE IF NOT EXISTS `detail_news`(`id` TEXT, `data` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NewsDetailOffline model) {
    // A NULL or absent column loads as null.
    model.id = cursor.getStringOrDefault("id");
    model.data = cursor.getStringOrDefault("data");
  }

  @Override
  public final boolean exists(NewsDetailOffline model, DatabaseWrapper wrapper) {
    // There is no unsaved key value to rule out here, so every call runs the count query on the
    // id.
    return SQLite.selectCountOf()
    .from(NewsDetailOffline.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NewsDetailOffline model) {
    // Single condition id = model.id, used by exists to match the row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

}
