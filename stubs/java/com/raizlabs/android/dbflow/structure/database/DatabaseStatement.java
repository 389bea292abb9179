package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for DBFlow 4's DatabaseStatement (DBFlow 4 is not on Maven Central): a compiled
 * statement whose values are bound as parameters.
 */
public class DatabaseStatement {

    private final SQLiteStatement statement;

    public DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindStringOrNull(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Runs the insert, closes the statement and returns the new row id. */
    public long executeInsert() {
        try {
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    /** Runs the update or delete and closes the statement. */
    public void executeUpdateDelete() {
        try {
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
