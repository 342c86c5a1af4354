/*
 * Implements the file repository on top of the decrypt, encrypt, session and configuration
 * clients. Most operations wrap their client calls in Observable.defer, so the work runs on each
 * subscription and failures arrive as Observable.error rather than as thrown exceptions.
 * retrieveFileUri and decryptFile first map a ValnobexException through ExceptionFactory. A
 * pending "next file" path lives in the session client: saveNextFileUri copies the incoming URI to
 * a temp file and stores that path, checkNextFileUri reports whether one is stored, and
 * processNextFileUri consumes it. deleteFile, encryptFile, copyInputStreamFileToAppFolder and
 * preparePhotoToEncrypt run synchronously and throw directly.
 */
package eu.valnobex.phoenix.data.repository;

import eu.valnobex.phoenix.data.entity.FileDecryptedEntity;
import eu.valnobex.phoenix.data.entity.FileEncryptedEntity;
import eu.valnobex.phoenix.data.entity.mapper.FileDecryptedDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.FileEncryptedDataMapper;
import eu.valnobex.phoenix.data.exception.EncryptException;
import eu.valnobex.phoenix.data.exception.ExceptionFactory;
import eu.valnobex.phoenix.data.repository.client.ConfigurationClient;
import eu.valnobex.phoenix.data.repository.client.DecryptClient;
import eu.valnobex.phoenix.data.repository.client.EncryptClient;
import eu.valnobex.phoenix.data.repository.client.SessionClient;
import eu.valnobex.phoenix.domain.Utility;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.exception.UnsupportedSBoxType;
import eu.valnobex.phoenix.domain.model.File;
import eu.valnobex.phoenix.domain.model.FileDecrypted;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.phoenix.domain.model.Recipient;
import eu.valnobex.phoenix.domain.model.SelectedCoworker;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;

@Singleton
public class FileDataRepository implements FileRepository {


    private final FileEncryptedDataMapper mFileEncryptedDataMapper;
    private final FileDecryptedDataMapper mFileDecryptedDataMapper;
    /**
     * Holds the pending next-file path and the authentication preference that encryptFile checks.
     */
    private final SessionClient mSessionClient;
    private final DecryptClient mDecryptClient;
    private final EncryptClient mEncryptClient;
    /**
     * Receives the file chosen for encryption from retrieveFileUri, processNextFileUri and
     * preparePhotoToEncrypt.
     */
    private final ITransientRepository mTransientRepository;
    private final ExceptionFactory mExceptionFactory;
    private final ConfigurationClient mConfigurationClient;
    private final TracesComponent mTracesComponent;

    @Inject
    FileDataRepository(FileEncryptedDataMapper aFileEncryptedDataMapper, FileDecryptedDataMapper aFileDecryptedDataMapper, SessionClient aSessionClient, DecryptClient aDecryptClient, EncryptClient aEncryptClient, ExceptionFactory aExceptionFactory, ConfigurationClient aConfigurationClient, TracesComponent aTracesComponent, ITransientRepository aTransientRepository)
    {
        mFileEncryptedDataMapper = aFileEncryptedDataMapper;
        mFileDecryptedDataMapper = aFileDecryptedDataMapper;
        mSessionClient = aSessionClient;
        mExceptionFactory = aExceptionFactory;
        mDecryptClient = aDecryptClient;
        mEncryptClient = aEncryptClient;
        mTransientRepository = aTransientRepository;
        mConfigurationClient = aConfigurationClient;
        mTracesComponent = aTracesComponent;
    }


    @Override
    public Observable<File> retrieveFileUri(String fileUriPath, boolean aIsTablet) {
        // The trace entry is written when the method is called. The client work runs only later,
        // when the returned Observable is subscribed.
        mTracesComponent.traceIn("uriPath: %s, isTablet: %b", fileUriPath, aIsTablet);
        return Observable.defer(() -> {
            try {
                // An sbox path clears any stored next-file path and fails with
                // UnsupportedSBoxType. The catch clauses below turn that into an error emission.
                if (mDecryptClient.isSboxExtension(fileUriPath)) {
                    mSessionClient.saveNextProcessingFileEncryptedUriPath("");
                    throw new UnsupportedSBoxType();
                }
                // sdsx files take the decryption route. Every other path is treated as a plain
                // file to encrypt and becomes the transient repository's current file. The
                // FileToEncrypt is emitted as a File.
                if (mDecryptClient.isSdsxFile(fileUriPath)) {
                    File file = mDecryptClient.retrieveDecryptFileUri(fileUriPath, aIsTablet);
                    return Observable.just(file);
                } else {
                    FileToEncrypt fileToEncrypt = mEncryptClient.makeFileToEncryptEntityFromUri(fileUriPath);
                    mTransientRepository.setCurrentFileToEncrypt(fileToEncrypt);
                    mTracesComponent.traceOut();
                    return Observable.just(fileToEncrypt);
                }
            } catch(ValnobexException e){
                mTracesComponent.traceError("Exception: %s", e);
                return Observable.error(mExceptionFactory.makeException(e));
            } catch(Exception e){
                mTracesComponent.traceError("Exception: %s", e);
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<Boolean> saveNextFileUri(String fileUriPath) {
        mTracesComponent.traceIn("uriPath: %s", fileUriPath);
        // Takes the file name from the URI, derives its extension from that name, and builds a
        // temp file name from the URI plus that extension before copying the content.
        Observable<Boolean> result = Observable.defer(() -> {
            mTracesComponent.traceIn();
            Observable<Boolean> observableInnerResult;
            try {
                String fileName = mDecryptClient.extractFileName(fileUriPath);
                String extension = mDecryptClient.getFileExtensionFromFileName(fileName);
                String tempFileName = mDecryptClient.constructFileName(fileUriPath, extension);

                // copy next File URI in temp file
                //
                java.io.File file = mDecryptClient.writeNextFileUri(fileUriPath, tempFileName, true);
                // Stores the path of the temp copy, not the original URI, so checkNextFileUri and
                // processNextFileUri later work on the copy.
                mSessionClient.saveNextProcessingFileEncryptedUriPath(file.getPath());
                observableInnerResult = Observable.just(true);
            } catch (Exception e) {
                mTracesComponent.traceError("Exception: %s", e);
                observableInnerResult = Observable.error(e);
            }
            mTracesComponent.traceOut();
            return observableInnerResult;
        });
        mTracesComponent.traceOut();
        return result;
    }

    @Override
    public Observable<Boolean> checkNextFileUri() {
        mTracesComponent.traceIn();
        return Observable.defer(() -> {
            try {
                mTracesComponent.traceIn();
                String savedNextFileEncryptedUriPath = mSessionClient.getNextProcessingFileEncryptedUriPath();
                boolean nextFileUriExists = false;
                // A null or empty stored path means nothing is pending and emits false. A stored
                // sbox path is cleared and emitted as an UnsupportedSBoxType error instead of
                // false.
                if ((savedNextFileEncryptedUriPath != null) && (!savedNextFileEncryptedUriPath.equals(""))) {
                    if (mDecryptClient.isSboxExtension(savedNextFileEncryptedUriPath)) {
                        mSessionClient.saveNextProcessingFileEncryptedUriPath("");
                        throw new UnsupportedSBoxType();
                    }
                    nextFileUriExists = savedNextFileEncryptedUriPath.length() > 0;
                }
                mTracesComponent.traceOut("result: %b", nextFileUriExists);
                return Observable.just(nextFileUriExists);
            } catch (Exception e) {
                mTracesComponent.traceError("Exception: %s", e);
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<File> processNextFileUri() {
        mTracesComponent.traceIn();
        Observable<File> result = Observable.defer(() -> {
            Observable<File> observableInnerResult;
            try {
                mTracesComponent.traceIn();
                // The stored path is read as saved by saveNextFileUri. This method does not check
                // it for null or empty.
                String lastNextFileEncryptedUriPath = mSessionClient.getNextProcessingFileEncryptedUriPath();

                // On the sdsx branch decryptNextFileUri is called without the path, and the stored
                // path is not cleared here.
                if (mDecryptClient.isSdsxFile(lastNextFileEncryptedUriPath)) {
                    File file = mDecryptClient.decryptNextFileUri();
                    observableInnerResult = Observable.just(file);
                } else {
                    if (mDecryptClient.isSboxExtension(lastNextFileEncryptedUriPath)) {
                        mSessionClient.saveNextProcessingFileEncryptedUriPath("");
                        throw new UnsupportedSBoxType();
                    }
                    // The pending path is cleared before the entity is built. The next file is
                    // therefore consumed even if makeFileToEncryptEntityFromUri throws.
                    mSessionClient.saveNextProcessingFileEncryptedUriPath("");
                    FileToEncrypt fileToEncrypt = mEncryptClient.makeFileToEncryptEntityFromUri(lastNextFileEncryptedUriPath);
                    mTransientRepository.setCurrentFileToEncrypt(fileToEncrypt);
                    observableInnerResult = Observable.just((File)fileToEncrypt);
                }
            } catch (Exception e) {
                mTracesComponent.traceError("Exception: %s", e);
                observableInnerResult = Observable.error(e);
            }
            mTracesComponent.traceOut();
            return observableInnerResult;
        });
        mTracesComponent.traceOut();
        return result;
    }

    @Override
    public Observable<List<FileEncrypted>> retrieveFileEncryptedList(int aFilter) {
        mTracesComponent.traceIn("filter: %d", aFilter);
        return Observable.defer(() -> {
            try {
                // The filter value goes to the decrypt client unchanged. The returned entities are
                // mapped to domain models in one transformModel call.
                List<FileEncryptedEntity> fileEncryptedEntityList = mDecryptClient.fileEncryptedList(aFilter);
                mTracesComponent.traceOut();
                return Observable.just(mFileEncryptedDataMapper.transformModel(fileEncryptedEntityList));
            } catch(Exception e) {
                mTracesComponent.traceError("Exception: %s", e);
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<List<FileEncrypted>> retrieveFileEncryptedListLike(String searchStr, int aFilter) {
        mTracesComponent.traceIn("searchStr: %s, filter: %d", searchStr, aFilter);
        return Observable.defer(() -> {
            try {
                // Same as retrieveFileEncryptedList, with the search string forwarded for a
                // LIKE-style lookup by the client.
                List<FileEncryptedEntity> fileEncryptedEntityList = mDecryptClient.fileEncryptedListLike(searchStr, aFilter);
                mTracesComponent.traceOut();
                return Observable.just(mFileEncryptedDataMapper.transformModel(fileEncryptedEntityList));
            } catch(Exception e){
                mTracesComponent.traceError("Exception: %s", e);
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<Boolean> deleteFileEncrypted(String aFilePath) {
        mTracesComponent.traceIn("filePath: %s", aFilePath);
        return Observable.defer(() -> {
            try {
                // delete file encrypted record, then the file itself
                //
                mDecryptClient.deleteEncryptedFile(aFilePath);
                mDecryptClient.removeFile(new java.io.File(aFilePath));
                mTracesComponent.traceOut();
                return Observable.just(true);
            } catch(Exception e){
                mTracesComponent.traceError("Exception: %s", e);
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<Boolean> deleteDecryptedFiles() {
        mTracesComponent.traceIn();
        return Observable.defer(() -> {
            try {
                // Emits true once the decrypt client's cache cleanup returns. Any exception it
                // throws becomes an error emission.
                mDecryptClient.cleanDecryptedFileListCache();
                mTracesComponent.traceOut();
                return Observable.just(true);
            } catch(Exception e){
                mTracesComponent.traceError("Exception: %s", e);
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<FileDecrypted> decryptFile(String aFilePath, boolean aIsTablet) {
        mTracesComponent.traceIn("filePath: %s, isTablet: %b", aFilePath, aIsTablet);
        return Observable.defer(() -> {
            try {
                // The decrypted-file cache is cleaned before every decryption only when aIsTablet
                // is true.
                if (aIsTablet) {
                    mDecryptClient.cleanDecryptedFileListCache();
                }
                java.io.File file = new java.io.File(aFilePath);
                // The stored record supplies the file name used for decryption. If
                // getEncryptedFile returns null, the getFileName call throws a
                // NullPointerException, which the generic catch clause emits as an error.
                FileEncryptedEntity fileEncryptedEntity = mDecryptClient.getEncryptedFile(aFilePath);
                FileDecryptedEntity fileDecryptedEntity = mDecryptClient.processAndDecryptExistingFile(file, fileEncryptedEntity.getFileName());
                FileDecrypted result = mFileDecryptedDataMapper.transform(fileDecryptedEntity);
                mTracesComponent.traceOut();
                return Observable.just(result);
            } catch(ValnobexException e) {
                mTracesComponent.traceError("Exception: %s", e);
                return Observable.error(mExceptionFactory.makeException(e));
            } catch(Exception e) {
                mTracesComponent.traceError("Exception: %s", e);
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<FileEncrypted> retrieveFileEncrypted(String aFilePath) {
        mTracesComponent.traceIn("filePath: %s", aFilePath);
        return Observable.defer(() -> {
            try {
                FileEncryptedEntity fileEncryptedEntity = mDecryptClient.getEncryptedFile(aFilePath);
                FileEncrypted result = mFileEncryptedDataMapper.transformModel(fileEncryptedEntity);
                mTracesComponent.traceOut();
                return Observable.just(result);
            } catch(Exception e){
                mTracesComponent.traceError("Exception: %s", e);
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<Boolean> clearApplicationData() {
        mTracesComponent.traceIn();
        Observable<Boolean> result = Observable.defer(() -> {
            mTracesComponent.traceIn();
            Observable<Boolean> observableInnerResult;
            try {
                // Shared preferences are cleared before wipeData. If clearing throws, wipeData
                // does not run and the error is emitted.
                mSessionClient.clearSharedPreferences();
                mSessionClient.wipeData();
                observableInnerResult = Observable.just(true);
            } catch(Exception e) {
                mTracesComponent.traceError("Exception: %s", e);
                observableInnerResult = Observable.error(e);
            }
            mTracesComponent.traceOut();
            return observableInnerResult;
        });
        mTracesComponent.traceOut();
        return result;
    }

    @Override
    public Observable<List<Recipient>> retrieveRecipientsPhoneNumbers(List<Recipient> aListCurrentRecipients) {
        mTracesComponent.traceIn();
        return Observable.defer(() -> {
            try {
                // The current recipient list is passed in, and the list the client returns is
                // emitted as is.
                List<Recipient> list = mDecryptClient.getAllRecipientPhoneNumbers(aListCurrentRecipients);
                mTracesComponent.traceOut();
                return Observable.just(list);
            } catch (Exception e) {
                mTracesComponent.traceError("Exception: %s", e);
                return Observable.error(e);
            }
        });
    }

    @Override
    public void deleteFile(java.io.File file) throws BaseException {
        mTracesComponent.traceIn("fileName: %s", file.getName());
        mDecryptClient.removeFile(file);
        mTracesComponent.traceOut();
    }


    @Override
    public String encryptFile(FileToEncrypt aFileToEncrypt, Set<SelectedCoworker> aSetCoworkers) throws BaseException {
        mTracesComponent.traceIn("fileName: %s, coworkersCount: %d", aFileToEncrypt.getFileName(), aSetCoworkers.size());
        String result = null;

        // check user's authentication shared preference
        //
        if (mSessionClient.getAuthenticationSharedPref() == null){
            throw new EncryptException("Cannot encrypt file", 151);
        }
        // Exceptions from createEncryptedFilePath and encrypt are not caught here and reach the
        // caller unchanged.
        String encryptedFileName = mEncryptClient.createEncryptedFilePath(aFileToEncrypt.getFileName());
        SecuredFileRuleBased secureFile = mEncryptClient.encrypt(aFileToEncrypt, aSetCoworkers, encryptedFileName);
        try {
            // Only failures of the database insert are wrapped, into the same EncryptException
            // code 151 used for the missing authentication check. On success the value returned by
            // the insert is the method's result.
            result = mDecryptClient.insertFileEncryptedInDB(encryptedFileName, secureFile);
        } catch(Exception e) {
            mTracesComponent.traceError("Exception: %s", e);
            throw new EncryptException("Cannot encrypt file", 151);
        }
        mTracesComponent.traceOut();
        return result;
    }

    @Override
    public Observable<String> retrieveWeightPhoto(String aWeightPhotoPath) {
        mTracesComponent.traceIn();
        Observable<String> result = Observable.defer(() -> {
            try {
                // The configuration client already returns an Observable. Deferring it means that
                // Observable is created per subscription. Only exceptions thrown while creating it
                // are caught here; errors it emits pass through untouched.
                return mConfigurationClient.retrieveWeightPhoto(aWeightPhotoPath);
            } catch (Exception e) {
                mTracesComponent.traceError("Exception: %s", e);
                return Observable.error(e);
            }
        });
        mTracesComponent.traceOut();
        return result;
    }

    @Override
    public String copyInputStreamFileToAppFolder(InputStream aInputStream, String aFileName) throws IOException {
        mTracesComponent.traceIn("fileName: %s", aFileName);
        // The IOException from the copy propagates. The result is the absolute path of the copy in
        // the app folder.
        java.io.File file = mDecryptClient.copyFileToAppFolder(aInputStream, aFileName);
        String result = file.getAbsolutePath();
        mTracesComponent.traceOut("result: %s", result);
        return result;
    }

    @Override
    public void preparePhotoToEncrypt(String aPhotoPath, String aRequestedPhotoFileName, boolean aRemoveOriginalFile) throws Exception {
        mTracesComponent.traceIn("photoPath: %s, requestedPhotoName: %s, removeOriginalFile: %b", aPhotoPath, aRequestedPhotoFileName, aRemoveOriginalFile);

        java.io.File originalPhotoFile = new java.io.File(aPhotoPath);

        String parent = originalPhotoFile.getParent();
        // Keeps the original extension and swaps only the base name. For example, "/x/IMG_1.jpg"
        // with requested name "photo" gives "/x/photo.jpg", if getFileExtension returns "jpg".
        String filename = aRequestedPhotoFileName + "." + Utility.getFileExtension(aPhotoPath);

        String destinationPath = parent + "/" + filename;

        java.io.File destinationFile = new java.io.File(destinationPath);
        // A failed rename is only logged. Processing continues with the original file, so the
        // encryption entity then carries the original name.
        if (!originalPhotoFile.renameTo(destinationFile)) {
            mTracesComponent.traceError("Unable to rename originalPhotoFile %s to %s.", originalPhotoFile.getAbsolutePath(), destinationFile.getAbsolutePath());
            destinationFile = originalPhotoFile;
        }

        // The copy is taken before any deletion, so removing the source below does not affect the
        // file queued for encryption.
        FileToEncrypt fileToEncrypt = mEncryptClient.copyAndGetFileToEncryptEntityFromUri(destinationFile.getAbsolutePath());
        mTransientRepository.setCurrentFileToEncrypt(fileToEncrypt);

        // The inner if belongs to this one. The source is deleted only when aRemoveOriginalFile is
        // true, and a failed delete is only logged.
        if (aRemoveOriginalFile)
            if (!destinationFile.delete()){
                mTracesComponent.traceError("Unable to delete file %s", destinationFile.getAbsolutePath());
            }
        mTracesComponent.traceOut();
    }

}
