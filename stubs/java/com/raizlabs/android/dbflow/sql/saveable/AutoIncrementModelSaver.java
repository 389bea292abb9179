package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow 4's AutoIncrementModelSaver (DBFlow 4 is not on Maven Central). A model
 * with id 0 is inserted without its id and gets the new row id; one with an id keeps it.
 */
public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        if (adapter.getAutoIncrementingId(model).longValue() == 0) {
            long id = super.insert(model, wrapper);
            adapter.updateAutoIncrement(model, id);
            return id;
        }
        DatabaseStatement statement = wrapper.compileStatement(adapter.getCompiledStatementQuery());
        adapter.bindToStatement(statement, model);
        return statement.executeInsert();
    }
}
