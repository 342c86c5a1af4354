/*
 * Converts a Recipient domain model to the RecipientDBEntity storage form and back. Email, subject
 * key identifier and names are copied as they are. The phone number list goes through
 * StringListBuilder.convertList when stored and convertString when read. FileEncryptedDBDataMapper
 * uses both directions for every recipient of a file.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.data.entity.db.RecipientDBEntity;
import eu.valnobex.phoenix.data.utils.StringListBuilder;
import eu.valnobex.phoenix.domain.model.Recipient;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecipientDBDataMapper {


    @Inject
    RecipientDBDataMapper() {
    }

    public RecipientDBEntity transform(Recipient recipient){
        final RecipientDBEntity recipientDBEntity = new RecipientDBEntity();
        recipientDBEntity.setEmail(recipient.getEmail());
        recipientDBEntity.setSubjectKeyIdentifier(recipient.getSubjectKeyIdentifier());
        recipientDBEntity.setFirstName(recipient.getFirstName());
        recipientDBEntity.setLastName(recipient.getLastName());
        // Phone numbers are stored through convertList. The reverse overload must use
        // convertString so that a stored recipient reads back with the same numbers.
        recipientDBEntity.setPhoneNumbers(StringListBuilder.convertList(recipient.getPhoneNumbersList()));
        return  recipientDBEntity;
    }

    /**
     * Inverse of the overload above, copying the same five fields.
     */
    public Recipient transform(final RecipientDBEntity recipientDBEntity){
        final Recipient recipient = new Recipient();
        recipient.setEmail(recipientDBEntity.getEmail());
        recipient.setSubjectKeyIdentifier(recipientDBEntity.getSubjectKeyIdentifier());
        recipient.setFirstName(recipientDBEntity.getFirstName());
        recipient.setLastName(recipientDBEntity.getLastName());
        recipient.setPhoneNumbersList(StringListBuilder.convertString(recipientDBEntity.getPhoneNumbers()));
        return  recipient;
    }


}
