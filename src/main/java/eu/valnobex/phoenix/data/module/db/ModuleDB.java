/*
 * Declares the persistence operations for encrypted-file records: insert, listing with a chosen
 * ordering and optional filename search, deletion, and lookup by path or MD5.
 */
package eu.valnobex.phoenix.data.module.db;

import eu.valnobex.phoenix.data.entity.db.FileEncryptedDBEntity;

import java.util.List;

public interface ModuleDB {

    String DB_NAME = "ps_db";
    int DB_VERSION = 1;

    /*
     * db file encrypted table
     */

    void insertFileEncrypted(FileEncryptedDBEntity file);

    List<FileEncryptedDBEntity> fileEncryptedList(int fileOrdering);

    List<FileEncryptedDBEntity> fileEncryptedList(String input, int fileOrdering);

    void deleteFileEncrypted(String filePath) throws Exception;

    FileEncryptedDBEntity getFileEncrypted(String filePath) throws Exception;

    FileEncryptedDBEntity getFileEncryptedFromMd5(String input);
}
