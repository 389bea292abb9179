package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow 4's ModelSaver (DBFlow 4 is not on Maven Central): saves a model through
 * its adapter's queries and bind methods.
 */
public class ModelSaver<T> {

    protected ModelAdapter<T> adapter;

    public void setModelAdapter(ModelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** Updates the model's row when the adapter says it exists, otherwise inserts it. */
    public boolean save(T model, DatabaseWrapper wrapper) {
        if (adapter.exists(model, wrapper)) {
            DatabaseStatement statement =
                    wrapper.compileStatement(adapter.getUpdateStatementQuery());
            adapter.bindToUpdateStatement(statement, model);
            statement.executeUpdateDelete();
            return true;
        }
        return insert(model, wrapper) != -1;
    }

    /** Inserts with the adapter's insert query and returns the row id. */
    public long insert(T model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(adapter.getInsertStatementQuery());
        adapter.bindToInsertStatement(statement, model, 0);
        return statement.executeInsert();
    }
}
