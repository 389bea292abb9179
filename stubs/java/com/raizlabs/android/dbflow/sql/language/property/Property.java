package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * Stand-in for DBFlow 4's Property (DBFlow 4 is not on Maven Central): a table column.
 */
public class Property<T> implements IProperty {

    private final String name;

    public Property(Class<?> table, String columnName) {
        name = QueryBuilder.quoteIfNeeded(columnName);
    }

    /** The condition column = value, the value bound as a parameter. */
    public Operator eq(T value) {
        return new Operator(name + "=?", String.valueOf(value));
    }

    @Override
    public String toString() {
        return name;
    }
}
