package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow 4's Select (DBFlow 4 is not on Maven Central): the SELECT part of a query.
 */
public class Select {

    private String columns;

    Select(String columns) {
        this.columns = columns;
    }

    public Select distinct() {
        columns = "DISTINCT " + columns;
        return this;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(columns, table);
    }
}
