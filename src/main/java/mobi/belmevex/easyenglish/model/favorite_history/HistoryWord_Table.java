/*
 * Maps HistoryWord objects to rows of the SQLite table `words` for the DBFlow library, which calls
 * these methods to create the table, insert, update, delete, load rows and check whether a row
 * exists. Columns are id, word and date. The id is an auto-increment key that SQLite assigns on
 * insert and the saver writes back into the model. The insert, update and delete queries each pair
 * with a bind method that fills their "?" placeholders by position, so the column order in a query
 * and in its bind method must stay the same.
 */
package mobi.belmevex.easyenglish.model.favorite_history;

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

public final class HistoryWord_Table extends ModelAdapter<HistoryWord> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(HistoryWord.class, "id");

  public static final Property<String> word = new Property<String>(HistoryWord.class, "word");

  public static final Property<String> date = new Property<String>(HistoryWord.class, "date");

  /**
   * Column order here is id, word, date, the same order used by getCompiledStatementQuery and
   * getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,word,date};

  public HistoryWord_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HistoryWord> getModelClass() {
    return HistoryWord.class;
  }

  @Override
  public final String getTableName() {
    return "`words`";
  }

  @Override
  public final HistoryWord newInstance() {
    return new HistoryWord();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "word" and "`word`" match a case below; any other name throws rather
    // than returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`word`": {
        return word;
      }
      case "`date`": {
        return date;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(HistoryWord model, Number id) {
    // The key SQLite assigned comes in as a Number and is narrowed to int to fit the model's int
    // field.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(HistoryWord model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<HistoryWord> createSingleModelSaver() {
    // Because this saver handles auto-increment, both insert forms below are kept: one without id
    // so SQLite assigns it, and one with id for a model that already carries a key.
    return new AutoIncrementModelSaver<HistoryWord>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, HistoryWord model) {

    // id is left out here so that an insert through these values lets SQLite pick the key;
    // bindToContentValues adds it when the full row is wanted.
    contentValues.put("`word`", model.word);

    contentValues.put("`date`", model.date);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, HistoryWord model) {
    contentValues.put("`id`", model.id);

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HistoryWord model,
      int start) {

    // start shifts the placeholder indexes: with start 0 word and date go to 1 and 2 of
    // getInsertStatementQuery, and with start 1 (from bindToStatement) they go to 2 and 3, after
    // id.
    statement.bindStringOrNull(1 + start, model.word);

    statement.bindStringOrNull(2 + start, model.date);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HistoryWord model) {
    // Fills the three placeholders of getCompiledStatementQuery: id at 1, then word and date at 2
    // and 3 through the shared insert binder.
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HistoryWord model) {
    // id is bound twice, as the SET value at 1 and as the WHERE key at 4, matching the four
    // placeholders of getUpdateStatementQuery.
    statement.bindLong(1 , model.id);

    statement.bindStringOrNull(2 , model.word);

    statement.bindStringOrNull(3 , model.date);

    statement.bindLong(4 , model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HistoryWord model) {
    statement.bindLong(1 , model.id);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `words`(`word`,`date`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `words`(`id`,`word`,`date`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `words` SET `id`=?,`word`=?,`date`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `words` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `words`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `date` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HistoryWord model) {
    // The OrDefault reads return 0 or null when the column is absent or NULL instead of failing.
    model.id = cursor.getIntOrDefault("id");
    model.word = cursor.getStringOrDefault("word");
    model.date = cursor.getStringOrDefault("date");
  }

  @Override
  public final boolean exists(HistoryWord model, DatabaseWrapper wrapper) {
    // An id of 0 or less, such as a fresh model that was never saved, counts as absent without
    // running the count query.
    return model.id > 0 && SQLite.selectCountOf()
    .from(HistoryWord.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HistoryWord model) {
    // Builds the single condition id = model.id that exists uses to find this row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

}
