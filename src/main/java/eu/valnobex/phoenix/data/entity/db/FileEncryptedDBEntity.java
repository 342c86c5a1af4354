/*
 * A DBFlow model for one stored file row, where owner keys and the recovery list are held as
 * single strings and recipients are RecipientDBEntity rows linked to this row's id. Fields are
 * package-private so the FileEncryptedDBEntity_Table adapter in the same package reads and writes
 * them directly. The recipient list is not a column; its getter fills it from the database on
 * demand.
 */
package eu.valnobex.phoenix.data.entity.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;
import java.util.List;

public class FileEncryptedDBEntity extends BaseModel {

    /**
     * Auto-increment primary key; it is 0 until the adapter's updateAutoIncrement writes the
     * generated id, and it is the value the recipient query matches on.
     */
    long id;

    String filePath;

    String fileName;

    String mimeType;

    int fileVersion;

    Date addedDate;

    Date modifiedDate;

    String ownerRecipientKeyList;

    String lastModifiedRecipientKey;

    String recoveryList;

    String md5;

    /**
     * Not a table column; cached after the first query and also replaceable through
     * setRecipientDBEntityList.
     */
    List<RecipientDBEntity> recipientDBEntityList;


    public List<RecipientDBEntity> getRecipientDBEntityList() {
        // Null and empty are treated alike, so a file with no recipients re-runs the query on
        // every call, and an empty list set by a caller is replaced by whatever rows hold this id
        // as foreign key; with id 0 the query looks for recipients whose key is 0.
        if (recipientDBEntityList == null || recipientDBEntityList.isEmpty()) {
            recipientDBEntityList = SQLite.select()
                    .from(RecipientDBEntity.class)
                    .where(RecipientDBEntity_Table.fileForeignKeyContainer_id.eq(id))
                    .queryList();
        }
        return recipientDBEntityList;
    }

    public int getFileVersion() {
        return fileVersion;
    }

    public Date getAddedDate() {
        return addedDate;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getOwnerRecipientKeyList() { return ownerRecipientKeyList; }

    public String getFileName() {
        return fileName;
    }

    public void setFileVersion(int fileVersion) {
        this.fileVersion = fileVersion;
    }

    public void setAddedDate(Date addedDate) {
        this.addedDate = addedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setOwnerRecipientKeyList(String ownerRecipientKeyList) { this.ownerRecipientKeyList = ownerRecipientKeyList; }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRecipientDBEntityList(List<RecipientDBEntity> recipientDBEntityList) {
        this.recipientDBEntityList = recipientDBEntityList;
    }

    public String getFilePath() { return filePath; }

    public void setFilePath(String filePath) { this.filePath = filePath; }

    public String getLastModifiedRecipientKey() { return lastModifiedRecipientKey; }

    public void setLastModifiedRecipientKey(String lastModifiedRecipientKey) {
        this.lastModifiedRecipientKey = lastModifiedRecipientKey;
    }

    public String getRecoveryList() { return recoveryList; }

    public void setRecoveryList(String recoveryList) { this.recoveryList = recoveryList; }

    public String getMd5() { return md5; }

    public void setMd5(String md5) { this.md5 = md5; }

}
