package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow 4's DatabaseDefinition (DBFlow 4 is not on Maven Central): one SQLite
 * database, created from its adapters' creation queries under its name and version.
 */
public abstract class DatabaseDefinition {

    final Map<Class<?>, ModelAdapter> adapters = new HashMap<>();
    private SQLiteDatabase database;
    private DatabaseWrapper wrapper;

    protected <T> void addModelAdapter(ModelAdapter<T> adapter, DatabaseHolder holder) {
        adapters.put(adapter.getModelClass(), adapter);
        holder.databaseForTable.put(adapter.getModelClass(), this);
    }

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    void open(Context context) {
        database = context.openOrCreateDatabase(getDatabaseName() + ".db", Context.MODE_PRIVATE,
                null);
        for (ModelAdapter adapter : adapters.values()) {
            database.execSQL(adapter.getCreationQuery());
        }
        // Sets the version directly with no migration step, unlike DBFlow, which runs its
        // migrations when the version rises.
        database.setVersion(getDatabaseVersion());
        wrapper = new DatabaseWrapper(database);
    }

    void close() {
        database.close();
    }

    public DatabaseWrapper getWritableDatabase() {
        return wrapper;
    }
}
