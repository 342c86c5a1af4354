// Stand-in for DBFlow 4's FlowManager (com.raizlabs:dbflow, not served here): only the members the app
// and this stand-in call. init loads the generated holder, which registers each database and its tables.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class FlowManager {

    private static FlowConfig config;
    private static DatabaseHolder databaseHolder;

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig flowConfig) {
        config = flowConfig;
        databaseHolder = new GeneratedDatabaseHolder();
    }

    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return config.getContext();
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = databaseHolder == null ? null : databaseHolder.getDatabaseForTable(table);
        // DBFlow throws its own InvalidDBConfiguration here, including when init was never called;
        // this stub throws IllegalArgumentException in both cases.
        if (definition == null) {
            throw new IllegalArgumentException("No database holds the table " + table);
        }
        return definition;
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static ModelAdapter<?> getInstanceAdapter(Class<?> modelClass) {
        return getModelAdapter(modelClass);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
