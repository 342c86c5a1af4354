package eu.valnobex.phoenix.data.module.cache;

import eu.valnobex.phoenix.data.exception.ModuleCacheException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okio.ByteString;

public interface ModuleCache {

    /**
     * Folder for put encrypted files.
     */
    String ENCRYPTED_FOLDER = "encrypted";

    /**
     * Folder holding the local certificate
     */
    String AUTH_FOLDER = "auth";

    /**
     * Placeholder for root cache folder
     */
    String EMPTY_FOLDER = "";

    /**
     * Temporary folder.
     */
    String TEMP_FOLDER = "temp";

    /**
     * Names of files, which are located in AUTH folder
     */
    String AUTH_FILENAME = "local_user.p12";

    /**
     * Named boolean values for flag parameters. The callee sees only true or false, so a constant
     * from the wrong pair is accepted unnoticed.
     */
    boolean FILESYSTEM_SANDBOX = true;
    boolean FILESYSTEM_EXT = false;

    /**
     * Same value pattern as above: IN_CACHE equals FILESYSTEM_SANDBOX and IN_DATA equals
     * FILESYSTEM_EXT.
     */
    boolean IN_CACHE = true;
    boolean IN_DATA = false;

    /**
     * Local report filename
     */
    String REPORT_FILE_NAME_COPY = "trace.log";

    void deleteAllDirectoryTree(boolean fromExternalStorageAndroid) throws Exception;

    // Delete all file from a directory
    void deleteFileListDirectory(String directory, boolean isEncrypted, boolean fromExternalStorageAndroid) throws Exception;

    /**
     * The stream overload declares only IOException, while the path overload declares any
     * Exception.
     */
    File copyFile(InputStream inputStream, String directory, String relativeFilePath, boolean isEncrypted, boolean toExternalStorageAndroid) throws IOException;

    File copyFile(String filePath, String directory, String relativeFilePath, boolean isEncrypted, boolean toExternalStorageAndroid) throws Exception;

    @Deprecated
    File writeFile(ByteString content, String rootPath, String filePath, boolean isEncrypted, boolean toExternalStorageAndroid) throws Exception;

    void removeFile(File fileToDelete) throws ModuleCacheException;

    String createFilePath(String directory, String name, boolean isEncrypted);

    File createFile(String directory, String name, boolean isEncrypted, boolean toExternalStorageAndroid);

    boolean fileExist(String currentDirectory, String filename, boolean isEncrypted, boolean toExternalStorageAndroid);

    File moveFile(File originallyFile, String currentDirectory, String newDirectory, boolean isEncrypted, boolean toExternalStorageAndroid) throws Exception;

    /**
     * An int return cannot represent file sizes above Integer.MAX_VALUE.
     */
    int getFileSize(File file);

    String getMd5FromFile(File file) throws Exception;

    String extractFilename(String filePath);

    // eg path to uri is : //appli1/random/file.ext => returns "ext"
    String getExtensionFromUriPath(String filePath);

    // eg filename is : appli1-12345678.abc.ipk => returns "ipk"
    String getFileExtensionFromFileName(String filename);
}
