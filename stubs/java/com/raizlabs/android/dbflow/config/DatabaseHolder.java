package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow 4's DatabaseHolder (DBFlow 4 is not on Maven Central). The generated
 * subclass creates the database definitions, which register their tables here.
 */
public abstract class DatabaseHolder {

    final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();
}
