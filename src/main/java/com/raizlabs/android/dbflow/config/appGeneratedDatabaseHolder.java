package com.raizlabs.android.dbflow.config;

/**
 * Generated-style holder of the app's databases, handed to FlowConfig by Global.
 */
public final class appGeneratedDatabaseHolder extends DatabaseHolder {

    public appGeneratedDatabaseHolder() {
        new DbPIPDbPIP_Database(this);
    }
}
