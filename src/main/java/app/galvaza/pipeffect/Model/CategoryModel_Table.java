package app.galvaza.pipeffect.Model;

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
 * DBFlow model adapter for the {@link CategoryModel} table.
 */
public final class CategoryModel_Table extends ModelAdapter<CategoryModel> {

    /**
     * Table id
     * {@link CategoryModel#id}
     **/
    public static final Property<Integer> id = new Property<>(CategoryModel.class, "id");
    /**
     * Table cat_name
     * {@link CategoryModel#cat_name}
     **/
    public static final Property<String> cat_name = new Property<>(CategoryModel.class, "cat_name");
    /**
     * Table cat_image
     * {@link CategoryModel#cat_image}
     **/
    public static final Property<String> cat_image = new Property<>(CategoryModel.class,
            "cat_image");
    /**
     * Table complete
     * {@link CategoryModel#complete}
     **/
    public static final Property<Integer> complete = new Property<>(CategoryModel.class,
            "complete");

    /**
     * All properties array
     **/
    public static final IProperty[] ALL_COLUMN_PROPERTIES =
            {id, cat_name, cat_image, complete};

    /**
     * Sql creator method for this ModelAdapter, table CategoryModel
     **/
    @Override
    public final String getCreationQuery() {
        // `id` is the only primary key. The column order here, ALL_COLUMN_PROPERTIES, the INSERT
        // column list and the bind methods must all stay in the same order.
        return "CREATE TABLE IF NOT EXISTS `CategoryModel`(`id` INTEGER, `cat_name` TEXT, " +
                "`cat_image` TEXT, `complete` INTEGER, PRIMARY KEY(`id`))";
    }

    public CategoryModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Entity class
     **/
    @Override
    public final Class<CategoryModel> getModelClass() {
        return CategoryModel.class;
    }

    /**
     * Primary {@link OperatorGroup} of primary keys.
     *
     * @param model
     **/
    @Override
    public final OperatorGroup getPrimaryConditionClause(CategoryModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The row is identified by `id` alone, so exists, update and delete all match on this one
        // column.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    /**
     * Binds the model's values into {@link ContentValues}
     *
     * @param values
     * @param model
     **/
    @Override
    public final void bindToInsertValues(ContentValues values, CategoryModel model) {
        values.put("`id`", model.getId());
        values.put("`cat_name`", model.getCat_name());
        values.put("`cat_image`", model.getCat_image());
        values.put("`complete`", model.getComplete());
    }

    /**
     * Bind to database statement.
     *
     * @param statement
     * @param model
     * @param start
     **/
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CategoryModel model,
                                            int start) {
        // Indices are offset by start so that the same binding fits into a larger statement. Slots
        // 1 to 4 follow the column order in getCompiledStatementQuery.
        statement.bindLong(1 + start, model.getId());
        statement.bindStringOrNull(2 + start, model.getCat_name());
        statement.bindStringOrNull(3 + start, model.getCat_image());
        statement.bindLong(4 + start, model.getComplete());
    }

    /**
     * Bind to database statement.
     *
     * @param statement
     * @param model
     **/
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CategoryModel model) {
        // Five parameters are bound: the four SET values, then `id` again for the WHERE clause.
        // The order must match getUpdateStatementQuery exactly.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getCat_name());
        statement.bindStringOrNull(3, model.getCat_image());
        statement.bindLong(4, model.getComplete());
        statement.bindLong(5, model.getId());
    }

    /**
     * Bind to delete statements. Must provide only primary keys
     *
     * @param statement
     * @param model
     **/
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CategoryModel model) {
        // Only the key is bound, matching the single placeholder in getDeleteStatementQuery.
        statement.bindLong(1, model.getId());
    }

    /**
     * Loads values using the {@link FlowCursor} and {@link CategoryModel} model. The model should
     * already be created.
     *
     * @param cursor
     * @param model
     **/
    @Override
    public final void loadFromCursor(FlowCursor cursor, CategoryModel model) {
        // A null or absent column falls back to a default instead of throwing, so partial
        // projections still load.
        model.setId(cursor.getIntOrDefault("id"));
        model.setCat_name(cursor.getStringOrDefault("cat_name"));
        model.setCat_image(cursor.getStringOrDefault("cat_image"));
        model.setComplete(cursor.getIntOrDefault("complete"));
    }

    /**
     * Specifies if there is a model that exists with the model's primary key
     *
     * @param model
     * @param wrapper
     * @return boolean
     **/
    @Override
    public final boolean exists(CategoryModel model, DatabaseWrapper wrapper) {
        // Returns true when at least one row matches the model's `id`.
        return SQLite.selectCountOf()
                .from(CategoryModel.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    /**
     * Return the IProperty by the specified column name.
     *
     * @param columnName
     * @return Property
     **/
    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both `id` and plain id resolve to the same case. Any other name
        // throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`cat_name`": {
                return cat_name;
            }
            case "`cat_image`": {
                return cat_image;
            }
            case "`complete`": {
                return complete;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are " +
                        "calling the correct table's column");
            }
        }
    }

    /**
     * The INSERT INTO query of this {@link ModelAdapter}.
     *
     * @return String
     **/
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CategoryModel`(`id`,`cat_name`,`cat_image`,`complete`) VALUES " +
                "(?,?,?,?)";
    }

    /**
     * Name of this table.
     **/
    @Override
    public final String getTableName() {
        // The name keeps its backticks, like every query string in this class.
        return "`CategoryModel`";
    }

    /**
     * Sql query for deleting from this table.
     **/
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CategoryModel` WHERE `id`=?";
    }

    /**
     * Sql query for updating on this table
     **/
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CategoryModel` SET `id`=?,`cat_name`=?,`cat_image`=?," +
                "`complete`=? WHERE `id`=?";
    }

    /**
     * An array of {@link IProperty} that represent all columns.
     **/
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Creates an instance of {@link CategoryModel}.
     *
     * @return CategoryModel
     **/
    @Override
    public final CategoryModel newInstance() {
        return new CategoryModel();
    }

}
