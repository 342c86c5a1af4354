/*
 * Declares the legacy values that ModuleSharedPrefImpl reads through the Favor adapter, with a
 * getter and a setter for each value. Each setter returns the value's type and is called with null
 * after migration to clear the legacy copy.
 */
package eu.valnobex.phoenix.data.module.userpref;

import com.cocosw.favor.Favor;

import eu.valnobex.phoenix.data.entity.sharedpref.AuthenticationSharedPrefEntity;

interface SharedPreferences {


    @Favor
    byte[] setCryptoVector(byte[] value);

    @Favor
    byte[] cryptoVector();

    @Favor
    byte[] setCryptoSalt(byte[] value);

    @Favor
    byte[] cryptoSalt();

    @Favor
    byte[] setUserPasswordBiometrics(byte[] value);

    @Favor
    byte[] userPasswordBiometrics();

    @Favor
    String nextProcessingFileEncryptedUriPath();

    @Favor
    AuthenticationSharedPrefEntity authentication();

    @Favor
    AuthenticationSharedPrefEntity setAuthentication(AuthenticationSharedPrefEntity result);

    @Favor
    String setNextProcessingFileEncryptedUriPath(String filePath);
}
