// Stand-in for DBFlow 4's BaseModel (com.raizlabs:dbflow, not served here): a model that saves and deletes
// itself through its table adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseModel {

    public boolean save() {
        return ((ModelAdapter) FlowManager.getModelAdapter(getClass())).save(this);
    }

    public boolean delete() {
        return ((ModelAdapter) FlowManager.getModelAdapter(getClass())).delete(this);
    }
}
