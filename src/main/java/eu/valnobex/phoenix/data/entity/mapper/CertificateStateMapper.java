/*
 * Maps an agent API CertificateCheckStatus to the domain CertificateState: OK, ERROR or WARNING. A
 * status that matches none of these is logged and treated as ERROR.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.CertificateState;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.valnobex.core.CertificateCheckStatus;

@Singleton
public class CertificateStateMapper {

    private final TracesComponent mTracesComponent;

    @Inject
    CertificateStateMapper(TracesComponent tracesComponent) {
        mTracesComponent = tracesComponent;
    }

    public CertificateState transform(final CertificateCheckStatus certificateCheckStatus) {
        mTracesComponent.traceIn();
        CertificateState state;
        // Matching compares toString text rather than object identity. Any status whose string
        // equals that of Ok, Error or Warning maps to the matching state.
        if (certificateCheckStatus.toString().equals(CertificateCheckStatus.Ok.toString())) {
            state = CertificateState.OK;
        } else if (certificateCheckStatus.toString().equals(CertificateCheckStatus.Error.toString())) {
            state = CertificateState.ERROR;
        } else if (certificateCheckStatus.toString().equals(CertificateCheckStatus.Warning.toString())) {
            state = CertificateState.WARNING;
        } else {
            // An unmatched status becomes ERROR, and its string is logged so the cause stays
            // visible.
            mTracesComponent.traceError("Unknown state '%s'; choosing ERROR state.", certificateCheckStatus.toString());
            state = CertificateState.ERROR;
        }
        mTracesComponent.traceOut();
        return state;
    }
}
