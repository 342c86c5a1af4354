/*
 * Converts encrypted-file records between FileEncryptedEntity and the FileEncryptedDBEntity
 * storage form, in both directions. The DB-to-entity direction also has a list form. Plain fields
 * are copied one by one. The owner key list and the recovery list go through
 * StringListBuilder.convertList when stored and convertString when read back. Each recipient is
 * handed to the injected RecipientDBDataMapper. The two single-item overloads mirror each other,
 * so a field added to only one of them will not survive a round trip.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.data.entity.FileEncryptedEntity;
import eu.valnobex.phoenix.data.entity.db.FileEncryptedDBEntity;
import eu.valnobex.phoenix.data.entity.db.RecipientDBEntity;
import eu.valnobex.phoenix.data.utils.StringListBuilder;
import eu.valnobex.phoenix.domain.model.Recipient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileEncryptedDBDataMapper {

    /**
     * Used for every recipient in both directions, so the per-recipient format lives in one place.
     */
    private final RecipientDBDataMapper recipientDBDataMapper;


    @Inject
    FileEncryptedDBDataMapper(
            final RecipientDBDataMapper recipientDBDataMapper
    ) {
        this.recipientDBDataMapper = recipientDBDataMapper;
    }

    /**
     * Keeps the input's order and size, so an empty list gives an empty list. Each element goes
     * through the DB-to-entity overload, which Java picks from the element's static type.
     */
    public List<FileEncryptedEntity> transform(final List<FileEncryptedDBEntity> fileDBEntityList){
        final List<FileEncryptedEntity> fileEncryptedEntityList = new ArrayList<>();
        for(FileEncryptedDBEntity fileEncryptedDBEntity : fileDBEntityList){
            fileEncryptedEntityList.add(transform(fileEncryptedDBEntity));
        }
        return fileEncryptedEntityList;
    }

    public FileEncryptedDBEntity transform(final FileEncryptedEntity fileEncryptedEntity){
        final FileEncryptedDBEntity fileEncryptedDBEntity = new FileEncryptedDBEntity();
        fileEncryptedDBEntity.setAddedDate(fileEncryptedEntity.getAddedDate());
        fileEncryptedDBEntity.setFileName(fileEncryptedEntity.getFileName());
        fileEncryptedDBEntity.setFileVersion(fileEncryptedEntity.getFileVersion());
        fileEncryptedDBEntity.setMimeType(fileEncryptedEntity.getMimeType());
        fileEncryptedDBEntity.setModifiedDate(fileEncryptedEntity.getModifiedDate());
        fileEncryptedDBEntity.setLastModifiedRecipientKey(fileEncryptedEntity.getLastModifiedRecipientKey());
        // Owner keys are stored through convertList. The reverse overload reads them back with
        // convertString, so the two calls must stay paired.
        fileEncryptedDBEntity.setOwnerRecipientKeyList(StringListBuilder.convertList(fileEncryptedEntity.getOwnerKeyList()));
        fileEncryptedDBEntity.setFilePath(fileEncryptedEntity.getFilePath());
        fileEncryptedDBEntity.setRecoveryList(StringListBuilder.convertList(fileEncryptedEntity.getRecoveryList()));
        fileEncryptedDBEntity.setMd5(fileEncryptedEntity.getMd5());
        // Recipients are mapped one by one into a new list, which is then set on the DB record in
        // the same order.
        final List<RecipientDBEntity> recipientDBEntities = new ArrayList<>();

        for(Recipient recipient : fileEncryptedEntity.getRecipientEntityList()) {
            recipientDBEntities.add(recipientDBDataMapper.transform(recipient));
        }
        fileEncryptedDBEntity.setRecipientDBEntityList(recipientDBEntities);
        return fileEncryptedDBEntity;
    }

    /**
     * Inverse of the overload above. It reads the same fields, and convertString undoes
     * convertList for the owner and recovery lists.
     */
    public FileEncryptedEntity transform(final FileEncryptedDBEntity fileDBEntity){
        final FileEncryptedEntity fileEncryptedEntity = new FileEncryptedEntity();
        fileEncryptedEntity.setAddedDate(fileDBEntity.getAddedDate());
        fileEncryptedEntity.setFileName(fileDBEntity.getFileName());
        fileEncryptedEntity.setFileVersion(fileDBEntity.getFileVersion());
        fileEncryptedEntity.setMimeType(fileDBEntity.getMimeType());
        fileEncryptedEntity.setModifiedDate(fileDBEntity.getModifiedDate());
        fileEncryptedEntity.setLastModifiedRecipientKey(fileDBEntity.getLastModifiedRecipientKey());
        fileEncryptedEntity.setOwnerKeyList(StringListBuilder.convertString(fileDBEntity.getOwnerRecipientKeyList()));
        fileEncryptedEntity.setFilePath(fileDBEntity.getFilePath());
        fileEncryptedEntity.setRecoveryList(StringListBuilder.convertString(fileDBEntity.getRecoveryList()));
        fileEncryptedEntity.setMd5(fileDBEntity.getMd5());
        final List<Recipient> recipients = new ArrayList<>();
        // Two stored recipients give two Recipient objects in the same order.
        for(RecipientDBEntity recipientDBEntity : fileDBEntity.getRecipientDBEntityList()) {
            recipients.add(recipientDBDataMapper.transform(recipientDBEntity));
        }
        fileEncryptedEntity.setRecipientEntityList(recipients);
        return fileEncryptedEntity;
    }

}
