package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow 4's OperatorGroup (DBFlow 4 is not on Maven Central): conditions joined
 * with AND.
 */
public class OperatorGroup extends Operator {

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(Operator condition) {
        sql += (sql.isEmpty() ? "" : " AND ") + condition.sql;
        args.addAll(condition.args);
        return this;
    }
}
