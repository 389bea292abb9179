package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Stand-in for DBFlow 4's FlowManager (DBFlow 4 is not on Maven Central): opens the databases of
 * the registered holders and finds a model class's adapter and database.
 */
public final class FlowManager {

    private static final Map<Class<?>, DatabaseDefinition> tables = new HashMap<>();

    /**
     * Opens the databases for the config's context. A later call (a new Application) closes the
     * databases of the earlier one first.
     */
    public static void init(FlowConfig config) {
        for (DatabaseDefinition database : new HashSet<>(tables.values())) {
            database.close();
        }
        tables.clear();
        for (Class<? extends DatabaseHolder> holder : config.holders) {
            try {
                tables.putAll(holder.getDeclaredConstructor().newInstance().databaseForTable);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        for (DatabaseDefinition database : new HashSet<>(tables.values())) {
            database.open(config.context);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return tables.get(table).adapters.get(table);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return tables.get(table).getWritableDatabase();
    }
}
