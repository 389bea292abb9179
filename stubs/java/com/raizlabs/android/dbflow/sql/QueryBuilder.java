package com.raizlabs.android.dbflow.sql;

/**
 * Stand-in for DBFlow 4's QueryBuilder (DBFlow 4 is not on Maven Central): only its name quoting.
 */
public class QueryBuilder {

    /** Puts backticks around a name that has none. */
    public static String quoteIfNeeded(String name) {
        return name.startsWith("`") ? name : "`" + name + "`";
    }
}
