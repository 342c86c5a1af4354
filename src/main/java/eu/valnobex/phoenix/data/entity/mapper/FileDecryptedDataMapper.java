/*
 * Copies a decrypted-file entity into the domain FileDecrypted, field by field, URL-decoding only
 * the file name as UTF-8.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.data.entity.FileDecryptedEntity;
import eu.valnobex.phoenix.domain.model.FileDecrypted;

import java.net.URLDecoder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileDecryptedDataMapper {


    @Inject
    FileDecryptedDataMapper() {

    }


    public FileDecrypted transform(FileDecryptedEntity fileDecryptedEntity) {
        FileDecrypted fileDecrypted = new FileDecrypted();

        fileDecrypted.setFilePath(fileDecryptedEntity.getFilePath());
        fileDecrypted.setMimeType(fileDecryptedEntity.getMimeType());
        fileDecrypted.setOriginalFileName(fileDecryptedEntity.getOriginalFileName());

        // Keeps the raw name as a fallback, so if decoding throws, the undecoded name is stored
        // instead. For example, "my%20file.pdf" becomes "my file.pdf", and "+" also decodes to a
        // space. A malformed escape such as "%zz" throws IllegalArgumentException, which the catch
        // below handles.
        String fileName = fileDecryptedEntity.getFileName();

        try {
            fileName = URLDecoder.decode(fileDecryptedEntity.getFileName(),"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        fileDecrypted.setFileName(fileName);

        return fileDecrypted;
    }
}
