// Stand-in for the holder DBFlow's annotation processor generates for the app (not in the first commit):
// the Date converter the tables use, and the app's one database.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;

public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        typeConverters.put(Date.class, new DateConverter());
        new ModuleDBFlowImplModuleDBFlowImpl_Database(this);
    }
}
