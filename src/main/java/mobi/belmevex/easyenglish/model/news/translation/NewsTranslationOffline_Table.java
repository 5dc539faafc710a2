/*
 * Maps NewsTranslationOffline objects onto the SQLite table news_translation through DBFlow. The
 * static Property fields name the four columns for query building. The SQL string methods define
 * the create, insert, update and delete statements, and the bind methods fill those statements'
 * placeholders from a model in the same order. Rows are read back by loadFromCursor. The id column
 * is an autoincrement key, so update, delete, exists and getPrimaryConditionClause all find a row
 * by that id.
 */
package mobi.belmevex.easyenglish.model.news.translation;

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

public final class NewsTranslationOffline_Table extends ModelAdapter<NewsTranslationOffline> {

  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>((Class<?>) NewsTranslationOffline.class, "id");

  public static final Property<String> idNews = new Property<String>((Class<?>) NewsTranslationOffline.class, "idNews");

  public static final Property<String> lang = new Property<String>((Class<?>) NewsTranslationOffline.class, "lang");

  public static final Property<String> data = new Property<String>((Class<?>) NewsTranslationOffline.class, "data");

  /**
   * The order id, idNews, lang, data matches the column order of both the creation query and the
   * compiled insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, idNews, lang, data};

  public NewsTranslationOffline_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NewsTranslationOffline> getModelClass() {
    return NewsTranslationOffline.class;
  }

  @Override
  public final String getTableName() {
    return "`news_translation`";
  }

  @Override
  public final NewsTranslationOffline newInstance() {
    return new NewsTranslationOffline();
  }

  @Override
  @SuppressWarnings({"unchecked", "cast"})
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either id or `id`; for example "lang" becomes "`lang`" and
    // matches the third case, while a column of another table falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":
        return id;
      case "`idNews`":
        return idNews;
      case "`lang`":
        return lang;
      case "`data`":
        return data;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(NewsTranslationOffline model, Number id) {
    // Receives the key the database assigned after an insert; the Number is narrowed with
    // longValue before it is stored on the model.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(NewsTranslationOffline model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<NewsTranslationOffline> createSingleModelSaver() {
    // The autoincrement saver lets an insert leave id out so SQLite assigns it, then hands the new
    // key to updateAutoIncrement.
    return new AutoIncrementModelSaver<NewsTranslationOffline>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Leaves id out so an insert through ContentValues lets SQLite assign the key;
   * bindToContentValues puts it back when the whole row is needed.
   */
  public final void bindToInsertValues(ContentValues values, NewsTranslationOffline model) {
    values.put("`idNews`", model.getIdNews());
    values.put("`lang`", model.getLang());
    values.put("`data`", model.getData());
  }

  public final void bindToContentValues(ContentValues values, NewsTranslationOffline model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * start shifts the placeholder indices: with 0 the three values fill ?1 to ?3 of
   * getInsertStatementQuery, and with 1 (as passed by bindToStatement) they fill ?2 to ?4 after
   * the id.
   */
  public final void bindToInsertStatement(DatabaseStatement statement, NewsTranslationOffline model, int start) {
    statement.bindStringOrNull(start + 1, model.getIdNews());
    statement.bindStringOrNull(start + 2, model.getLang());
    statement.bindStringOrNull(start + 3, model.getData());
  }

  public final void bindToStatement(DatabaseStatement statement, NewsTranslationOffline model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * There are five placeholders: the first four set every column, with id set to its own current
   * value, and the fifth binds the same id into the WHERE clause, so the matched row keeps its
   * key.
   */
  public final void bindToUpdateStatement(DatabaseStatement statement, NewsTranslationOffline model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getIdNews());
    statement.bindStringOrNull(3, model.getLang());
    statement.bindStringOrNull(4, model.getData());
    statement.bindLong(5, model.getId());
  }

  public final void bindToDeleteStatement(DatabaseStatement statement, NewsTranslationOffline model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `news_translation`(`idNews`,`lang`,`data`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `news_translation`(`id`,`idNews`,`lang`,`data`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `news_translation` SET `id`=?,`idNews`=?,`lang`=?,`data`=? WHERE `id`=?";
  }

  /**
   * @return The creation query
   */
  @Override
  public final String getCreationQuery() {
    // With AUTOINCREMENT, SQLite never reuses the ids of deleted rows, so a positive id stays tied
    // to one row.
    return "CREATE TABLE IF NOT EXISTS `news_translation`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idNews` TEXT, `lang` TEXT, `data` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `news_translation` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NewsTranslationOffline model) {
    // The OrDefault readers return a default instead of failing when a column is missing or NULL,
    // so a partial projection still loads.
    model.setId(cursor.getLongOrDefault("id"));
    model.setIdNews(cursor.getStringOrDefault("idNews"));
    model.setLang(cursor.getStringOrDefault("lang"));
    model.setData(cursor.getStringOrDefault("data"));
  }

  @Override
  public final boolean exists(NewsTranslationOffline model, DatabaseWrapper wrapper) {
    // An id of zero or below counts as never saved and returns false without running the count
    // query; otherwise a row with this id must exist.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(NewsTranslationOffline.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NewsTranslationOffline model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only the id column identifies a row; two models with equal idNews and lang but different ids
    // are different rows.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
