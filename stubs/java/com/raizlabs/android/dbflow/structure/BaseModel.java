package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Stand-in for DBFlow 4's BaseModel (DBFlow 4 is not on Maven Central). It has no instance fields,
 * so Gson can fill the models from JSON.
 */
public class BaseModel {

    /**
     * Updates the model's row when its adapter says it exists, otherwise inserts it.
     */
    @SuppressWarnings("unchecked")
    public boolean save() {
        return FlowManager.getModelAdapter((Class<BaseModel>) getClass()).save(this);
    }
}
