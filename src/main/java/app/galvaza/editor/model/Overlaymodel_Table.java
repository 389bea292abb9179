package app.galvaza.editor.model;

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
 * DBFlow model adapter for the {@link Overlaymodel} table. The key `imageId` comes with the data,
 * so the plain saver inserts it with the other columns.
 */
public final class Overlaymodel_Table extends ModelAdapter<Overlaymodel> {

    public static final Property<Integer> imageId = new Property<>(Overlaymodel.class, "imageId");
    public static final Property<Integer> catid = new Property<>(Overlaymodel.class, "catid");
    public static final Property<String> catName = new Property<>(Overlaymodel.class, "catName");
    public static final Property<String> imageUrl = new Property<>(Overlaymodel.class, "imageUrl");
    public static final Property<String> imagePath = new Property<>(Overlaymodel.class,
            "imagePath");
    public static final Property<Integer> checkdownload = new Property<>(Overlaymodel.class,
            "checkdownload");

    public static final IProperty[] ALL_COLUMN_PROPERTIES =
            {imageId, catid, catName, imageUrl, imagePath, checkdownload};

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Overlaymodel`(`imageId` INTEGER, `catid` INTEGER, " +
                "`catName` TEXT, `imageUrl` TEXT, `imagePath` TEXT, `checkdownload` INTEGER, " +
                "PRIMARY KEY(`imageId`))";
    }

    public Overlaymodel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Overlaymodel> getModelClass() {
        return Overlaymodel.class;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Overlaymodel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(imageId.eq(model.getImageId()));
        return clause;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Overlaymodel model) {
        values.put("`imageId`", model.getImageId());
        values.put("`catid`", model.getCatid());
        values.put("`catName`", model.getCatName());
        values.put("`imageUrl`", model.getImageUrl());
        values.put("`imagePath`", model.getImagePath());
        values.put("`checkdownload`", model.getCheckdownload());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Overlaymodel model,
                                            int start) {
        statement.bindLong(1 + start, model.getImageId());
        statement.bindLong(2 + start, model.getCatid());
        statement.bindStringOrNull(3 + start, model.getCatName());
        statement.bindStringOrNull(4 + start, model.getImageUrl());
        statement.bindStringOrNull(5 + start, model.getImagePath());
        statement.bindLong(6 + start, model.getCheckdownload());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Overlaymodel model) {
        // The six SET values, then `imageId` again for the WHERE clause.
        bindToInsertStatement(statement, model, 0);
        statement.bindLong(7, model.getImageId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Overlaymodel model) {
        statement.bindLong(1, model.getImageId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Overlaymodel model) {
        model.setImageId(cursor.getIntOrDefault("imageId"));
        model.setCatid(cursor.getIntOrDefault("catid"));
        model.setCatName(cursor.getStringOrDefault("catName"));
        model.setImageUrl(cursor.getStringOrDefault("imageUrl"));
        model.setImagePath(cursor.getStringOrDefault("imagePath"));
        model.setCheckdownload(cursor.getIntOrDefault("checkdownload"));
    }

    @Override
    public final boolean exists(Overlaymodel model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(Overlaymodel.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`imageId`": {
                return imageId;
            }
            case "`catid`": {
                return catid;
            }
            case "`catName`": {
                return catName;
            }
            case "`imageUrl`": {
                return imageUrl;
            }
            case "`imagePath`": {
                return imagePath;
            }
            case "`checkdownload`": {
                return checkdownload;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are " +
                        "calling the correct table's column");
            }
        }
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Overlaymodel`(`imageId`,`catid`,`catName`,`imageUrl`,`imagePath`," +
                "`checkdownload`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`Overlaymodel`";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Overlaymodel` WHERE `imageId`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Overlaymodel` SET `imageId`=?,`catid`=?,`catName`=?,`imageUrl`=?," +
                "`imagePath`=?,`checkdownload`=? WHERE `imageId`=?";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Overlaymodel newInstance() {
        return new Overlaymodel();
    }
}
