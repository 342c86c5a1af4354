/*
 * Declares a single operation that encrypts the file at a plain path into a target path for a
 * coworker whitelist and a byte-array vector, returning the secured file.
 */
package eu.valnobex.phoenix.data.module.encrypt;

import renberix.agent.api.ValnobexException;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.CoworkerList;
import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;

public interface ModuleEncrypt {

    SecuredFileRuleBased encrypt(String plainFilePath, String encryptFilePath, final CoworkerList whiteList,
                                 final ByteArrayVector abeVector) throws ValnobexException;

}
