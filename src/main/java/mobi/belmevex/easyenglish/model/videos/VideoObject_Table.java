/*
 * Maps the VideoObject model to and from the SQLite table `video` for DBFlow's ModelAdapter.
 * Static Property fields name each of the eighteen columns for building queries, and getProperty
 * resolves a column name back to one of them. The insert and update binders write values in one
 * fixed column order, which must match the column lists in the insert and update SQL strings, so
 * positions 1 to 18 line up across those methods. The update binder adds the id again as a
 * nineteenth value for its WHERE clause. loadFromCursor reads columns by name, while exists and
 * delete find a row only by its id.
 */
package mobi.belmevex.easyenglish.model.videos;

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
 * Every override is final and mostly returns constants, so a schema change means editing the
 * fields, the SQL strings, every binder and loadFromCursor together.
 */
public final class VideoObject_Table extends ModelAdapter<ListVideoObject.VideoObject> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(ListVideoObject.VideoObject.class, "id");

  public static final Property<String> name = new Property<String>(ListVideoObject.VideoObject.class, "name");

  public static final Property<String> slug = new Property<String>(ListVideoObject.VideoObject.class, "slug");

  public static final Property<String> url = new Property<String>(ListVideoObject.VideoObject.class, "url");

  public static final Property<String> url_vimeo = new Property<String>(ListVideoObject.VideoObject.class, "url_vimeo");

  public static final Property<String> created_at = new Property<String>(ListVideoObject.VideoObject.class, "created_at");

  public static final Property<Integer> check_download = new Property<Integer>(ListVideoObject.VideoObject.class, "check_download");

  public static final Property<String> thumbnail = new Property<String>(ListVideoObject.VideoObject.class, "thumbnail");

  public static final Property<String> updated_at = new Property<String>(ListVideoObject.VideoObject.class, "updated_at");

  public static final Property<String> video_type = new Property<String>(ListVideoObject.VideoObject.class, "video_type");

  public static final Property<String> video_length = new Property<String>(ListVideoObject.VideoObject.class, "video_length");

  public static final Property<Integer> level_id = new Property<Integer>(ListVideoObject.VideoObject.class, "level_id");

  public static final Property<String> name_vn = new Property<String>(ListVideoObject.VideoObject.class, "name_vn");

  public static final Property<String> name_ro = new Property<String>(ListVideoObject.VideoObject.class, "name_ro");

  public static final Property<String> name_en = new Property<String>(ListVideoObject.VideoObject.class, "name_en");

  public static final Property<Integer> view = new Property<Integer>(ListVideoObject.VideoObject.class, "view");

  public static final Property<Integer> is_favorite = new Property<Integer>(ListVideoObject.VideoObject.class, "is_favorite");

  public static final Property<Integer> is_seen = new Property<Integer>(ListVideoObject.VideoObject.class, "is_seen");

  /**
   * Its order matches the column list in the insert SQL and the binder positions.
   * getAllColumnProperties returns this same array instance, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,slug,url,url_vimeo,created_at,check_download,thumbnail,updated_at,video_type,video_length,level_id,name_vn,name_ro,name_en,view,is_favorite,is_seen};

  public VideoObject_Table(DatabaseDefinition databaseDefinition) {
    // Passes the definition straight to ModelAdapter, which ties this adapter to that database.
    super(databaseDefinition);
  }

  @Override
  public final Class<ListVideoObject.VideoObject> getModelClass() {
    return ListVideoObject.VideoObject.class;
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted, the same way the table name is written inside the SQL strings below.
    return "`video`";
  }

  @Override
  public final ListVideoObject.VideoObject newInstance() {
    return new ListVideoObject.VideoObject();
  }

  @Override
  public final Property getProperty(String name) {
    // Wraps a bare name in backticks so the switch can match it, e.g. "slug" becomes "`slug`". A
    // name already passed as "`slug`" also reaches the same case.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        // Qualified with the class name because the parameter called name hides the static field
        // here.
        return VideoObject_Table.name;
      }
      case "`slug`": {
        return slug;
      }
      case "`url`": {
        return url;
      }
      case "`url_vimeo`": {
        return url_vimeo;
      }
      case "`created_at`": {
        return created_at;
      }
      case "`check_download`": {
        return check_download;
      }
      case "`thumbnail`": {
        return thumbnail;
      }
      case "`updated_at`": {
        return updated_at;
      }
      case "`video_type`": {
        return video_type;
      }
      case "`video_length`": {
        return video_length;
      }
      case "`level_id`": {
        return level_id;
      }
      case "`name_vn`": {
        return name_vn;
      }
      case "`name_ro`": {
        return name_ro;
      }
      case "`name_en`": {
        return name_en;
      }
      case "`view`": {
        return view;
      }
      case "`is_favorite`": {
        return is_favorite;
      }
      case "`is_seen`": {
        return is_seen;
      }
      default: {
        // Any name that is not one of the eighteen columns fails here instead of returning null,
        // so a typo surfaces at once.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ListVideoObject.VideoObject model) {
    // The keys are backtick-quoted column names. Int getters are stored as numbers, and a null
    // string is put as null, which becomes SQL NULL in the row.
    values.put("`id`", model.getId());
    values.put("`name`", model.getName() != null ? model.getName() : null);
    values.put("`slug`", model.getSlug() != null ? model.getSlug() : null);
    values.put("`url`", model.getUrl() != null ? model.getUrl() : null);
    values.put("`url_vimeo`", model.getUrlVimeo() != null ? model.getUrlVimeo() : null);
    values.put("`created_at`", model.getCreatedAt() != null ? model.getCreatedAt() : null);
    values.put("`check_download`", model.getCheckDownload());
    values.put("`thumbnail`", model.getThumbnail() != null ? model.getThumbnail() : null);
    values.put("`updated_at`", model.getUpdatedAt() != null ? model.getUpdatedAt() : null);
    values.put("`video_type`", model.getVideoType() != null ? model.getVideoType() : null);
    values.put("`video_length`", model.getVideoLength() != null ? model.getVideoLength() : null);
    values.put("`level_id`", model.getLevelId());
    values.put("`name_vn`", model.getNameVn() != null ? model.getNameVn() : null);
    values.put("`name_ro`", model.getNameRo() != null ? model.getNameRo() : null);
    values.put("`name_en`", model.getNameEn() != null ? model.getNameEn() : null);
    values.put("`view`", model.getView());
    values.put("`is_favorite`", model.getIsFavorite());
    values.put("`is_seen`", model.getIsSeen());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ListVideoObject.VideoObject model,
      int start) {
    // start shifts every placeholder index so these values can follow others already bound in the
    // same statement. With start 0, id goes to 1 and is_seen to 18. With start 18, they go to 19
    // and 36.
    statement.bindLong(1 + start, model.getId());
    // bindStringOrNull binds SQL NULL when the string is null instead of failing, so every text
    // column may be empty in the table.
    statement.bindStringOrNull(2 + start, model.getName() != null ? model.getName() : null);
    statement.bindStringOrNull(3 + start, model.getSlug() != null ? model.getSlug() : null);
    statement.bindStringOrNull(4 + start, model.getUrl() != null ? model.getUrl() : null);
    statement.bindStringOrNull(5 + start, model.getUrlVimeo() != null ? model.getUrlVimeo() : null);
    statement.bindStringOrNull(6 + start, model.getCreatedAt() != null ? model.getCreatedAt() : null);
    statement.bindLong(7 + start, model.getCheckDownload());
    statement.bindStringOrNull(8 + start, model.getThumbnail() != null ? model.getThumbnail() : null);
    statement.bindStringOrNull(9 + start, model.getUpdatedAt() != null ? model.getUpdatedAt() : null);
    statement.bindStringOrNull(10 + start, model.getVideoType() != null ? model.getVideoType() : null);
    statement.bindStringOrNull(11 + start, model.getVideoLength() != null ? model.getVideoLength() : null);
    statement.bindLong(12 + start, model.getLevelId());
    statement.bindStringOrNull(13 + start, model.getNameVn() != null ? model.getNameVn() : null);
    statement.bindStringOrNull(14 + start, model.getNameRo() != null ? model.getNameRo() : null);
    statement.bindStringOrNull(15 + start, model.getNameEn() != null ? model.getNameEn() : null);
    statement.bindLong(16 + start, model.getView());
    statement.bindLong(17 + start, model.getIsFavorite());
    statement.bindLong(18 + start, model.getIsSeen());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ListVideoObject.VideoObject model) {
    // Placeholders 1 to 18 fill the SET list of getUpdateStatementQuery in the same column order
    // as the insert. The id is written back as its own value.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getName() != null ? model.getName() : null);
    statement.bindStringOrNull(3, model.getSlug() != null ? model.getSlug() : null);
    statement.bindStringOrNull(4, model.getUrl() != null ? model.getUrl() : null);
    statement.bindStringOrNull(5, model.getUrlVimeo() != null ? model.getUrlVimeo() : null);
    statement.bindStringOrNull(6, model.getCreatedAt() != null ? model.getCreatedAt() : null);
    statement.bindLong(7, model.getCheckDownload());
    statement.bindStringOrNull(8, model.getThumbnail() != null ? model.getThumbnail() : null);
    statement.bindStringOrNull(9, model.getUpdatedAt() != null ? model.getUpdatedAt() : null);
    statement.bindStringOrNull(10, model.getVideoType() != null ? model.getVideoType() : null);
    statement.bindStringOrNull(11, model.getVideoLength() != null ? model.getVideoLength() : null);
    statement.bindLong(12, model.getLevelId());
    statement.bindStringOrNull(13, model.getNameVn() != null ? model.getNameVn() : null);
    statement.bindStringOrNull(14, model.getNameRo() != null ? model.getNameRo() : null);
    statement.bindStringOrNull(15, model.getNameEn() != null ? model.getNameEn() : null);
    statement.bindLong(16, model.getView());
    statement.bindLong(17, model.getIsFavorite());
    statement.bindLong(18, model.getIsSeen());
    // The nineteenth placeholder is the WHERE `id`=? condition. Because it uses the same getId
    // value as position 1, an update never moves a row to a new id; it only rewrites the row that
    // already has it.
    statement.bindLong(19, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ListVideoObject.VideoObject model) {
    // The delete query has one placeholder, the id, so deleting a model removes whatever row holds
    // its id, whatever its other fields are.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eighteen placeholders, one per column, filled by bindToInsertStatement in exactly this
    // order. Adding a column means adding a placeholder here and a bind there at the same
    // position.
    return "INSERT INTO `video`(`id`,`name`,`slug`,`url`,`url_vimeo`,`created_at`,`check_download`,`thumbnail`,`updated_at`,`video_type`,`video_length`,`level_id`,`name_vn`,`name_ro`,`name_en`,`view`,`is_favorite`,`is_seen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list includes `id` itself, and the WHERE uses placeholder 19. bindToUpdateStatement
    // depends on this exact count and order.
    return "UPDATE `video` SET `id`=?,`name`=?,`slug`=?,`url`=?,`url_vimeo`=?,`created_at`=?,`check_download`=?,`thumbnail`=?,`updated_at`=?,`video_type`=?,`video_length`=?,`level_id`=?,`name_vn`=?,`name_ro`=?,`name_en`=?,`view`=?,`is_favorite`=?,`is_seen`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `video` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already there. Because of that, a changed
    // column list here will not alter an existing table. `id` is an INTEGER PRIMARY KEY, so two
    // models with the same id share one row.
    return "CREATE TABLE IF NOT EXISTS `video`(`id` INTEGER, `name` TEXT, `slug` TEXT, `url` TEXT, `url_vimeo` TEXT, `created_at` TEXT, `check_download` INTEGER, `thumbnail` TEXT, `updated_at` TEXT, `video_type` TEXT, `video_length` TEXT, `level_id` INTEGER, `name_vn` TEXT, `name_ro` TEXT, `name_en` TEXT, `view` INTEGER, `is_favorite` INTEGER, `is_seen` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ListVideoObject.VideoObject model) {
    // Reads each column by name, so the order of columns in the cursor does not matter. The
    // OrDefault readers fall back to a default, such as 0 for ints and null for strings, when a
    // column is missing or NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setSlug(cursor.getStringOrDefault("slug"));
    model.setUrl(cursor.getStringOrDefault("url"));
    model.setUrlVimeo(cursor.getStringOrDefault("url_vimeo"));
    model.setCreatedAt(cursor.getStringOrDefault("created_at"));
    model.setCheckDownload(cursor.getIntOrDefault("check_download"));
    model.setThumbnail(cursor.getStringOrDefault("thumbnail"));
    model.setUpdatedAt(cursor.getStringOrDefault("updated_at"));
    model.setVideoType(cursor.getStringOrDefault("video_type"));
    model.setVideoLength(cursor.getStringOrDefault("video_length"));
    model.setLevelId(cursor.getIntOrDefault("level_id"));
    model.setNameVn(cursor.getStringOrDefault("name_vn"));
    model.setNameRo(cursor.getStringOrDefault("name_ro"));
    model.setNameEn(cursor.getStringOrDefault("name_en"));
    model.setView(cursor.getIntOrDefault("view"));
    model.setIsFavorite(cursor.getIntOrDefault("is_favorite"));
    model.setIsSeen(cursor.getIntOrDefault("is_seen"));
  }

  @Override
  public final boolean exists(ListVideoObject.VideoObject model, DatabaseWrapper wrapper) {
    // Runs a count query filtered by the model's id and returns true when at least one row
    // matches. No other field is compared.
    return SQLite.selectCountOf()
    .from(ListVideoObject.VideoObject.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ListVideoObject.VideoObject model) {
    // The clause holds just one condition, id equal to the model's id. This is the same key the
    // update and delete SQL use in their WHERE.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
