/*
 * Maps SeenNewsItem objects to the two-column `news_readed` table, with `id` as the primary key.
 * The model keeps its date as a java.sql.Date, and the column stores it as an INTEGER through a
 * SqlDateConverter taken from the DatabaseHolder when the adapter is built. The static date
 * property reaches that same converter later through FlowManager's registered adapter for the
 * model class, so the adapter must be registered before queries use that property to convert
 * values. The bind, load, exists and key-clause methods work as they do for the other table
 * adapters, each converting the date on its way in or out.
 */
package mobi.belmevex.easyenglish.model.news;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.SqlDateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.sql.Date;

/**
 * Adapter for SeenNewsItem; the date converter it holds is shared by every bind and load method.
 */
public final class SeenNewsItem_Table extends ModelAdapter<SeenNewsItem> {
  /**
   * The database property reference.
   */
  public static final Property<String> id = new Property<>(SeenNewsItem.class, "id");

  /**
   * The database property reference.
   */
  public static final TypeConvertedProperty<Long, Date> date = new TypeConvertedProperty<Long, Date>(SeenNewsItem.class,
          "date",
      true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
              // The lookup happens each time a converter is needed, and the cast assumes
              // FlowManager returns this adapter class for SeenNewsItem.
              return ((SeenNewsItem_Table)FlowManager.getInstanceAdapter(modelClass)).dateConverter;
            }
          });

  /**
   * Creates an array of  database properties
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,date};

  /**
   * Converts between java.sql.Date and the long stored in the `date` column.
   */
  private final SqlDateConverter dateConverter;

  public SeenNewsItem_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder must have a SqlDateConverter registered for Date; any other converter type fails
    // this cast with a ClassCastException.
    dateConverter = (SqlDateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<SeenNewsItem> getModelClass() {
    return SeenNewsItem.class;
  }

  @Override
  public final String getTableName() {
    return "`news_readed`";
  }

  @Override
  public final SeenNewsItem newInstance() {
    return new SeenNewsItem();
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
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
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SeenNewsItem model) {
    values.put("`id`", model.id);
    // A null date is stored as NULL without calling the converter.
    values.put("`date`", model.date != null ? dateConverter.getDBValue(model.date): null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SeenNewsItem model,
      int start) {
    statement.bindStringOrNull(1 + start, model.id);
    // bindNumberOrNull writes SQL NULL when the converted value is null, so a null date never
    // reaches the converter.
    statement.bindNumberOrNull(2 + start, model.date != null ? dateConverter.getDBValue(model.date): null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SeenNewsItem model) {
    // Positions 1 and 2 fill the SET list of getUpdateStatementQuery.
    statement.bindStringOrNull(1, model.id);
    statement.bindNumberOrNull(2, model.date != null ? dateConverter.getDBValue(model.date): null);
    // Placeholder 3 is the WHERE clause, so the row is matched by the model's current id.
    statement.bindStringOrNull(3, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SeenNewsItem model) {
    statement.bindStringOrNull(1, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `news_readed`(`id`,`date`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `news_readed` SET `id`=?,`date`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `news_readed` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The date is kept as an INTEGER column holding the converter's long value.
    return "CREATE TABLE IF NOT EXISTS `news_readed`(`id` TEXT, `date` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SeenNewsItem model) {
    model.id = cursor.getStringOrDefault("id");
    int index_date = cursor.getColumnIndex("date");
    if(index_date != -1 && !cursor.isNull(index_date)) {
      // A stored long is turned back into a Date by the same converter that produced it on insert.
      model.date = dateConverter.getModelValue(cursor.getLong(index_date));
    } else {
      // A missing or NULL column still goes through the converter, which decides the model value
      // for null.
      model.date = dateConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(SeenNewsItem model, DatabaseWrapper wrapper) {
    // True when at least one row has the model's id.
    return SQLite.selectCountOf()
    .from(SeenNewsItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SeenNewsItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key clause uses only `id`; the date plays no part in matching rows.
    clause.and(id.eq(model.id));
    return clause;
  }
}
