package eu.valnobex.phoenix.data.entity.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the RecipientDBEntity table: one recipient of an encrypted file, linked to the file's row
 * through fileForeignKeyContainer. Phone numbers are kept as one string (see StringListBuilder).
 */
public class RecipientDBEntity extends BaseModel {

    /**
     * Primary key assigned on insert; 0 until the row is inserted.
     */
    long id;

    String subjectKeyIdentifier;

    String firstName;

    String lastName;

    String email;

    String phoneNumbers;

    FileEncryptedDBEntity fileForeignKeyContainer;

    /**
     * Links this recipient to the saved file row; the file must be saved first so that its id is
     * set.
     */
    public void associateFileEncrypted(FileEncryptedDBEntity fileEncryptedDBEntity) {
        fileForeignKeyContainer = fileEncryptedDBEntity;
    }

    public String getSubjectKeyIdentifier() { return subjectKeyIdentifier; }

    public void setSubjectKeyIdentifier(String subjectKeyIdentifier) { this.subjectKeyIdentifier = subjectKeyIdentifier; }

    public String getFirstName() { return firstName; }

    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getLastName() { return lastName; }

    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getPhoneNumbers() { return phoneNumbers; }

    public void setPhoneNumbers(String phoneNumbers) { this.phoneNumbers = phoneNumbers; }
}
