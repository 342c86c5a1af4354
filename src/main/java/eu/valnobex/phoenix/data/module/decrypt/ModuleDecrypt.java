/*
 * Declares decryption of an encrypted file to a given output path, returning a
 * SecuredFileRuleBased result.
 */
package eu.valnobex.phoenix.data.module.decrypt;

import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;

public interface ModuleDecrypt {

    SecuredFileRuleBased decrypt(String encryptedFilePath, String filePathDecryptFile) throws Exception;

}
