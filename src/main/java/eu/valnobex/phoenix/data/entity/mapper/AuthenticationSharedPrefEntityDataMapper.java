/*
 * Turns a shared-preference authentication record into an AuthenticationEntity, keeping its auth
 * type and its file entity. A null record gives null rather than throwing.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.data.entity.AuthenticationEntity;
import eu.valnobex.phoenix.data.entity.sharedpref.AuthenticationSharedPrefEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthenticationSharedPrefEntityDataMapper {

    @Inject
    AuthenticationSharedPrefEntityDataMapper() {
    }

    public AuthenticationEntity transform(AuthenticationSharedPrefEntity authenticationSharedPrefEntity) {
        if (authenticationSharedPrefEntity == null) {
            return null;
        }

        AuthenticationEntity authenticationEntity = new AuthenticationEntity(authenticationSharedPrefEntity.getAuthType());
        // The file entity is handed over without conversion or a null check.
        authenticationEntity.setFileP12(authenticationSharedPrefEntity.getFileAuthEntity());

        return authenticationEntity;
    }

}
