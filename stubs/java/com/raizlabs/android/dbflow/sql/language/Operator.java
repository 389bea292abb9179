package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 4's Operator (DBFlow 4 is not on Maven Central): a WHERE condition with
 * placeholders and the values bound to them.
 */
public class Operator {

    String sql = "";
    final List<String> args = new ArrayList<>();

    Operator() {
    }

    public Operator(String sql, String arg) {
        this.sql = sql;
        args.add(arg);
    }
}
