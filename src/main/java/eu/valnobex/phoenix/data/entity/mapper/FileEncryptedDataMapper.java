/*
 * Turns FileEncryptedEntity records into FileEncrypted domain models, one at a time or as a list.
 * Unlike the DB mapper, it hands the owner key, recovery and recipient lists to the model's
 * setters with no string conversion. It needs no collaborators, so its injectable constructor is
 * empty.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.data.entity.FileEncryptedEntity;
import eu.valnobex.phoenix.domain.model.FileEncrypted;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileEncryptedDataMapper {

    @Inject
    FileEncryptedDataMapper() {}

    /**
     * Walks the input in order and maps each element with the single-item overload, so an empty
     * input gives an empty result.
     */
    public List<FileEncrypted> transformModel(final List<FileEncryptedEntity> fileEncryptedEntityList){
        final List<FileEncrypted> fileEncryptedList = new ArrayList<>();
        for(FileEncryptedEntity fileEncryptedEntity : fileEncryptedEntityList){
            fileEncryptedList.add(transformModel(fileEncryptedEntity));
        }
        return  fileEncryptedList;
    }

    public FileEncrypted transformModel(final FileEncryptedEntity fileEncryptedEntity){
        final FileEncrypted fileEncrypted = new FileEncrypted();
        fileEncrypted.setAddedDate(fileEncryptedEntity.getAddedDate());
        fileEncrypted.setFileName(fileEncryptedEntity.getFileName());
        fileEncrypted.setFileVersion(fileEncryptedEntity.getFileVersion());
        fileEncrypted.setMimeType(fileEncryptedEntity.getMimeType());
        fileEncrypted.setModifiedDate(fileEncryptedEntity.getModifiedDate());
        fileEncrypted.setLastModifiedRecipientKey(fileEncryptedEntity.getLastModifiedRecipientKey());
        fileEncrypted.setOwnerKeyList(fileEncryptedEntity.getOwnerKeyList());
        fileEncrypted.setFilePath(fileEncryptedEntity.getFilePath());
        fileEncrypted.setRecoveryList(fileEncryptedEntity.getRecoveryList());
        // The entity's recipient list feeds the model's recipient list even though the getter and
        // setter names differ.
        fileEncrypted.setRecipientList(fileEncryptedEntity.getRecipientEntityList());
        return fileEncrypted;
    }

}
