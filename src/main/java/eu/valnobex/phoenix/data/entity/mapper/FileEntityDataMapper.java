/*
 * Wraps a FileEntity's file path in a new FileP12, and reads no other field of the entity.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.data.entity.subentities.FileEntity;
import eu.valnobex.phoenix.domain.model.FileP12;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileEntityDataMapper {

    @Inject
    FileEntityDataMapper() {}

    public FileP12 transform(FileEntity fileEntity){
        return new FileP12(fileEntity.getFilePath());
    }

}
