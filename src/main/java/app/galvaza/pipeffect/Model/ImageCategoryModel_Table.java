/*
 * Describes how rows of the `ImageCategoryModel` SQLite table map to and from ImageCategoryModel
 * objects for the DBFlow ORM. Column constants come first; query builders look them up by name. A
 * fixed set of SQL strings follows, each paired with a bind method whose parameter order must
 * match its placeholders. The integer `id` column is the auto-increment primary key: inserts leave
 * it to SQLite, while update, delete and existence checks all key on it.
 */
package app.galvaza.pipeffect.Model;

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

public final class ImageCategoryModel_Table extends ModelAdapter<ImageCategoryModel> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(ImageCategoryModel.class, "id");

  /**
   * Each constant binds a column name to the model class so queries can name columns by type; the
   * column name strings must stay identical to those in the SQL strings below.
   */
  public static final Property<Integer> cat_id = new Property<Integer>(ImageCategoryModel.class, "cat_id");

  public static final Property<String> icon = new Property<String>(ImageCategoryModel.class, "icon");

  public static final Property<String> frame = new Property<String>(ImageCategoryModel.class, "frame");

  public static final Property<String> maskimage = new Property<String>(ImageCategoryModel.class, "maskimage");

  public static final Property<String> cat_name = new Property<String>(ImageCategoryModel.class, "cat_name");

  public static final Property<String> front_image = new Property<String>(ImageCategoryModel.class, "front_image");

  public static final Property<String> back_image = new Property<String>(ImageCategoryModel.class, "back_image");

  public static final Property<String> demo_image = new Property<String>(ImageCategoryModel.class, "demo_image");

  public static final Property<String> url = new Property<String>(ImageCategoryModel.class, "url");

  public static final Property<String> demourl = new Property<String>(ImageCategoryModel.class, "demourl");

  public static final Property<String> fronturl = new Property<String>(ImageCategoryModel.class, "fronturl");

  public static final Property<String> backurl = new Property<String>(ImageCategoryModel.class, "backurl");

  public static final Property<Integer> complete = new Property<Integer>(ImageCategoryModel.class, "complete");

  /**
   * Same order as the column list in the creation and compiled insert statements; adding a column
   * means updating this array, those strings and every bind and load method together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,cat_id,icon,frame,maskimage,cat_name,front_image,back_image,demo_image,url,demourl,fronturl,backurl,complete};

  @Override
  public final Class<ImageCategoryModel> getModelClass() {
    return ImageCategoryModel.class;
  }

  @Override
  public final String getTableName() {
    return "`ImageCategoryModel`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "cat_id" and "`cat_id`" reach the
    // "`cat_id`" case; any name not in the table falls to the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`cat_id`": {
        return cat_id;
      }
      case "`icon`": {
        return icon;
      }
      case "`frame`": {
        return frame;
      }
      case "`maskimage`": {
        return maskimage;
      }
      case "`cat_name`": {
        return cat_name;
      }
      case "`front_image`": {
        return front_image;
      }
      case "`back_image`": {
        return back_image;
      }
      case "`demo_image`": {
        return demo_image;
      }
      case "`url`": {
        return url;
      }
      case "`demourl`": {
        return demourl;
      }
      case "`fronturl`": {
        return fronturl;
      }
      case "`backurl`": {
        return backurl;
      }
      case "`complete`": {
        return complete;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ImageCategoryModel model, Number id) {
    // Receives the row id that SQLite generated on insert and narrows it to int before storing it
    // on the model.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(ImageCategoryModel model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<ImageCategoryModel> createSingleModelSaver() {
    // The saver returned here relies on getAutoIncrementingId and updateAutoIncrement to tell
    // whether the id must be generated and to write it back afterwards.
    return new AutoIncrementModelSaver<ImageCategoryModel>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ImageCategoryModel model) {
    // The key `id` is left out so the database assigns it; bindToContentValues adds it in front
    // when the id must be written explicitly.
    contentValues.put("`cat_id`", model.getCat_id());
    contentValues.put("`icon`", model.getIcon());
    contentValues.put("`frame`", model.getFrame());
    contentValues.put("`maskimage`", model.getMaskimage());
    contentValues.put("`cat_name`", model.getCat_name());
    contentValues.put("`front_image`", model.getFront_image());
    contentValues.put("`back_image`", model.getBack_image());
    contentValues.put("`demo_image`", model.getDemo_image());
    contentValues.put("`url`", model.getUrl());
    contentValues.put("`demourl`", model.getDemourl());
    contentValues.put("`fronturl`", model.getFronturl());
    contentValues.put("`backurl`", model.getBackurl());
    contentValues.put("`complete`", model.getComplete());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ImageCategoryModel model) {
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, ImageCategoryModel model, int start) {
    // Indices are start + 1 through start + 13, one per placeholder of getInsertStatementQuery
    // when start is 0; the order must follow that column list exactly.
    databaseStatement.bindLong(start + 1, model.getCat_id());
    databaseStatement.bindStringOrNull(start + 2, model.getIcon());
    databaseStatement.bindStringOrNull(start + 3, model.getFrame());
    databaseStatement.bindStringOrNull(start + 4, model.getMaskimage());
    databaseStatement.bindStringOrNull(start + 5, model.getCat_name());
    databaseStatement.bindStringOrNull(start + 6, model.getFront_image());
    databaseStatement.bindStringOrNull(start + 7, model.getBack_image());
    databaseStatement.bindStringOrNull(start + 8, model.getDemo_image());
    databaseStatement.bindStringOrNull(start + 9, model.getUrl());
    databaseStatement.bindStringOrNull(start + 10, model.getDemourl());
    databaseStatement.bindStringOrNull(start + 11, model.getFronturl());
    databaseStatement.bindStringOrNull(start + 12, model.getBackurl());
    databaseStatement.bindLong(start + 13, model.getComplete());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, ImageCategoryModel model) {
    // The id takes index 1 and start is passed as 1, so cat_id lands on 2 and complete on 14,
    // matching the 14 placeholders of getCompiledStatementQuery.
    databaseStatement.bindLong(1, model.getId());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      ImageCategoryModel model) {
    // Indices 1 to 14 fill the SET list in column order, and index 15 repeats the id for the WHERE
    // clause, so the row being updated is chosen by its current id.
    databaseStatement.bindLong(1, model.getId());
    databaseStatement.bindLong(2, model.getCat_id());
    databaseStatement.bindStringOrNull(3, model.getIcon());
    databaseStatement.bindStringOrNull(4, model.getFrame());
    databaseStatement.bindStringOrNull(5, model.getMaskimage());
    databaseStatement.bindStringOrNull(6, model.getCat_name());
    databaseStatement.bindStringOrNull(7, model.getFront_image());
    databaseStatement.bindStringOrNull(8, model.getBack_image());
    databaseStatement.bindStringOrNull(9, model.getDemo_image());
    databaseStatement.bindStringOrNull(10, model.getUrl());
    databaseStatement.bindStringOrNull(11, model.getDemourl());
    databaseStatement.bindStringOrNull(12, model.getFronturl());
    databaseStatement.bindStringOrNull(13, model.getBackurl());
    databaseStatement.bindLong(14, model.getComplete());
    databaseStatement.bindLong(15, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      ImageCategoryModel model) {
    // The only placeholder of getDeleteStatementQuery is the id.
    databaseStatement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ImageCategoryModel model) {
    // The OrDefault getters fall back to a default value instead of failing when a column is
    // absent or NULL, so a partial projection still loads.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCat_id(cursor.getIntOrDefault("cat_id"));
    model.setIcon(cursor.getStringOrDefault("icon"));
    model.setFrame(cursor.getStringOrDefault("frame"));
    model.setMaskimage(cursor.getStringOrDefault("maskimage"));
    model.setCat_name(cursor.getStringOrDefault("cat_name"));
    model.setFront_image(cursor.getStringOrDefault("front_image"));
    model.setBack_image(cursor.getStringOrDefault("back_image"));
    model.setDemo_image(cursor.getStringOrDefault("demo_image"));
    model.setUrl(cursor.getStringOrDefault("url"));
    model.setDemourl(cursor.getStringOrDefault("demourl"));
    model.setFronturl(cursor.getStringOrDefault("fronturl"));
    model.setBackurl(cursor.getStringOrDefault("backurl"));
    model.setComplete(cursor.getIntOrDefault("complete"));
  }

  @Override
  public final boolean exists(ImageCategoryModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less is treated as never saved, and the && short-circuits so no COUNT query
    // runs; otherwise a row with that id must be present.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(ImageCategoryModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ImageCategoryModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is the single column id, so this clause is the whole identity of a row and
    // is reused by the existence check above.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits `id` so SQLite assigns it: 13 columns and 13 placeholders, bound by
    // bindToInsertStatement with start 0.
    return "INSERT INTO `ImageCategoryModel`(`cat_id`,`icon`,`frame`,`maskimage`,`cat_name`,`front_image`,`back_image`,`demo_image`,`url`,`demourl`,`fronturl`,`backurl`,`complete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes `id` explicitly, giving 14 placeholders, bound by bindToStatement.
    return "INSERT INTO `ImageCategoryModel`(`id`,`cat_id`,`icon`,`frame`,`maskimage`,`cat_name`,`front_image`,`back_image`,`demo_image`,`url`,`demourl`,`fronturl`,`backurl`,`complete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ImageCategoryModel` SET `id`=?,`cat_id`=?,`icon`=?,`frame`=?,`maskimage`=?,`cat_name`=?,`front_image`=?,`back_image`=?,`demo_image`=?,`url`=?,`demourl`=?,`fronturl`=?,`backurl`=?,`complete`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ImageCategoryModel` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every database open without failing on an existing table;
    // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `ImageCategoryModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cat_id` INTEGER, `icon` TEXT, `frame` TEXT, `maskimage` TEXT, `cat_name` TEXT, `front_image` TEXT, `back_image` TEXT, `demo_image` TEXT, `url` TEXT, `demourl` TEXT, `fronturl` TEXT, `backurl` TEXT, `complete` INTEGER)";
  }

  public ImageCategoryModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
