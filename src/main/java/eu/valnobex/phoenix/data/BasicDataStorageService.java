/*
 * Persists a biometric password byte array. The store method passes the bytes straight to shared
 * preferences, and the query method reads them back. Trace entry and exit calls wrap each one. The
 * bytes are kept exactly as given, with no transformation in this class.
 */
package eu.valnobex.phoenix.data;

import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.domain.DataStorageService;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Data {@link DataStorageService} implementation. */
@Singleton
public class BasicDataStorageService implements DataStorageService {

    private final ModuleSharedPref mModuleSharedPref;
    private final TracesComponent mTracesComponent;

    @Inject
    BasicDataStorageService(ModuleSharedPref sharedPref, TracesComponent tracesComponent) {
        mModuleSharedPref = sharedPref;
        mTracesComponent = tracesComponent;
    }

    @Override
    public void storeUserPasswordBiometrics(byte[] encryptedPassword) {
        mTracesComponent.traceIn();
        mModuleSharedPref.setUserPasswordBiometrics(encryptedPassword);
        mTracesComponent.traceOut();
    }

    @Override
    public byte[] queryUserPasswordBiometrics() {
        mTracesComponent.traceIn();
        // What comes back when nothing was stored depends on the preferences module. This method
        // returns it unchanged.
        final byte[] result = mModuleSharedPref.getUserPasswordBiometrics();
        mTracesComponent.traceOut();
        return result;
    }
}
