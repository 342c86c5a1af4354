/*
 * Encrypts a plain file through the injected application component, but only when the target path
 * does not yet exist. It traces entry, exit and failures. One shared singleton instance holds no
 * state beyond its two injected collaborators.
 */
package eu.valnobex.phoenix.data.module.encrypt;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.ValnobexException;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.CoworkerList;
import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;

@Singleton
public class ModuleEncryptImpl implements ModuleEncrypt {

    private final ValnobexApplication valnobexApplication;
    private final TracesComponent tracesComponent;

    @Inject
    ModuleEncryptImpl(ValnobexApplication valnobexApplication, TracesComponent tracesComponent) {
        this.valnobexApplication = valnobexApplication;
        this.tracesComponent = tracesComponent;
    }

    @Override
    public SecuredFileRuleBased encrypt(String plainFilePath, String encryptFilePath, CoworkerList whiteList, ByteArrayVector abeVector)
            throws ValnobexException
    {
        // Stays null, and is returned as null, when the target file already exists, because
        // encryptFile is then never called.
        SecuredFileRuleBased resultCipher = null;
        tracesComponent.traceIn("plainFilePath: %s, encryptFilePath: %s", plainFilePath, encryptFilePath);
        // Any existing file at encryptFilePath blocks encryption, whatever its content, so nothing
        // is overwritten.
        if (!new File(encryptFilePath).exists()) {
            try {
                resultCipher = valnobexApplication.encryptFile(plainFilePath, encryptFilePath, whiteList, abeVector);
            } catch (ValnobexException se) {
                // The exception is rethrown unchanged after being traced, so traceOut below is
                // skipped on failure.
                tracesComponent.traceError("Exception: %s", se);
                throw se;
            }
        }
        tracesComponent.traceOut();
        return resultCipher;
    }
}
