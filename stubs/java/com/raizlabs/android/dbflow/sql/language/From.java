package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 4's From and Where (DBFlow 4 is not on Maven Central): runs the query on
 * the table's database and loads each row into a new model through the table's adapter.
 */
public class From<T> {

    private final String columns;
    private final Class<T> table;
    private final OperatorGroup where = OperatorGroup.clause();

    From(String columns, Class<T> table) {
        this.columns = columns;
        this.table = table;
    }

    public From<T> where(Operator... conditions) {
        for (Operator condition : conditions) {
            where.and(condition);
        }
        return this;
    }

    public List<T> queryList() {
        return load(false);
    }

    /** The first row's model, or null when no row matches. */
    public T querySingle() {
        List<T> models = load(true);
        return models.isEmpty() ? null : models.get(0);
    }

    /** True when a count query finds a row. */
    public boolean hasData(DatabaseWrapper wrapper) {
        FlowCursor cursor = query(wrapper);
        try {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private List<T> load(boolean single) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = query(FlowManager.getWritableDatabaseForTable(table));
        while (!(single && models.size() == 1) && cursor.moveToNext()) {
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            models.add(model);
        }
        cursor.close();
        return models;
    }

    private FlowCursor query(DatabaseWrapper wrapper) {
        String sql = "SELECT " + columns + " FROM "
                + FlowManager.getModelAdapter(table).getTableName()
                + (where.sql.isEmpty() ? "" : " WHERE " + where.sql);
        return wrapper.rawQuery(sql, where.args.toArray(new String[0]));
    }
}
