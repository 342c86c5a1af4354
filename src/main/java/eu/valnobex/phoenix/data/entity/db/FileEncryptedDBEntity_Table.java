/*
 * Maps FileEncryptedDBEntity to the SQLite table `FileEncryptedDBEntity` for DBFlow: it declares
 * one Property per column, supplies the create, insert, update and delete SQL, binds model fields
 * to statement parameters or ContentValues, and reads rows back from a cursor. Dates pass through
 * a DateConverter taken from the DatabaseHolder, and the auto-incremented id is copied back into
 * the model. The save, delete, insert and update overrides first run the base operation on the
 * file row and then apply the same operation to the recipient rows returned by the model's
 * getRecipientDBEntityList, which may query the database itself.
 */
package eu.valnobex.phoenix.data.entity.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class FileEncryptedDBEntity_Table extends ModelAdapter<FileEncryptedDBEntity> {


    /**
     * Primary Key
     **/
    public static final Property<Long> id = new Property<Long>(FileEncryptedDBEntity.class, "id");

    /**
     * Column descriptors for typed queries; each name must match the column text in
     * getCreationQuery and a case in getProperty.
     */
    public static final Property<Integer> fileVersion = new Property<Integer>(FileEncryptedDBEntity.class, "fileVersion");

    /**
     * Dates are stored as Long; the getter fetches the converter through FlowManager when a query
     * needs it, because a static field cannot reach the instance field dateConverter directly.
     */
    public static final TypeConvertedProperty<Long, Date> addedDate = new TypeConvertedProperty<Long, Date>(FileEncryptedDBEntity.class,
            "addedDate", true,

            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> modelClass) {
                    // The cast relies on FlowManager returning this adapter class for the model
                    // class passed in; any other adapter type would throw ClassCastException.
                    return ((FileEncryptedDBEntity_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
                }
            });

    public static final TypeConvertedProperty<Long, Date> modifiedDate = new TypeConvertedProperty<Long, Date>(FileEncryptedDBEntity.class,
            "modifiedDate", true,

            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> modelClass) {
                    return ((FileEncryptedDBEntity_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
                }
            });

    public static final Property<String> mimeType = new Property<String>(FileEncryptedDBEntity.class, "mimeType");

    public static final Property<String> ownerRecipientKeyList = new Property<String>(FileEncryptedDBEntity.class, "ownerRecipientKeyList");

    public static final Property<String> recoveryList = new Property<String>(FileEncryptedDBEntity.class, "recoveryList");

    public static final Property<String> lastModifiedRecipientKey = new Property<String>(FileEncryptedDBEntity.class, "lastModifiedRecipientKey");

    public static final Property<String> fileName = new Property<String>(FileEncryptedDBEntity.class, "fileName");

    public static final Property<String> filePath = new Property<String>(FileEncryptedDBEntity.class, "filePath");

    public static final Property<String> md5 = new Property<String>(FileEncryptedDBEntity.class, "md5");

    /**
     * Order matches the columns of the create, compiled insert and update statements;
     * getAllColumnProperties returns this same array, so all callers share one instance.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, fileVersion, addedDate, modifiedDate, mimeType, ownerRecipientKeyList, recoveryList, lastModifiedRecipientKey, fileName, filePath, md5};

    /**
     * Set once in the constructor and used by every binding and loading method; the binders call
     * it only for non-null dates, while loadFromCursor also passes it null.
     */
    private final DateConverter dateConverter;

    public FileEncryptedDBEntity_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast requires the holder's converter for Date to be a DateConverter; any other
        // converter type makes construction throw ClassCastException.
        TypeConverter typeConverterForClass = holder.getTypeConverterForClass(Date.class);
        dateConverter = (DateConverter) typeConverterForClass;
    }

    @Override
    public final Class<FileEncryptedDBEntity> getModelClass() {
        return FileEncryptedDBEntity.class;
    }

    @Override
    public final FileEncryptedDBEntity newInstance() {
        return new FileEncryptedDBEntity();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Brings the name to the backtick-quoted form so both id and `id` reach the same case; for
        // example md5 becomes `md5`.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`fileVersion`": {
                return fileVersion;
            }
            case "`addedDate`": {
                return addedDate;
            }
            case "`modifiedDate`": {
                return modifiedDate;
            }
            case "`mimeType`": {
                return mimeType;
            }
            case "`ownerRecipientKeyList`": {return ownerRecipientKeyList; }
            case "`recoveryList`": {return recoveryList; }
            case "`lastModifiedRecipientKey`": {return lastModifiedRecipientKey; }
            case "`fileName`": {
                return fileName;
            }
            case "`filePath`": {
                return filePath;
            }
            case "`md5`": {
                return md5;
            }
            // Any name outside the eleven columns, including recipientDBEntityList which has no
            // column, ends here.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(FileEncryptedDBEntity model, Number id) {
        // Writes the generated row id back into the model, narrowing the Number to long; later
        // updates, deletes, exists checks and recipient lookups all match on this value.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(FileEncryptedDBEntity model) {
        // Boxed to Long; a model that was never inserted reports 0.
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<FileEncryptedDBEntity> createSingleModelSaver() {
        // DBFlow's saver for auto-increment keys, which pairs with getInsertStatementQuery leaving
        // id out so SQLite can assign it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCreationQuery() {
        // Eleven columns; both dates are INTEGER because they pass through DateConverter as Long,
        // and the recipient list has no column in this table.
        return "CREATE TABLE IF NOT EXISTS `FileEncryptedDBEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fileVersion` INTEGER, `addedDate` INTEGER, `modifiedDate` INTEGER, `mimeType` TEXT, `ownerRecipientKeyList` TEXT, `recoveryList` TEXT, `lastModifiedRecipientKey` TEXT, `fileName` TEXT, `filePath` TEXT, `md5` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out id so SQLite assigns it; bindToInsertStatement with start 0 fills the ten
        // placeholders at indexes 1 to 10.
        return "INSERT INTO `FileEncryptedDBEntity`(`fileVersion`,`addedDate`,`modifiedDate`,`mimeType`,`ownerRecipientKeyList`,`recoveryList`,`lastModifiedRecipientKey`,`fileName`,`filePath`,`md5`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The same insert with id included: bindToStatement binds id at 1 and shifts the other ten
        // columns by one, filling indexes 1 to 11.
        return "INSERT INTO `FileEncryptedDBEntity`(`id`,`fileVersion`,`addedDate`,`modifiedDate`,`mimeType`,`ownerRecipientKeyList`,`recoveryList`,`lastModifiedRecipientKey`,`fileName`,`filePath`,`md5`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Twelve placeholders, eleven SET values and then id again for WHERE, filled in that order
        // by bindToUpdateStatement.
        return "UPDATE `FileEncryptedDBEntity` SET `id`=?,`fileVersion`=?,`addedDate`=?,`modifiedDate`=?,`mimeType`=?,`ownerRecipientKeyList`=?,`recoveryList`=?,`lastModifiedRecipientKey`=?,`fileName`=?,`filePath`=?,`md5`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `FileEncryptedDBEntity` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`FileEncryptedDBEntity`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, FileEncryptedDBEntity model) {
        values.put("`fileVersion`", model.fileVersion);
        // A null date is stored as SQL NULL without calling the converter; a non-null date goes
        // through dateConverter.getDBValue.
        values.put("`addedDate`", model.addedDate != null ? dateConverter.getDBValue(model.addedDate) : null);
        values.put("`modifiedDate`", model.modifiedDate != null ? dateConverter.getDBValue(model.modifiedDate) : null);
        values.put("`mimeType`", model.mimeType);
        values.put("`ownerRecipientKeyList`", model.ownerRecipientKeyList);
        values.put("`recoveryList`", model.recoveryList);
        values.put("`lastModifiedRecipientKey`", model.lastModifiedRecipientKey);
        values.put("`fileName`", model.fileName);
        values.put("`filePath`", model.filePath);
        values.put("`md5`", model.md5);
    }

    @Override
    public final void bindToContentValues(ContentValues values, FileEncryptedDBEntity model) {
        // Puts id first and then reuses the insert binding for the other ten columns, so the two
        // methods share one list of column keys.
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, FileEncryptedDBEntity model, int start) {
        // Each index is offset by start, so with start 1 fileVersion lands on 2 and md5 on 11,
        // matching the compiled insert where id takes 1.
        statement.bindLong(start + 1, model.fileVersion);
        statement.bindNumberOrNull(start + 2, model.addedDate != null ? dateConverter.getDBValue(model.addedDate) : null);
        statement.bindNumberOrNull(start + 3, model.modifiedDate != null ? dateConverter.getDBValue(model.modifiedDate) : null);
        statement.bindStringOrNull(start + 4, model.mimeType);
        statement.bindStringOrNull(start + 5, model.ownerRecipientKeyList);
        statement.bindStringOrNull(start + 6, model.recoveryList);
        statement.bindStringOrNull(start + 7, model.lastModifiedRecipientKey);
        statement.bindStringOrNull(start + 8, model.fileName);
        statement.bindStringOrNull(start + 9, model.filePath);
        statement.bindStringOrNull(start + 10, model.md5);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, FileEncryptedDBEntity model) {
        // Id takes placeholder 1 of getCompiledStatementQuery, ahead of the ten columns bound by
        // the insert binder with start 1.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, FileEncryptedDBEntity model) {
        // Indexes are written out rather than offset, so they must follow getUpdateStatementQuery
        // exactly: 1 to 11 for SET and 12 for WHERE.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.fileVersion);
        statement.bindNumberOrNull(3, model.addedDate != null ? dateConverter.getDBValue(model.addedDate) : null);
        statement.bindNumberOrNull(4, model.modifiedDate != null ? dateConverter.getDBValue(model.modifiedDate) : null);
        statement.bindStringOrNull(5, model.mimeType);
        statement.bindStringOrNull(6, model.ownerRecipientKeyList);
        statement.bindStringOrNull(7, model.recoveryList);
        statement.bindStringOrNull(8, model.lastModifiedRecipientKey);
        statement.bindStringOrNull(9, model.fileName);
        statement.bindStringOrNull(10, model.filePath);
        statement.bindStringOrNull(11, model.md5);
        // The WHERE value is the model's current id, so a model still at id 0 matches no row
        // unless one was stored with id 0.
        statement.bindLong(12, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, FileEncryptedDBEntity model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, FileEncryptedDBEntity model) {
        // The OrDefault readers return 0 or null when the column is absent or NULL, so a partial
        // projection leaves the other fields at those defaults.
        model.id = cursor.getLongOrDefault("id");
        model.fileVersion = cursor.getIntOrDefault("fileVersion");
        // Dates are read by column index, where -1 means the column is not in the result; both
        // that case and SQL NULL skip getLong and send null to the converter.
        int index_addedDate = cursor.getColumnIndex("addedDate");
        if (index_addedDate != -1 && !cursor.isNull(index_addedDate)) {
            model.addedDate = dateConverter.getModelValue(cursor.getLong(index_addedDate));
        } else {
            // The cast selects the Long overload, so the converter is asked to map a missing or
            // NULL date from null.
            model.addedDate = dateConverter.getModelValue((Long) null);
        }
        int index_modifiedDate = cursor.getColumnIndex("modifiedDate");
        if (index_modifiedDate != -1 && !cursor.isNull(index_modifiedDate)) {
            model.modifiedDate = dateConverter.getModelValue(cursor.getLong(index_modifiedDate));
        } else {
            model.modifiedDate = dateConverter.getModelValue((Long) null);
        }
        model.mimeType = cursor.getStringOrDefault("mimeType");
        model.ownerRecipientKeyList = cursor.getStringOrDefault("ownerRecipientKeyList");
        model.recoveryList = cursor.getStringOrDefault("recoveryList");
        model.lastModifiedRecipientKey = cursor.getStringOrDefault("lastModifiedRecipientKey");
        model.fileName = cursor.getStringOrDefault("fileName");
        model.filePath = cursor.getStringOrDefault("filePath");
        model.md5 = cursor.getStringOrDefault("md5");
    }

    @Override
    public final boolean exists(FileEncryptedDBEntity model, DatabaseWrapper wrapper) {
        // Ids of 0 or below return false without a query, so an unsaved model counts as absent;
        // otherwise it counts rows matching the id clause.
        return model.id > 0 && SQLite.selectCountOf()
                .from(FileEncryptedDBEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(FileEncryptedDBEntity model) {
        // Only the id column identifies a row; no other column takes part in exists or primary-key
        // matching.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final boolean save(FileEncryptedDBEntity model) {
        // The file row is saved before the recipients, so on an insert path model.id is already
        // set when the getter below queries by it; nothing here sets the recipients' foreign key.
        boolean retValue = super.save(model);
        // The getter may run a query here when the cached list is null or empty, so the recipients
        // saved can be rows loaded from the database rather than ones the caller set.
        if (model.getRecipientDBEntityList() != null) {
            FlowManager.getModelAdapter(RecipientDBEntity.class).saveAll(model.getRecipientDBEntityList());
        }
        return retValue;
    }

    @Override
    public final boolean save(FileEncryptedDBEntity model, DatabaseWrapper wrapper) {
        // Same order as save(model), but both steps run on the given wrapper so they can share the
        // caller's database transaction.
        boolean retValue = super.save(model, wrapper);
        if (model.getRecipientDBEntityList() != null) {
            FlowManager.getModelAdapter(RecipientDBEntity.class).saveAll(model.getRecipientDBEntityList(), wrapper);
        }
        return retValue;
    }

    @Override
    public final boolean delete(FileEncryptedDBEntity model) {
        // The getter runs after the file row is gone but still queries by model.id, so when no
        // list was cached, recipient rows linked to that id are found and deleted too.
        boolean retValue = super.delete(model);
        if (model.getRecipientDBEntityList() != null) {
            FlowManager.getModelAdapter(RecipientDBEntity.class).deleteAll(model.getRecipientDBEntityList());
        }
        // Drops the cached list after the delete, so a later getter call queries again instead of
        // returning rows that no longer exist.
        model.recipientDBEntityList = null;
        return retValue;
    }

    @Override
    public final boolean delete(FileEncryptedDBEntity model, DatabaseWrapper wrapper) {
        boolean retValue = super.delete(model, wrapper);
        if (model.getRecipientDBEntityList() != null) {
            FlowManager.getModelAdapter(RecipientDBEntity.class).deleteAll(model.getRecipientDBEntityList(), wrapper);
        }
        model.recipientDBEntityList = null;
        return retValue;
    }

    @Override
    public final long insert(FileEncryptedDBEntity model) {
        // The base insert has already written the new id into the model, so when no list is cached
        // the getter queries recipients by that new id.
        long retValue = super.insert(model);
        if (model.getRecipientDBEntityList() != null) {
            FlowManager.getModelAdapter(RecipientDBEntity.class).insertAll(model.getRecipientDBEntityList());
        }
        return retValue;
    }

    @Override
    public final long insert(FileEncryptedDBEntity model, DatabaseWrapper wrapper) {
        long retValue = super.insert(model, wrapper);
        if (model.getRecipientDBEntityList() != null) {
            FlowManager.getModelAdapter(RecipientDBEntity.class).insertAll(model.getRecipientDBEntityList(), wrapper);
        }
        return retValue;
    }

    @Override
    public final boolean update(FileEncryptedDBEntity model) {
        // Recipients are handled with updateAll, so only rows already stored are changed; save is
        // the path that also writes new ones.
        boolean retValue = super.update(model);
        if (model.getRecipientDBEntityList() != null) {
            FlowManager.getModelAdapter(RecipientDBEntity.class).updateAll(model.getRecipientDBEntityList());
        }
        return retValue;
    }

    @Override
    public final boolean update(FileEncryptedDBEntity model, DatabaseWrapper wrapper) {
        boolean retValue = super.update(model, wrapper);
        if (model.getRecipientDBEntityList() != null) {
            FlowManager.getModelAdapter(RecipientDBEntity.class).updateAll(model.getRecipientDBEntityList(), wrapper);
        }
        return retValue;
    }
}
