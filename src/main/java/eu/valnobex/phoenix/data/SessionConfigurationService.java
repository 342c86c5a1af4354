/*
 * Exposes the biometry-enabled flag stored in the module preferences and traces each read and
 * write. It keeps no state of its own beyond its two collaborators, so every call goes straight to
 * ModuleSharedPref.
 */
package eu.valnobex.phoenix.data;

import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link ConfigurationService} implementation
 */
@Singleton
public class SessionConfigurationService implements ConfigurationService {

    private final TracesComponent mTracesComponent;
    private final ModuleSharedPref mModuleSharedPref;

    @Inject
    SessionConfigurationService(TracesComponent tracesComponent, ModuleSharedPref moduleSharedPref) {
        mTracesComponent = tracesComponent;
        mModuleSharedPref = moduleSharedPref;
    }

    /**
     * Returns whatever the preference holds at call time; nothing is cached here.
     */
    @Override
    public boolean isBiometryEnabled() {
        mTracesComponent.traceIn();

        boolean result = mModuleSharedPref.getIsBiometryEnabled();

        mTracesComponent.traceOut("result: %s", result);
        return result;
    }

    /**
     * Writes through to the preferences with no validation; the value is traced on entry.
     */
    @Override
    public void setIsBiometryEnabled(boolean value) {
        mTracesComponent.traceIn("value: %s", value);

        mModuleSharedPref.setIsBiometryEnabled(value);

        mTracesComponent.traceOut();
    }
}
