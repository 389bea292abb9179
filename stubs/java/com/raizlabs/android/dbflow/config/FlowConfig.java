package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 4's FlowConfig (DBFlow 4 is not on Maven Central): the context and the
 * database holders FlowManager opens.
 */
public final class FlowConfig {

    final Context context;
    final List<Class<? extends DatabaseHolder>> holders;

    FlowConfig(Builder builder) {
        context = builder.context;
        holders = builder.holders;
    }

    public static final class Builder {

        final Context context;
        final List<Class<? extends DatabaseHolder>> holders = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addDatabaseHolder(Class<? extends DatabaseHolder> holder) {
            holders.add(holder);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
