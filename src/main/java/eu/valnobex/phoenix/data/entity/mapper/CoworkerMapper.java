/*
 * Converts an agent-API coworker into the domain Coworker. The display name and email are copied
 * across. A certificate state and a specific status come from checking the coworker's encipherment
 * certificate, and a source value comes from CoworkerSourceMapper. The certificate check, both
 * certificate mappers and the source mapper are injected, and transform calls them in that order
 * before building the result.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.CertificateSpecificStatus;
import eu.valnobex.phoenix.domain.model.CertificateState;
import eu.valnobex.phoenix.domain.model.Coworker;
import eu.valnobex.phoenix.domain.model.CoworkerSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.core.Certificate;
import renberix.agent.api.valnobex.core.CertificateCheckResult;

@Singleton
public class CoworkerMapper {

    private final TracesComponent mTracesComponent;
    private final CertificateSpecificStatusMapper mCertificateSpecificStatusMapper;
    private final CertificateStateMapper mCertificateStateMapper;
    private final ValnobexApplication mValnobexApplication;
    private final CoworkerSourceMapper mCoworkerSourceMapper;

    @Inject
    CoworkerMapper(TracesComponent tracesComponent, CertificateSpecificStatusMapper certificateSpecificStatusMapper, CertificateStateMapper certificateStateMapper, ValnobexApplication valnobexApplication, CoworkerSourceMapper coworkerSourceMapper) {
        mTracesComponent = tracesComponent;
        mCertificateSpecificStatusMapper = certificateSpecificStatusMapper;
        mCertificateStateMapper = certificateStateMapper;
        mValnobexApplication = valnobexApplication;
        mCoworkerSourceMapper = coworkerSourceMapper;
    }

    /**
     * A coworker with no encipherment certificate, or one whose check throws ValnobexException,
     * gets ERROR with NO_CERTIFICATE. Exceptions of other types from the check or the mappers
     * propagate to the caller.
     */
    public Coworker transform(renberix.agent.api.valnobex.core.Coworker remoteCoworker) {
        mTracesComponent.traceIn();

        String name = remoteCoworker.getDisplayName();

        //trace data
        mTracesComponent.traceInfo("displayName: %s", name);

        String email = remoteCoworker.getEmail();

        // Left unassigned on purpose: every path below assigns both, and the compiler's
        // definite-assignment check enforces that.
        CertificateSpecificStatus certificateSpecificStatus;
        CertificateState certificateState;

        // TODO Verify do we need line below?
        if (remoteCoworker.hasEnciphermentCertificate()) {
            Certificate certificate = remoteCoworker.getEnciphermentCertificate();
            try {
                // Runs the certificate check. The returned status feeds the state mapper and the
                // returned details feed the specific-status mapper.
                CertificateCheckResult result = mValnobexApplication.checkCertificate(certificate);
                certificateState = mCertificateStateMapper.transform(result.getStatus());
                certificateSpecificStatus = mCertificateSpecificStatusMapper.transform(result.getDetails());
            } catch (ValnobexException e) {
                mTracesComponent.traceError("Error checking certificate status.");
                //TODO use generic certificate error statut
                certificateState = CertificateState.ERROR;
                // Uses the same pair as the no-certificate branch, so these two fields alone
                // cannot tell a failed check from a missing certificate.
                certificateSpecificStatus = CertificateSpecificStatus.NO_CERTIFICATE;
            }
        } else {
            certificateState = CertificateState.ERROR;
            certificateSpecificStatus = CertificateSpecificStatus.NO_CERTIFICATE;
        }

        // Maps the source string. An unrecognised value becomes UNKNOWN instead of failing.
        CoworkerSource coworkerSource = mCoworkerSourceMapper.transform(remoteCoworker.getSource());

        Coworker coworker = new Coworker(name, email, certificateState, certificateSpecificStatus, coworkerSource);

        mTracesComponent.traceOut();

        return coworker;
    }

}
