/*
 * Maps RecipientDBEntity objects to and from a SQLite table through DBFlow's ModelAdapter
 * contract. The static Property objects name the seven columns for query building. The bind
 * methods copy model fields into ContentValues or prepared statements, in the exact placeholder
 * order of the matching SQL strings further down. loadFromCursor copies a row back into a model.
 * The linked file is stored only as a foreign-key id; reading it back runs a second query for the
 * FileEncryptedDBEntity row. createSingleModelSaver picks DBFlow's auto-increment saver, which
 * works with updateAutoIncrement and getAutoIncrementingId to carry the id SQLite assigns.
 */
package eu.valnobex.phoenix.data.entity.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Provides convenience methods to interact with a SQLite database and manipulate {@link RecipientDBEntity}.
 */
public final class RecipientDBEntity_Table extends ModelAdapter<RecipientDBEntity> {


  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(RecipientDBEntity.class, "id");

  public static final Property<String> subjectKeyIdentifier = new Property<String>(RecipientDBEntity.class, "subjectKeyIdentifier");

  public static final Property<String> firstName = new Property<String>(RecipientDBEntity.class, "firstName");

  public static final Property<String> lastName = new Property<String>(RecipientDBEntity.class, "lastName");

  public static final Property<String> email = new Property<String>(RecipientDBEntity.class, "email");

  public static final Property<String> phoneNumbers = new Property<String>(RecipientDBEntity.class, "phoneNumbers");

  /**
   * Holds only the id of the linked FileEncryptedDBEntity row, while the model itself holds the
   * whole file object.
   */
  public static final Property<Long> fileForeignKeyContainer_id = new Property<Long>(RecipientDBEntity.class, "fileForeignKeyContainer_id");

  /**
   * The order here matches the column order of the CREATE TABLE statement and of the id-first
   * compiled insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, subjectKeyIdentifier, firstName, lastName, email, phoneNumbers, fileForeignKeyContainer_id};

  public RecipientDBEntity_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<RecipientDBEntity> getModelClass() {
    return RecipientDBEntity.class;
  }

  @Override
  public final RecipientDBEntity newInstance() {
    return new RecipientDBEntity();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so both email and `email` reach the same case.
    // An unknown name throws instead of returning null.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`id`":
        return id;
      case "`subjectKeyIdentifier`":
        return subjectKeyIdentifier;
      case "`firstName`":
        return firstName;
      case "`lastName`":
        return lastName;
      case "`email`":
        return email;
      case "`phoneNumbers`":
        return phoneNumbers;
      case "`fileForeignKeyContainer_id`":
        return fileForeignKeyContainer_id;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(RecipientDBEntity model, Number id) {
    // The Number reported after an insert is narrowed to long and becomes the model's id.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(RecipientDBEntity model) {
    return model.id;
  }

  @Override
  public final ModelSaver<RecipientDBEntity> createSingleModelSaver() {
    return new AutoIncrementModelSaver<RecipientDBEntity>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RecipientDBEntity model) {
    // The id is left out so that SQLite's AUTOINCREMENT chooses it.
    values.put("`subjectKeyIdentifier`", model.subjectKeyIdentifier);
    values.put("`firstName`", model.firstName);
    values.put("`lastName`", model.lastName);
    values.put("`email`", model.email);
    values.put("`phoneNumbers`", model.phoneNumbers);
    // With no file object, SQL NULL is written instead of dereferencing it. Otherwise only the
    // file's id is stored.
    if (model.fileForeignKeyContainer != null) {
    values.put("`fileForeignKeyContainer_id`", model.fileForeignKeyContainer.id);
    } else {
    values.putNull("`fileForeignKeyContainer_id`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, RecipientDBEntity model) {
    // Unlike the insert values, the full set starts with the id and then adds the same six
    // columns.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecipientDBEntity model, int start) {
    // Offsets 1 to 6 follow getInsertStatementQuery's column list. With start 0 they fill
    // placeholders 1 to 6; with start 1, as bindToStatement passes, they fill 2 to 7 after the id.
    statement.bindStringOrNull(start + 1, model.subjectKeyIdentifier);
    statement.bindStringOrNull(start + 2, model.firstName);
    statement.bindStringOrNull(start + 3, model.lastName);
    statement.bindStringOrNull(start + 4, model.email);
    statement.bindStringOrNull(start + 5, model.phoneNumbers);
    if (model.fileForeignKeyContainer != null) {
    statement.bindLong(start + 6, model.fileForeignKeyContainer.id);
    } else {
    statement.bindNull(start + 6);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RecipientDBEntity model) {
    // The id takes placeholder 1 of getCompiledStatementQuery, and the remaining columns shift up
    // by one.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RecipientDBEntity model) {
    // Placeholders 1 to 7 match the SET list of getUpdateStatementQuery and 8 is its WHERE id, so
    // the id is bound twice.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.subjectKeyIdentifier);
    statement.bindStringOrNull(3, model.firstName);
    statement.bindStringOrNull(4, model.lastName);
    statement.bindStringOrNull(5, model.email);
    statement.bindStringOrNull(6, model.phoneNumbers);
    if (model.fileForeignKeyContainer != null) {
    statement.bindLong(7, model.fileForeignKeyContainer.id);
    } else {
    statement.bindNull(7);
    }
    statement.bindLong(8, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RecipientDBEntity model) {
    // The id is the only placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.id);
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table name is looked up from FlowManager at run time. NO ACTION means
    // updating or deleting a file row does not cascade to, or null out, recipient rows.
    return "CREATE TABLE IF NOT EXISTS `RecipientDBEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `subjectKeyIdentifier` TEXT, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phoneNumbers` TEXT, `fileForeignKeyContainer_id` INTEGER, FOREIGN KEY(`fileForeignKeyContainer_id`) REFERENCES " + FlowManager.getTableName(FileEncryptedDBEntity.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RecipientDBEntity model) {
    // The OrDefault getters fall back to a default value when the column is absent from the cursor
    // or holds NULL.
    model.id = cursor.getLongOrDefault("id");
    model.subjectKeyIdentifier = cursor.getStringOrDefault("subjectKeyIdentifier");
    model.firstName = cursor.getStringOrDefault("firstName");
    model.lastName = cursor.getStringOrDefault("lastName");
    model.email = cursor.getStringOrDefault("email");
    model.phoneNumbers = cursor.getStringOrDefault("phoneNumbers");
    // An index of -1 means the cursor lacks this column. Both that case and a NULL value leave the
    // model without a file.
    int index_fileForeignKeyContainer_id = cursor.getColumnIndex("fileForeignKeyContainer_id");
    if (index_fileForeignKeyContainer_id != -1 && !cursor.isNull(index_fileForeignKeyContainer_id)) {
      // Each row with a file id costs one more query. querySingle gives null when no file row has
      // that id, so a dangling id also ends as no file.
      model.fileForeignKeyContainer = SQLite.select()
          .from(FileEncryptedDBEntity.class)
          .where()
          .and(FileEncryptedDBEntity_Table.id.eq(cursor.getLong(index_fileForeignKeyContainer_id)))
          .querySingle();
    } else {
      model.fileForeignKeyContainer = null;
    }
  }

  @Override
  public final boolean exists(RecipientDBEntity model, DatabaseWrapper wrapper) {
    // Ids of 0 or below return false without querying, because AUTOINCREMENT ids assigned by
    // SQLite are positive.
    return model.id > 0 && SQLite.selectCountOf()
    .from(RecipientDBEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RecipientDBEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
            // The primary key is the single id column, so this one condition identifies a row.
            clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes the id column and is filled by bindToStatement.
    return "INSERT INTO `RecipientDBEntity`(`id`,`subjectKeyIdentifier`,`firstName`,`lastName`,`email`,`phoneNumbers`,`fileForeignKeyContainer_id`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RecipientDBEntity` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits the id and is filled by bindToInsertStatement with a start of 0.
    return "INSERT INTO `RecipientDBEntity`(`subjectKeyIdentifier`,`firstName`,`lastName`,`email`,`phoneNumbers`,`fileForeignKeyContainer_id`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`RecipientDBEntity`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Its eight placeholders are filled by bindToUpdateStatement, with the id both in SET and in
    // WHERE.
    return "UPDATE `RecipientDBEntity` SET `id`=?,`subjectKeyIdentifier`=?,`firstName`=?,`lastName`=?,`email`=?,`phoneNumbers`=?,`fileForeignKeyContainer_id`=? WHERE `id`=?";
  }
}
