/*
 * Maps SubCatagoryModel objects to and from the `SubCatagoryModel` SQLite table for DBFlow. The
 * column Property constants feed query building, and fixed SQL strings define the create, insert,
 * update and delete statements. The bind methods fill statement parameters in the same column
 * order as those strings, and loadFromCursor reads a row back into a model. The auto-increment
 * methods let the saver write the key that SQLite generates back onto the model after an insert.
 * exists pairs an id > 0 check with a count query on the primary-key clause.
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

/**
 * This is generated code. This module helps with Query language generation with ModelAdapters and
 * to reference individual columns in an sql statement. It is used heavily under the hood to provide
 * methods such as {@link SubCatagoryModel_Table#exists(SubCatagoryModel, DatabaseWrapper)} or {@link Model#save(DatabaseWrapper)}.
 * <br/><br/>
 * These get generated into the same package as the table, but are named SubCatagoryModel_Table. They
 * contain useful constants for interfacing with Queries.
 */
public final class SubCatagoryModel_Table extends ModelAdapter<SubCatagoryModel> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(SubCatagoryModel.class, "id");

  public static final Property<String> cat_name = new Property<String>(SubCatagoryModel.class, "cat_name");

  public static final Property<String> front_image = new Property<String>(SubCatagoryModel.class, "front_image");

  public static final Property<String> back_image = new Property<String>(SubCatagoryModel.class, "back_image");

  public static final Property<String> demo_image = new Property<String>(SubCatagoryModel.class, "demo_image");

  public static final Property<Integer> complete = new Property<Integer>(SubCatagoryModel.class, "complete");

  /**
   * The order matches the column order of the compiled and update statements;
   * getAllColumnProperties hands out this same array instance rather than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,cat_name,front_image,back_image,demo_image,complete};

  public SubCatagoryModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SubCatagoryModel> getModelClass() {
    return SubCatagoryModel.class;
  }

  @Override
  public final SubCatagoryModel newInstance() {
    return new SubCatagoryModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so both "id" and "`id`" reach the "`id`" case;
    // any name that matches no case throws below.
    String columnNameWithoutTable = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnNameWithoutTable) {
      case "`id`":{
        return id;
        }

      case "`cat_name`":{
        return cat_name;
        }

      case "`front_image`":{
        return front_image;
        }

      case "`back_image`":{
        return back_image;
        }

      case "`demo_image`":{
        return demo_image;
        }

      case "`complete`":{
        return complete;
        }

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(SubCatagoryModel model, Number id) {
    // Receives the row id that SQLite assigned on insert; intValue keeps only the int part of the
    // Number.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(SubCatagoryModel model) {
    return model.getId();
    }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
    }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this includes `id`, so it has six placeholders, filled by
    // bindToStatement.
    return "INSERT INTO `SubCatagoryModel`(`id`,`cat_name`,`front_image`,`back_image`,`demo_image`,`complete`) VALUES (?,?,?,?,?,?)";
    }

  @Override
  public final ModelSaver<SubCatagoryModel> createSingleModelSaver() {
    // The autoincrement saver works through updateAutoIncrement, getAutoIncrementingId and the
    // id-less insert query of this adapter.
    return new AutoIncrementModelSaver<SubCatagoryModel>();
    }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SubCatagoryModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cat_name` TEXT, `front_image` TEXT, `back_image` TEXT, `demo_image` TEXT, `complete` INTEGER)";
    }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SubCatagoryModel` WHERE `id`=?";
    }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out `id` so SQLite picks the key; bindToInsertStatement fills the five placeholders
    // with start 0.
    return "INSERT INTO `SubCatagoryModel`(`cat_name`,`front_image`,`back_image`,`demo_image`,`complete`) VALUES (?,?,?,?,?)";
    }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
    }

  @Override
  public final String getTableName() {
    return "`SubCatagoryModel`";
    }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: six SET values, then id again for the WHERE, which is why
    // bindToUpdateStatement binds id at both 1 and 7.
    return "UPDATE `SubCatagoryModel` SET `id`=?,`cat_name`=?,`front_image`=?,`back_image`=?,`demo_image`=?,`complete`=? WHERE `id`=?";
    }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      SubCatagoryModel model) {

    // Keys are backtick-quoted column names, matching the quoting used in the SQL strings.
    contentValues.put("`cat_name`", model.getCat_name());

    contentValues.put("`front_image`", model.getFront_image());

    contentValues.put("`back_image`", model.getBack_image());

    contentValues.put("`demo_image`", model.getDemo_image());

    contentValues.put("`complete`", model.getComplete());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      SubCatagoryModel model) {

    // Full content values put id ahead of the insert values; the insert set alone leaves id out so
    // a new row gets a fresh key.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      SubCatagoryModel model, int start) {

    // Indexes are 1-based and shifted by start: with start 0, cat_name is parameter 1 of the
    // five-column insert; with start 1 (from bindToStatement) it becomes parameter 2, after id at
    // 1, and complete moves from 5 to 6.
    databaseStatement.bindStringOrNull(1+start, model.getCat_name());

    databaseStatement.bindStringOrNull(2+start, model.getFront_image());

    databaseStatement.bindStringOrNull(3+start, model.getBack_image());

    databaseStatement.bindStringOrNull(4+start, model.getDemo_image());

    // complete goes into an INTEGER column, so it is bound as a long.
    databaseStatement.bindLong(5+start, model.getComplete());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      SubCatagoryModel model) {

    // Fills the six-placeholder compiled statement: id at 1, then the shared insert binder covers
    // 2 through 6.
    databaseStatement.bindLong(1, model.getId());
    bindToInsertStatement(databaseStatement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      SubCatagoryModel model) {

    databaseStatement.bindLong(1, model.getId());

    databaseStatement.bindStringOrNull(2, model.getCat_name());

    databaseStatement.bindStringOrNull(3, model.getFront_image());

    databaseStatement.bindStringOrNull(4, model.getBack_image());

    databaseStatement.bindStringOrNull(5, model.getDemo_image());

    databaseStatement.bindLong(6, model.getComplete());

    // This second id fills the WHERE placeholder; the SET clause writes id to its own value, so
    // the key stays unchanged.
    databaseStatement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      SubCatagoryModel model) {

    databaseStatement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor,
      SubCatagoryModel model) {

    // The OrDefault getters fall back to a default value when the column is absent or NULL,
    // instead of failing.
    model.setId(flowCursor.getIntOrDefault("id"));

    model.setCat_name(flowCursor.getStringOrDefault("cat_name"));

    model.setFront_image(flowCursor.getStringOrDefault("front_image"));

    model.setBack_image(flowCursor.getStringOrDefault("back_image"));

    model.setDemo_image(flowCursor.getStringOrDefault("demo_image"));

    model.setComplete(flowCursor.getIntOrDefault("complete"));
  }

  @Override
  public final boolean exists(SubCatagoryModel model, DatabaseWrapper databaseWrapper) {
    // Short-circuits: an id of 0 or below returns false without touching the database. With id 5,
    // it counts rows where `id`=5 and returns true if any are found.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(SubCatagoryModel.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SubCatagoryModel model) {
    // Matches on the primary key alone; exists uses this clause as its WHERE.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
