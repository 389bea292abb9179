package com.raizlabs.android.dbflow.sql.language;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Stand-in for DBFlow 4's SQLite query entry (DBFlow 4 is not on Maven Central).
 */
public class SQLite {

    /** Selects the given columns, or all of them when none is given. */
    public static Select select(IProperty... properties) {
        return new Select(properties.length == 0 ? "*" : TextUtils.join(",", properties));
    }

    public static Select selectCountOf() {
        return new Select("COUNT(*)");
    }
}
