/*
 * Turns encrypted files that arrive from shares or URIs into decrypted cache files, and keeps
 * database records for the encrypted files it moves into its "encrypted" folder. An incoming path
 * is hashed with MD5 and looked up in the database. Known content is decrypted from its stored
 * location. Unknown content gets a non-clashing name, is moved into the encrypted folder, is
 * decrypted, and is then recorded. ModuleCache handles moving, naming and hashing, ModuleDecrypt
 * handles decryption, and ModuleDB handles records, while the mappers convert between database,
 * entity and domain types. decryptNextFileUri depends on a path saved earlier in shared
 * preferences, and it consumes that path.
 */
package eu.valnobex.phoenix.data.repository.client;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import eu.valnobex.phoenix.data.entity.FileDecryptedEntity;
import eu.valnobex.phoenix.data.entity.FileEncryptedEntity;
import eu.valnobex.phoenix.data.entity.mapper.FileDecryptedDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.FileEncryptedDBDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.SecuredFileRuleBasedDataMapper;
import eu.valnobex.phoenix.data.exception.ModuleCacheException;
import eu.valnobex.phoenix.data.module.cache.ModuleCache;
import eu.valnobex.phoenix.data.module.contact.ModuleContacts;
import eu.valnobex.phoenix.data.module.contact.ModuleContactsImpl;
import eu.valnobex.phoenix.data.module.db.ModuleDB;
import eu.valnobex.phoenix.data.module.decrypt.ModuleDecrypt;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.FileDecrypted;
import eu.valnobex.phoenix.domain.model.Recipient;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okio.ByteString;
import okio.Okio;

import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;

/**
 * All fields are final, so the class holds no mutable state of its own. State lives in the cache
 * folders, the database and the shared preferences reached through the injected modules.
 */
@Singleton
public class DecryptClient {

    private final Context context;
    private final ModuleDecrypt moduleDecrypt;
    private final ModuleCache moduleCache;
    /**
     * Declared as the interface, although the constructor only accepts ModuleContactsImpl.
     */
    private final ModuleContacts moduleContacts;
    private final ModuleDB moduleDB;
    private final FileEncryptedDBDataMapper fileEncryptedDBDataMapper;
    private final SecuredFileRuleBasedDataMapper securedFileRuleBasedDataMapper;
    private final ModuleSharedPref moduleSharedPref;
    private final FileDecryptedDataMapper fileDecryptedDataMapper;
    /**
     * Most methods wrap their work in traceIn and traceOut on this component, logging arguments
     * and results.
     */
    private final TracesComponent tracesComponent;

    /**
     * Four-byte signature that isSdsxFile compares with the first four bytes of a file. A match
     * accepts the file even without the .sdsx extension.
     */
    private static final byte[] MAGIC_NUMBER = new byte[]{83, 68, 83, 88};

    /**
     * Removed from stored names to derive the decrypted file name. isSdsxFile also accepts it as
     * the last extension of a path.
     */
    private static final String SDSX_EXTENSION = ".sdsx";
    /**
     * Cache folder that writeNextFileUri and copyFileToAppFolder write incoming copies into.
     */
    private static final String TEMP_FOLDER_NAME = "temp";
    /**
     * Cache folder that holds accepted encrypted files. constructFileName checks it for name
     * clashes, and both move helpers target it.
     */
    private static final String ENCRYPTED_FOLDER_NAME = "encrypted";


    @Inject
    DecryptClient(final Context context, final ModuleDecrypt moduleDecrypt, final ModuleCache moduleCache,
                  final ModuleContactsImpl moduleContacts, final ModuleDB moduleDB,
                  final FileEncryptedDBDataMapper fileEncryptedDBDataMapper, final SecuredFileRuleBasedDataMapper securedFileRuleBasedDataMapper,
                  final ModuleSharedPref moduleSharedPref, final FileDecryptedDataMapper fileDecryptedDataMapper,
                  TracesComponent tracesComponent) {
        this.context = context;
        this.moduleDecrypt = moduleDecrypt;
        this.moduleCache = moduleCache;
        this.moduleContacts = moduleContacts;
        this.moduleDB = moduleDB;
        this.fileEncryptedDBDataMapper = fileEncryptedDBDataMapper;
        this.securedFileRuleBasedDataMapper = securedFileRuleBasedDataMapper;
        this.moduleSharedPref = moduleSharedPref;
        this.fileDecryptedDataMapper = fileDecryptedDataMapper;
        this.tracesComponent = tracesComponent;
    }

    /**
     * Writes the plaintext of encryptFilePath to decryptFilePath through ModuleDecrypt and returns
     * the parsed container. Its secret header supplies the MIME type for known files, and its
     * contents feed the database record for new ones.
     */
    private SecuredFileRuleBased decrypt(String encryptFilePath, String decryptFilePath) throws Exception {
        tracesComponent.traceIn("encryptFilePath: %s, decryptFilePath: %s", encryptFilePath, decryptFilePath);

        final SecuredFileRuleBased securedFileRuleBased = moduleDecrypt.decrypt(encryptFilePath, decryptFilePath);

        tracesComponent.traceOut();
        return securedFileRuleBased;
    }

    // Share process management
    public FileDecrypted decryptNextFileUri() throws Exception {
        // The stored path is read and then reset to "" before any processing starts. If hashing or
        // decryption then throws, the next call reads the reset value instead of retrying the same
        // path.
        tracesComponent.traceIn();

        final String nextProcessingFileEncryptedUriPath = moduleSharedPref.getNextProcessingFileEncryptedUriPath();
        // Clean the preference key
        moduleSharedPref.setNextProcessingFileEncryptedUriPath("");

        // The MD5 of the content chooses the branch. If the database already has a record with
        // that hash, the stored copy and its stored name are reused, and no new record or move
        // happens.
        final String md5FromFile = getMd5FromFile(new File(nextProcessingFileEncryptedUriPath));
        final FileEncryptedEntity fileEncryptedEntity = getEncryptedFileFromMd5(md5FromFile);
        final FileDecryptedEntity fileDecryptedEntity;

        if (fileEncryptedEntity != null) {
            fileDecryptedEntity = processAndDecryptExistingFile(new File(fileEncryptedEntity.getFilePath()), fileEncryptedEntity.getFileName());
        } else {
            // For new content, the name comes from the provider's display name or from the path. A
            // counter suffix is added until the name no longer clashes in the encrypted folder.
            final String extractFileName = extractFileName(nextProcessingFileEncryptedUriPath);
            final String fileExtensionFromFileName = getFileExtensionFromFileName(extractFileName);
            final String constructFileName = constructFileName(nextProcessingFileEncryptedUriPath, fileExtensionFromFileName);

            fileDecryptedEntity = processAndDecryptNewFile(new File(nextProcessingFileEncryptedUriPath), constructFileName, md5FromFile);
        }

        final FileDecrypted transformFileDecryptedEntity = fileDecryptedDataMapper.transform(fileDecryptedEntity);

        tracesComponent.traceOut();
        return transformFileDecryptedEntity;
    }

    /**
     * Uses the same branch logic as decryptNextFileUri, but for a path supplied by the caller. A
     * null uriPath skips all work and returns null.
     */
    public FileDecrypted retrieveDecryptFileUri(final String uriPath, final boolean isTablet) throws Exception {
        tracesComponent.traceIn("uriPath: %s, isTablet: %b", uriPath, isTablet);

        FileDecrypted transformFileDecryptedEntity = null;

        // On tablets the whole decrypted cache directory is wiped first, so earlier decrypted
        // outputs are gone before this one is produced.
        if (isTablet)
            cleanDecryptedFileListCache();
        if (uriPath != null) {
            final String md5FromFile = getMd5FromFile(new File(uriPath));
            final FileEncryptedEntity fileEncryptedEntity = getEncryptedFileFromMd5(md5FromFile);
            final FileDecryptedEntity fileDecryptedEntity;

            if (fileEncryptedEntity != null) {
                fileDecryptedEntity = processAndDecryptExistingFile(new File(fileEncryptedEntity.getFilePath()), fileEncryptedEntity.getFileName());
            } else {
                final String extractFileName = extractFileName(uriPath);
                final String fileExtensionFromFileName = getFileExtensionFromFileName(extractFileName);
                final String constructFileName = constructFileName(uriPath, fileExtensionFromFileName);

                fileDecryptedEntity = processAndDecryptNewFile(new File(uriPath), constructFileName, md5FromFile);
            }

            transformFileDecryptedEntity = fileDecryptedDataMapper.transform(fileDecryptedEntity);
        }

        tracesComponent.traceOut();
        return transformFileDecryptedEntity;
    }

    // File Decrypted Management
    public FileDecryptedEntity processAndDecryptExistingFile(final File encryptedFile, final String fileName) throws Exception {
        // Decrypts a file that is already recorded, without moving it or touching the database.
        // replace removes every ".sdsx" occurrence, so "a.sdsx" becomes "a", and the decrypted
        // copy is created under that name. The MIME type is read from the decrypted container's
        // secret header, and the stored name is kept as the original file name.
        tracesComponent.traceIn("encryptedFile: %s, fileName: %s", encryptedFile, fileName);

        final String fileNameDecrypt = fileName.replace(SDSX_EXTENSION, "");
        final String decryptedFilePath = getDecryptedFilePath(fileNameDecrypt);
        final SecuredFileRuleBased securedFileRuleBased = decrypt(encryptedFile.getAbsolutePath(), decryptedFilePath);

        final String mimeType = securedFileRuleBased.getSecretHeader().getFileInfo().getFileType();
        final FileDecryptedEntity fileDecryptedEntity = new FileDecryptedEntity(mimeType, decryptedFilePath, fileNameDecrypt);
        fileDecryptedEntity.setOriginalFileName(fileName);

        tracesComponent.traceOut();
        return fileDecryptedEntity;
    }

    public File copyFileToAppFolder(InputStream inputStream, String fileName) throws IOException {
        return moduleCache.copyFile(inputStream, TEMP_FOLDER_NAME, fileName, false, false);
    }

    private FileDecryptedEntity processAndDecryptNewFile(final File encryptedFile,
                                                         final String fileName, final String md5) throws Exception {
        tracesComponent.traceIn("encryptedFile: %s, fileName: %s, md5: %s", encryptedFile.getAbsolutePath(), fileName, md5);

        // The order matters here. The file is moved first so that both decryption and the database
        // record use its final path. The MD5 was computed by the caller before the move. If
        // decryption throws, the file has already been moved but no record is inserted.
        final File fileEncryptedSaved = moveNextProcessingFileEncryptedToEncryptedFolder(encryptedFile, fileName);
        final String fileEncryptedSavedPath = fileEncryptedSaved.getAbsolutePath();
        final String fileNameDecrypt = fileName.replace(SDSX_EXTENSION, "");
        final String decryptedFilePath = getDecryptedFilePath(fileNameDecrypt);
        // Decrypt SDSX file
        final SecuredFileRuleBased securedFileRuleBased = decrypt(fileEncryptedSavedPath, decryptedFilePath);

        // Save in DB
        final FileEncryptedEntity fileEncryptedEntityToTransform = securedFileRuleBasedDataMapper.transform(fileName,
                fileEncryptedSavedPath, md5, securedFileRuleBased);
        insertFileEncrypted(fileEncryptedEntityToTransform);

        // The MIME type here comes from the mapped entity, not directly from the secret header as
        // in processAndDecryptExistingFile.
        final FileDecryptedEntity fileDecryptedEntity = new FileDecryptedEntity(fileEncryptedEntityToTransform.getMimeType(), decryptedFilePath, fileNameDecrypt);
        fileDecryptedEntity.setOriginalFileName(fileName);

        tracesComponent.traceOut();
        return fileDecryptedEntity;
    }

    /**
     * Returns true when at least four bytes are read and either the text after the last dot is
     * exactly ".sdsx" or the first four bytes equal MAGIC_NUMBER. A file shorter than four bytes
     * is rejected even if it has the extension. A null path returns false without opening
     * anything.
     */
    public boolean isSdsxFile(final String path) throws Exception {
        tracesComponent.traceIn("uriPath: %s", path);

        boolean result = false;

        if (path != null) {
            final int lenMagicNumber = 4;
            final byte[] magicNumber = new byte[lenMagicNumber];
            final InputStream inputStream = new FileInputStream(new File(path));
            final DataInputStream inputDataStream = new DataInputStream(inputStream);

            try {
                // Check file extension or magic number
                if (inputDataStream.read(magicNumber, 0, magicNumber.length) >= magicNumber.length &&
                        (path.substring(path.lastIndexOf(".")).equals(SDSX_EXTENSION) || Arrays.equals(magicNumber, MAGIC_NUMBER))) {
                    result = true;
                }
            } finally {
                inputDataStream.close();
            }
        }
        tracesComponent.traceOut("result=%s", result);
        return result;
    }

    /**
     * Case-sensitive comparison of the text from the last dot onward, so "a.sbox" gives true and
     * "a.SBOX" gives false. A null path gives false.
     */
    public boolean isSboxExtension(final String path) {
        tracesComponent.traceIn("uriPath: %s", path);

        boolean result = false;

        if (path != null) {
            result = path.substring(path.lastIndexOf(".")).equals(".sbox");
        }

        tracesComponent.traceOut("result=%s", result);
        return result;
    }

    /**
     * Copies either a content URI (opened through the ContentResolver) or a plain file path into
     * the temp cache folder as fileName. The whole input is read into one in-memory ByteString
     * before writing, so memory use grows with file size. If the resolver returns a null stream,
     * the method returns null.
     */
    public File writeNextFileUri(final String uriPath, String fileName,
                                 final boolean isContentResolver) throws Exception {
        tracesComponent.traceIn("uriPath: %s, fileName: %s, isContentResolver: %b", uriPath, fileName, isContentResolver);
        final InputStream inputStream;

        if (isContentResolver) {
            inputStream = context.getContentResolver().openInputStream(Uri.parse(uriPath));
        } else {
            inputStream = new FileInputStream(new File(uriPath));
        }

        File writeFile = null;

        if (inputStream != null) {
            try {
                final ByteString byteString = Okio.buffer(Okio.source(inputStream)).readByteString();
                writeFile = moduleCache.writeFile(byteString, TEMP_FOLDER_NAME, fileName, false, false);
            } finally {
                inputStream.close();
            }
        }

        tracesComponent.traceOut();
        return writeFile;
    }

    /**
     * Deletes the cache directory addressed by an empty folder name with both flags true. These
     * are the same arguments getDecryptedFilePath uses when it creates decrypted outputs.
     */
    public void cleanDecryptedFileListCache() throws Exception {
        tracesComponent.traceIn();

        moduleCache.deleteFileListDirectory("", true, true);

        tracesComponent.traceOut();
    }

    public String extractFileName(final String path) {
        tracesComponent.traceIn("path: %s", path);

        final String extractFileName = moduleCache.extractFilename(path);

        tracesComponent.traceOut("result: %s", extractFileName);
        return extractFileName;
    }

    public String getFileExtensionFromFileName(final String fileName) {
        tracesComponent.traceIn("fileName: %s", fileName);

        final String extractFileName = moduleCache.getFileExtensionFromFileName(fileName);

        tracesComponent.traceOut("result: %s", extractFileName);
        return extractFileName;
    }

    public void removeFile(final File file) throws ModuleCacheException {
        tracesComponent.traceIn();

        moduleCache.removeFile(file);

        tracesComponent.traceOut();
    }

    /**
     * This hash is the database key used to recognise content that was stored before.
     */
    private String getMd5FromFile(final File file) throws Exception {
        tracesComponent.traceIn();

        final String md5 = moduleCache.getMd5FromFile(file);

        tracesComponent.traceOut("result: %s", md5);

        return md5;
    }

    /**
     * Picks a storage name for a new encrypted file. It prefers the display name when the path is
     * a content URI that reports one, and otherwise uses the last path segment from ModuleCache.
     */
    public String constructFileName(final String pathName, final String fileExtension) {
        tracesComponent.traceIn("pathName: %s, extension; %s", pathName, fileExtension);

        final String extractFileName = extractFileName(pathName);
        final Uri uri = Uri.parse(pathName);

        String contentFileName = getContentFileName(uri);
        if (contentFileName == null || contentFileName.length() <= 0) {
            contentFileName = extractFileName;
        }
        try {
            // "my%20file.sdsx" decodes to "my file.sdsx". A malformed escape throws, and the
            // undecoded name is kept.
            contentFileName = URLDecoder.decode(contentFileName, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Only the last path segment is kept, so "dir/x.sdsx" becomes "x.sdsx".
        contentFileName = toBaseFileName(contentFileName);
        final String FILE_COUNT_PREFIX = "(1)";
        // Inserts "(1)" before the extension until no file with that name exists in the encrypted
        // folder. With extension ".sdsx", "a.sdsx" becomes "a(1).sdsx" and then "a(1)(1).sdsx".
        // replace removes every occurrence of the extension text, not only the trailing one.
        while (isEncryptedFilePresent(contentFileName)) {
            if (fileExtension != null && fileExtension.length() > 0) {
                contentFileName = contentFileName.replace(fileExtension, "") + FILE_COUNT_PREFIX + fileExtension;
            } else {
                contentFileName += FILE_COUNT_PREFIX;
            }
        }

        tracesComponent.traceOut("fileName: %s", contentFileName);
        return contentFileName;
    }

    /**
     * A null name stays null. File.getName returns "." and ".." unchanged, so they are turned into
     * "_" and "__".
     */
    private static String toBaseFileName(final String fileName) {
        if (fileName == null) {
            return null;
        }
        final String baseName = new File(fileName).getName();
        if (".".equals(baseName) || "..".equals(baseName)) {
            return baseName.replace('.', '_');
        }
        return baseName;
    }

    /**
     * Performs the same cache call as moveEncryptFileToEncryptedFolder. It moves the file into the
     * encrypted folder under fileName and returns the moved File.
     */
    private File moveNextProcessingFileEncryptedToEncryptedFolder(final File encryptedFile,
                                                                  final String fileName) throws Exception {
        tracesComponent.traceIn("fileName: %s", fileName);

        File fileEncrypted = moduleCache.moveFile(encryptedFile, fileName,
                ENCRYPTED_FOLDER_NAME, false, false);

        tracesComponent.traceOut();
        return fileEncrypted;
    }

    private File moveEncryptFileToEncryptedFolder(final File encryptedFile,
                                                  final String fileName) throws Exception {
        tracesComponent.traceIn("fileName: %s", fileName);
        File fileEncrypted = moduleCache.moveFile(encryptedFile, fileName,
                ENCRYPTED_FOLDER_NAME, false, false);
        tracesComponent.traceOut();

        return fileEncrypted;
    }

    private boolean isEncryptedFilePresent(final String fileName) {
        tracesComponent.traceIn("fileName: %s", fileName);

        final boolean fileIsPresent = moduleCache.fileExist(ENCRYPTED_FOLDER_NAME,
                fileName, false, false);

        tracesComponent.traceOut();
        return fileIsPresent;
    }

    /**
     * Has the cache module create the output file and returns its absolute path, which decrypt
     * then writes the plaintext into.
     */
    private String getDecryptedFilePath(final String fileName) {
        tracesComponent.traceIn("fileName: %s", fileName);

        final String decryptedFilePath = moduleCache.createFile("",
                fileName, true, true).getAbsolutePath();

        tracesComponent.traceOut();
        return decryptedFilePath;
    }

    /**
     * Reads DISPLAY_NAME from the first row of a ContentResolver query. A null cursor, a missing
     * column, or any exception (logged through traceError) yields null, and constructFileName then
     * falls back to the path segment.
     */
    private String getContentFileName(Uri uri) {
        tracesComponent.traceIn("uri: %s", uri);

        String result = null;

        try {
            final ContentResolver contentResolver = context.getContentResolver();
            final Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                // get file name
                final int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (columnIndex >= 0) {
                    result = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        } catch (Exception e) {
            tracesComponent.traceError("Exception: %s", e);
        }

        return result;
    }

    /**
     * Fills each recipient's phone numbers by looking up its email in contacts. The passed list
     * itself is modified and returned.
     */
    public List<Recipient> getAllRecipientPhoneNumbers(final List<Recipient> fileAccessList) {
        tracesComponent.traceIn();
        for (Recipient recipient : fileAccessList) {
            recipient.setPhoneNumbersList(moduleContacts.getPhoneNumbersFromEmail(recipient.getEmail()));
        }

        tracesComponent.traceOut();
        return fileAccessList;
    }

    // Encrypted File Management
    public String insertFileEncryptedInDB(final String cachePath, final SecuredFileRuleBased securedFileRuleBased) throws Exception {
        // Stores a file that has just been encrypted. It picks a non-clashing name, moves the file
        // from cachePath into the encrypted folder, hashes it after the move, and records it with
        // the container's details. The returned absolute path is the new location, not cachePath.
        tracesComponent.traceIn("encryptedFilePath: %s", cachePath);

        String fileName = extractFileName(cachePath);

        // Move file to "encrypted" folder
        fileName = constructFileName(cachePath, getFileExtensionFromFileName(fileName));
        final File fileEncryptedSaved = moveEncryptFileToEncryptedFolder(new File(cachePath), fileName);
        final String md5 = getMd5FromFile(fileEncryptedSaved);

        // Save in DB
        insertFileEncrypted(securedFileRuleBasedDataMapper.transform(fileName, fileEncryptedSaved.getAbsolutePath(), md5, securedFileRuleBased));

        final String result = fileEncryptedSaved.getAbsolutePath();
        tracesComponent.traceOut();

        return result;
    }

    /**
     * filter is passed unchanged to ModuleDB, which defines its meaning.
     */
    public List<FileEncryptedEntity> fileEncryptedList(final int filter) {
        tracesComponent.traceIn("filter: %d", filter);

        final List<FileEncryptedEntity> fileEncryptedEntityList = fileEncryptedDBDataMapper.transform(moduleDB.fileEncryptedList(filter));

        tracesComponent.traceOut();
        return fileEncryptedEntityList;
    }

    /**
     * search and filter are passed unchanged to the two-argument ModuleDB query.
     */
    public List<FileEncryptedEntity> fileEncryptedListLike(String search, int filter) {
        tracesComponent.traceIn("searchStr: %s, filter: %d", search, filter);

        final List<FileEncryptedEntity> fileEncryptedEntityList = fileEncryptedDBDataMapper.transform(moduleDB.fileEncryptedList(search, filter));

        tracesComponent.traceOut();
        return fileEncryptedEntityList;
    }

    /**
     * Removes only the database record for filePath. This method does not delete the file on disk.
     */
    public void deleteEncryptedFile(final String filePath) throws Exception {
        tracesComponent.traceIn("filePath: %s", filePath);

        moduleDB.deleteFileEncrypted(filePath);

        tracesComponent.traceOut();
    }

    public FileEncryptedEntity getEncryptedFile(final String path) throws Exception {
        tracesComponent.traceIn("filePath: %s", path);

        final FileEncryptedEntity fileEncryptedEntity = fileEncryptedDBDataMapper.transform(moduleDB.getFileEncrypted(path));

        tracesComponent.traceOut("File encrypted name: %s", fileEncryptedEntity.getFileName());
        return fileEncryptedEntity;
    }

    /**
     * Converts the entity to its database form before the insert.
     */
    private void insertFileEncrypted(final FileEncryptedEntity fileEncryptedEntity) {
        tracesComponent.traceIn();

        moduleDB.insertFileEncrypted(fileEncryptedDBDataMapper.transform(fileEncryptedEntity));

        tracesComponent.traceOut();
    }

    /**
     * Returns null when no record has this MD5, which callers treat as new content that must be
     * moved and recorded.
     */
    private FileEncryptedEntity getEncryptedFileFromMd5(final String md5) {
        tracesComponent.traceIn("md5: %s", md5);

        final FileEncryptedEntity fileEncryptedEntity = (moduleDB.getFileEncryptedFromMd5(md5) == null) ? null : fileEncryptedDBDataMapper.transform(moduleDB.getFileEncryptedFromMd5(md5));

        tracesComponent.traceOut();
        return fileEncryptedEntity;
    }

}
