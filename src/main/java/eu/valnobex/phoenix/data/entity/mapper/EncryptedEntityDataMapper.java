package eu.valnobex.phoenix.data.entity.mapper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Target of EncryptedEntityDataMapper_Factory. No class injects it: the encrypted-file mapping is
 * done by FileEncryptedDataMapper and FileEncryptedDBDataMapper.
 */
@Singleton
public class EncryptedEntityDataMapper {

    @Inject
    EncryptedEntityDataMapper() {
    }
}
