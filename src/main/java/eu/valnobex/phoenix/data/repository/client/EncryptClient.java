/*
 * Builds the inputs for file encryption and runs it. Descriptor methods turn a source path into a
 * FileToEncrypt, either by copying the file into the cache "temp" area or by pointing at it where
 * it is. createEncryptedFilePath gives an output path in the same area. encrypt resolves the
 * chosen coworkers into a native recipient list and a list of write-permission key ids, and hands
 * these to the encryption module with the descriptor's path and the output path. Module errors are
 * turned into the domain BaseException.
 */
package eu.valnobex.phoenix.data.repository.client;

import eu.valnobex.phoenix.data.component.NativeCoworkerRepository;
import eu.valnobex.phoenix.data.exception.ExceptionFactory;
import eu.valnobex.phoenix.data.module.cache.ModuleCache;
import eu.valnobex.phoenix.data.module.cache.ModuleCacheImpl;
import eu.valnobex.phoenix.data.module.encrypt.ModuleEncrypt;
import eu.valnobex.phoenix.data.module.encrypt.ModuleEncryptImpl;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.phoenix.domain.model.SelectedCoworker;

import io.reactivex.annotations.CheckReturnValue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.ValnobexException;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.CoworkerList;
import renberix.agent.api.valnobex.core.Coworker;
import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;

@Singleton
public class EncryptClient {

    private final ModuleEncrypt moduleEncrypt;
    private final ModuleCache moduleCache;
    private final TracesComponent tracesComponent;
    private final ExceptionFactory mExceptionFactory;
    private final NativeCoworkerRepository mNativeCoworkerRepository;

    @Inject
    EncryptClient(ModuleEncryptImpl moduleEncrypt, ModuleCacheImpl moduleCache, TracesComponent tracesComponent, ExceptionFactory exceptionFactory, NativeCoworkerRepository nativeCoworkerRepository) {
        this.moduleEncrypt = moduleEncrypt;
        this.moduleCache = moduleCache;
        this.tracesComponent = tracesComponent;
        this.mExceptionFactory = exceptionFactory;
        this.mNativeCoworkerRepository = nativeCoworkerRepository;
    }

    @CheckReturnValue
    public SecuredFileRuleBased encrypt(FileToEncrypt fileToEncrypt, Set<SelectedCoworker> selectedCoworkers, String encryptedFilePath) throws BaseException {
        tracesComponent.traceIn("encryptFilePath: %s", encryptedFilePath);

        SecuredFileRuleBased result = null;

        CoworkerList coworkerList = new CoworkerList();
        ByteArrayVector allowedToWriteSubjectKeyIds = new ByteArrayVector();

        // The size of the whole selection is an upper bound on the capacity needed, since only
        // coworkers with modify permission are added.
        allowedToWriteSubjectKeyIds.reserve(selectedCoworkers.size());
        for (SelectedCoworker selectedCoworker : selectedCoworkers) {

            Coworker coworker = mNativeCoworkerRepository.searchCoworkerByEmail(selectedCoworker.getEmail());
            if (coworker != null) {
                coworkerList.add(coworker);

                // Write key ids are added only inside the found branch, so every write key id
                // belongs to a coworker in the recipient list.
                if (selectedCoworker.hasModifyPermission())
                    allowedToWriteSubjectKeyIds.add(coworker.getEnciphermentCertificate().getSubjectKeyId());
            } else {
                tracesComponent.traceError("Cannot find native Coworker with email: '%s'", selectedCoworker.getEmail());
            }
        }

        try {
            result = moduleEncrypt.encrypt(fileToEncrypt.getFilePath(), encryptedFilePath, coworkerList, allowedToWriteSubjectKeyIds);
        } catch (ValnobexException exception) {
            tracesComponent.traceError("Exception: %s", exception);
            // Only ValnobexException is translated into the domain BaseException. Any runtime
            // exception from the module passes through unchanged.
            throw mExceptionFactory.makeException(exception);
        }

        // Reached only on success; when a ValnobexException is thrown, traceError is the last
        // trace of the call.
        tracesComponent.traceOut();
        return result;
    }

    /**
     * Copies the source into the cache "temp" area under its extracted file name, and the
     * descriptor points at that copy, not at the source. The date is the source's last-modified
     * time if the source still exists, otherwise the current time. Errors from opening or copying
     * propagate as thrown.
     */
    public FileToEncrypt copyAndGetFileToEncryptEntityFromUri(String uriPath) throws Exception {
        tracesComponent.traceIn("uriPath: %s", uriPath);

        // extract mimeType
        String mimeType = moduleCache.getExtensionFromUriPath(uriPath);
        String fileName = moduleCache.extractFilename(uriPath);
        // The value taken from the path is used when present. If it is null or empty, it is
        // derived from the file name instead.
        if (mimeType == null || mimeType.length() == 0) {
            mimeType = moduleCache.getFileExtensionFromFileName(fileName);
        }

        // Used only to read the source timestamp; the copy itself is opened separately in
        // writeFileUri.
        File uriFile = new File(uriPath);
        File cacheFile = writeFileUri(uriPath, fileName);
        FileToEncrypt result = new FileToEncrypt();
        result.setFilePath(cacheFile.getAbsolutePath());
        result.setMimeType(mimeType);
        result.setFileName(fileName);

        if (uriFile.exists()) {
            result.setCreationDate(new Date(uriFile.lastModified()));
        } else {
            result.setCreationDate(Calendar.getInstance().getTime());
        }

        tracesComponent.traceOut();
        return result;
    }

    /**
     * Unlike the copying variant, this makes no copy: the descriptor points at the file's own
     * absolute path. A missing file throws a RuntimeException instead of falling back to the
     * current time.
     */
    public FileToEncrypt makeFileToEncryptEntityFromUri(String uriPath) {
        tracesComponent.traceIn("uriPath: %s", uriPath);

        File file = new File(uriPath);
        if (!file.exists()) {
            throw new RuntimeException("Invalid state !");
        }

        // extract mimeType
        String mimeType = moduleCache.getExtensionFromUriPath(uriPath);
        String fileName = moduleCache.extractFilename(uriPath);
        if (mimeType == null || mimeType.length() == 0) {
            mimeType = moduleCache.getFileExtensionFromFileName(fileName);
        }

        FileToEncrypt result = new FileToEncrypt();
        result.setFilePath(file.getAbsolutePath());
        result.setMimeType(mimeType);
        result.setFileName(fileName);


        long lastModified = file.lastModified();
        result.setCreationDate(new Date(lastModified));

        tracesComponent.traceOut();
        return result;
    }

    public String createEncryptedFilePath(String fileName) {
        tracesComponent.traceIn("fileName: %s", fileName);

        // Appends the suffix to the given name, so "report.pdf" becomes "report.pdf.sdsx" inside
        // the "temp" area.
        String result = moduleCache.createFilePath("temp", fileName + ".sdsx", false);

        tracesComponent.traceOut("createFilePath: %s", result);
        return result;
    }

    /**
     * Opens the source path as a stream and hands it to the cache, which writes it into "temp"
     * under the given name. The returned File is the copy.
     */
    private File writeFileUri(String uriPath, String fileName) throws Exception {
        tracesComponent.traceIn("uriPath: %s, fileName: %s", uriPath, fileName);

        FileInputStream inputStream = new FileInputStream(new File(uriPath));
        File cacheFile = moduleCache.copyFile(inputStream, "temp", fileName, false, false);

        tracesComponent.traceOut("Copied file path: %s", cacheFile.getAbsolutePath());
        return cacheFile;
    }

}
