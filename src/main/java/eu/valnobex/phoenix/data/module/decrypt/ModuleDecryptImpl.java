/*
 * Decrypts a file by delegating to the application object's decryptToFile. Its library exceptions
 * are translated through the injected exception factory, and entry, errors and exit are traced.
 */
package eu.valnobex.phoenix.data.module.decrypt;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.data.exception.ExceptionFactory;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;

@Singleton
public class ModuleDecryptImpl implements ModuleDecrypt {
    private final TracesComponent tracesComponent;
    private final ExceptionFactory mExceptionFactory;
    private final ValnobexApplication valnobexApplication;

    @Inject
    ModuleDecryptImpl(ValnobexApplication valnobexApplication, ExceptionFactory exceptionFactory, TracesComponent tracesComponent) {
        this.valnobexApplication = valnobexApplication;
        mExceptionFactory = exceptionFactory;
        this.tracesComponent = tracesComponent;
    }

    @Override
    public SecuredFileRuleBased decrypt(String encryptedFilePath, String filePathDecryptFile) throws Exception {
        tracesComponent.traceIn("encryptFilePath: %s, decryptFilePath: %s", encryptedFilePath, filePathDecryptFile);
        SecuredFileRuleBased securedFileRuleBased;
        try {
            // The two trailing arguments are passed as null; the result is returned unchanged from
            // the application call.
            securedFileRuleBased = this.valnobexApplication.decryptToFile(encryptedFilePath, filePathDecryptFile, null, null);
        } catch (ValnobexException e) {
            tracesComponent.traceError("Exception: %s", e);
            throw mExceptionFactory.makeException(e);
        }
        tracesComponent.traceOut();
        return securedFileRuleBased;
    }
}
