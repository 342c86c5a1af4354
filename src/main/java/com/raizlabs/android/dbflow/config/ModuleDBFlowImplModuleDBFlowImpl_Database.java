/*
 * Describes one database to the DBFlow configuration. The constructor registers a model adapter
 * for each of two entity tables with the given holder. The overrides then report fixed settings:
 * the associated database class, version 1, the name "ps_db", and foreign keys, consistency checks
 * and backup all switched off.
 */
package com.raizlabs.android.dbflow.config;

import eu.valnobex.phoenix.data.entity.db.FileEncryptedDBEntity_Table;
import eu.valnobex.phoenix.data.entity.db.RecipientDBEntity_Table;
import eu.valnobex.phoenix.data.module.db.ModuleDBFlowImpl;

/**
 * Database definition for {@link ModuleDBFlowImpl}: registers the model adapters and
 * describes the database settings.
 */
public final class ModuleDBFlowImplModuleDBFlowImpl_Database extends DatabaseDefinition {
    public ModuleDBFlowImplModuleDBFlowImpl_Database(DatabaseHolder holder) {
        // The file table adapter receives the holder as well as this definition, while the
        // recipient adapter on the next line receives only the definition.
        addModelAdapter(new FileEncryptedDBEntity_Table(holder, this), holder);
        addModelAdapter(new RecipientDBEntity_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return ModuleDBFlowImpl.class;
    }

    @Override
    public final int getDatabaseVersion() {
        return 1;
    }

    @Override
    public final boolean isForeignKeysSupported() {
        return false;
    }

    @Override
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }

    @Override
    public final boolean backupEnabled() {
        return false;
    }

    @Override
    public final String getDatabaseName() {
        return "ps_db";
    }
}
