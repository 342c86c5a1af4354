/*
 * Converts a stored AuthenticationEntity into the domain Authentication. It keeps the auth type
 * and hands the optional P12 file to FileEntityDataMapper.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.data.entity.AuthenticationEntity;
import eu.valnobex.phoenix.domain.model.Authentication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthenticationEntityDataMapper {

    private final FileEntityDataMapper fileEntityDataMapper;

    @Inject
    AuthenticationEntityDataMapper(FileEntityDataMapper fileEntityDataMapper) {
        this.fileEntityDataMapper = fileEntityDataMapper;
    }

    public Authentication transform(AuthenticationEntity authenticationEntity) {
        final Authentication authentication = new Authentication(authenticationEntity.getAuthType());

        // Without a P12 file the domain field is left unset, and the file mapper is never called
        // with null.
        if (authenticationEntity.getFileP12() != null) {
            authentication.setFileP12(fileEntityDataMapper.transform(authenticationEntity.getFileP12()));
        }

        return authentication;
    }

}
