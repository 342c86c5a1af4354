/*
 * Copies three permission flags from the agent API's AuthenticationSettings into the domain type
 * of the same simple name: key generation allowed, biometry allowed and key import allowed.
 * traceIn and traceOut calls bracket the copy.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.AuthenticationSettings;

public class AuthenticationSettingsMapper {
    private final TracesComponent mTracesComponent;

    public AuthenticationSettingsMapper(TracesComponent tracesComponent) {
        mTracesComponent = tracesComponent;
    }

    /**
     * The parameter is written with its fully qualified type because the return type shares its
     * simple name.
     */
    public AuthenticationSettings transform(renberix.agent.api.valnobex.core.AuthenticationSettings authenticationSettings) {
        mTracesComponent.traceIn();
        AuthenticationSettings authenticationSettings1 = new AuthenticationSettings(authenticationSettings.getKeyGeneratedAllowed(),
                authenticationSettings.getBiometryAllowed(),
                authenticationSettings.getKeyImportedAllowed()
        );
        mTracesComponent.traceOut();
        return authenticationSettings1;
    }
}
