package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Stand-in for DBFlow 4's IProperty (DBFlow 4 is not on Maven Central): a column, whose
 * toString() is its quoted name.
 */
public interface IProperty {
}
