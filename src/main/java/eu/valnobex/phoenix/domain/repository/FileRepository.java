package eu.valnobex.phoenix.domain.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.model.FileDecrypted;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.phoenix.domain.model.Recipient;
import eu.valnobex.phoenix.domain.model.SelectedCoworker;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Set;

/**
 * File repository interface.
 */
public interface FileRepository {
    /**
     * Prepare photo to encrypt.
     *
     * @param photoPath Photo to prepare.
     * @param imageFormat Image format.
     * @param background Background.
     * @throws Exception error when operate bitmap.
     */
    void preparePhotoToEncrypt(@NonNull String photoPath,
                               @Nullable String imageFormat,
                               boolean background) throws Exception;

    /**
     * Encrypts file.
     *
     * @param fileToEncrypt File to encrypt.
     * @param selectedCoworkers Recipients.
     * @return Path of encrypted file.
     * @throws BaseException error on encryption.
     */
    String encryptFile(@NonNull FileToEncrypt fileToEncrypt,
                       @NonNull Set<SelectedCoworker> selectedCoworkers) throws BaseException;

    /**
     * Decrypts file.
     *
     * @param pathEncryptedFile Path of encrypted file.
     * @param deleteFile Boolean to indicates delete encrypted file after decryption.
     * @return Decrypted file.
     */
    Observable<FileDecrypted> decryptFile(@NonNull String pathEncryptedFile,
                                    boolean deleteFile);

    /**
     * Retrieve current weight of the assigned photo.
     *
     * @param photoName Name of the photo.
     * @return Weight.
     */
    Observable<String> retrieveWeightPhoto(@NonNull String photoName);

    /**
     * Delete a specific encrypted file.
     *
     * @param fileName Name of encrypted file.
     * @return Empty result.
     */
    Observable<Boolean> deleteFileEncrypted(@NonNull String fileName);

    /**
     * Delete all decrypted files in the app directory.
     *
     * @return Empty result.
     */
    Observable<Boolean> deleteDecryptedFiles();

    /**
     * Delete file.
     *
     * @param file Path.
     * @throws BaseException Delete error.
     */
    void deleteFile(@NonNull File file) throws BaseException;

    /**
     * Retrieve encrypted file (through name)
     * @param fileName of the encrypted file
     * @return File encrypted
     */
    Observable<FileEncrypted> retrieveFileEncrypted(@NonNull String fileName);

    /**
     * Retrieve list of encrypted file
     *
     * @param sorting Sorting order.
     *
     * @return List of encrypted files
     */
    Observable<List<FileEncrypted>> retrieveFileEncryptedList(int sorting);

    /**
     * Retrieve list of encrypted file with query on name
     *
     * @param query file name
     * @param sorting Sorting order.
     *
     * @return List of encrypted files
     */
    Observable<List<FileEncrypted>> retrieveFileEncryptedListLike(@NonNull String query, int sorting);

    /**
     * Clear application data.
     *
     * @return Clear result (true = success).
     */
    Observable<Boolean> clearApplicationData();

    /**
     * Copies file to app's folder.
     *
     * @param file File stream.
     * @param fileName File name.
     *
     * @return String
     *
     * @throws IOException Error stream file.
     */
    String copyInputStreamFileToAppFolder(@NonNull InputStream file,
                                          @NonNull String fileName) throws IOException;

    /**
     * Process next file uri.
     *
     * @return Result.
     */
    Observable<eu.valnobex.phoenix.domain.model.File> processNextFileUri();

    /**
     * Retrieve file Uri
     *
     * @param fileUri name
     * @param preparation Encryption.
     *
     * @return File uri description
     */
    Observable<eu.valnobex.phoenix.domain.model.File> retrieveFileUri(@NonNull String fileUri, boolean preparation);

    /**
     * Checks for next file uri.
     *
     * @return Check result (true = file found, false = no more files found).
     */
    Observable<Boolean> checkNextFileUri();

    /**
     * Saves next file uri to handle.
     *
     * @param nextFileUri Next file uri to handle.
     *
     * @return Save results (true = success, false = failure).
     */
    Observable<Boolean> saveNextFileUri(@NonNull String nextFileUri);

    /**
     * Retrieve phone numbers for coworkers.
     *
     * @param recipients Recipients list.
     *
     * @return Recipients with phone number.
     */
    Observable<List<Recipient>> retrieveRecipientsPhoneNumbers(@NonNull List<Recipient> recipients);
}
