/*
 * Defines the DbPIP database for DBFlow by registering the model adapters of its four tables with
 * a holder, and reports the database name and version from DbPIP's constants.
 */
package com.raizlabs.android.dbflow.config;

import app.galvaza.editor.model.Overlaymodel_Table;
import app.galvaza.pipeffect.Model.CategoryModel_Table;
import app.galvaza.pipeffect.Model.DbPIP;
import app.galvaza.pipeffect.Model.ImageCategoryModel_Table;
import app.galvaza.pipeffect.Model.SubCatagoryModel_Table;

/**
 * Generated-style definition of the DbPIP database and its four tables.
 */
public final class DbPIPDbPIP_Database extends DatabaseDefinition {

    /**
     * Each table adapter is built with this definition and added to the given holder, so
     * constructing the definition is what makes the four tables known to that holder.
     */
    public DbPIPDbPIP_Database(DatabaseHolder holder) {
        addModelAdapter(new CategoryModel_Table(this), holder);
        addModelAdapter(new SubCatagoryModel_Table(this), holder);
        addModelAdapter(new ImageCategoryModel_Table(this), holder);
        addModelAdapter(new Overlaymodel_Table(this), holder);
    }

    @Override
    public final String getDatabaseName() {
        return DbPIP.NAME;
    }

    @Override
    public final int getDatabaseVersion() {
        return DbPIP.VERSION;
    }
}
