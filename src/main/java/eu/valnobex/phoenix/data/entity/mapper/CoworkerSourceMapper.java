/*
 * Maps a coworker source string onto the domain CoworkerSource by comparing it with the agent
 * API's seven source constants. It traces entry and exit, and also any value that matches none of
 * the constants.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.CoworkerSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.valnobex.core.Coworker;

@Singleton
class CoworkerSourceMapper {

    private final TracesComponent mTracesComponent;

    @Inject
    CoworkerSourceMapper(TracesComponent tracesComponent) {
        mTracesComponent = tracesComponent;
    }

    /**
     * Calls equals on the argument, so coworkerSource must not be null. The comparisons run in
     * order and the first equal constant wins. For example, the string returned by
     * getSOURCE_LDAP() maps to LDAP, while a string equal to no constant maps to UNKNOWN after an
     * error trace.
     */
    CoworkerSource transform (String coworkerSource) {
        mTracesComponent.traceIn();

        CoworkerSource source;

        if (coworkerSource.equals(Coworker.getSOURCE_ACCOUNT())) {
            source = CoworkerSource.ACCOUNT;
        } else if (coworkerSource.equals(Coworker.getSOURCE_CLOUD())) {
            source = CoworkerSource.CLOUD;
        } else if (coworkerSource.equals(Coworker.getSOURCE_DIRECTORY())) {
            source = CoworkerSource.DIRECTORY;
        } else if (coworkerSource.equals(Coworker.getSOURCE_ENCRYPTEDFILE())) {
            source = CoworkerSource.ENCRYPTED_FILE;
        } else if (coworkerSource.equals(Coworker.getSOURCE_LDAP())) {
            source = CoworkerSource.LDAP;
        } else if (coworkerSource.equals(Coworker.getSOURCE_SDMC())) {
            source = CoworkerSource.SDMC;
        } else if (coworkerSource.equals(Coworker.getSOURCE_UNKNOWN())) {
            source = CoworkerSource.UNKNOWN;
        } else {
            // An unexpected value is traced before it defaults to UNKNOWN, so it stays visible in
            // the logs; a string equal to the explicit unknown constant is not traced.
            mTracesComponent.traceError("Unknown source value (%s); choosing value UNKNOWN", coworkerSource);
            source = CoworkerSource.UNKNOWN;
        }

        mTracesComponent.traceOut();


        return source;
    }
}
