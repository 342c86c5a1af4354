/*
 * Reduces a CertificateStatusDetails to a single domain CertificateSpecificStatus by asking test
 * about one CertificateErrorDetail at a time, in a fixed order. If several details test true, the
 * earliest branch decides. The order is Ok, then the non-ancestry date, extension, revocation,
 * signature, self-certified and root cases, then the ancestry cases, then key usage, weak key,
 * cannot-check and missing-data cases, and Error last. Details matching none of these are logged
 * and mapped to ERROR. traceIn and traceOut bracket the whole lookup.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.CertificateSpecificStatus;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.valnobex.core.CertificateErrorDetail;
import renberix.agent.api.valnobex.core.CertificateStatusDetails;

@Singleton
public class CertificateSpecificStatusMapper {

    private final TracesComponent mTracesComponent;

    @Inject
    CertificateSpecificStatusMapper(TracesComponent tracesComponent) {
        mTracesComponent = tracesComponent;
    }

    /**
     * The argument must be non-null, since test is called on it directly.
     */
    public CertificateSpecificStatus transform(final CertificateStatusDetails certificateStatusDetails) {
        mTracesComponent.traceIn();
        CertificateSpecificStatus certificateSpecificStatus;
        // Ok is tested first, so details that report Ok together with any other flag map to OK.
        if (certificateStatusDetails.test(CertificateErrorDetail.Ok)) {
            certificateSpecificStatus = CertificateSpecificStatus.OK;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.Outofdate)) {
            certificateSpecificStatus = CertificateSpecificStatus.OUT_OF_DATE;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.NotValidYet)) {
            certificateSpecificStatus = CertificateSpecificStatus.NOT_VALID_YET;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.EndOfLife)) {
            certificateSpecificStatus = CertificateSpecificStatus.END_OF_LIFE;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.EXTCRITS)) {
            certificateSpecificStatus = CertificateSpecificStatus.CRITICAL_EXTENSIONS_NOT_SUPPORTED;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.RevocationUnavailable)) {
            certificateSpecificStatus = CertificateSpecificStatus.REVOCATION_UNAVAILABLE;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.RevocationUnfresh)) {
            certificateSpecificStatus = CertificateSpecificStatus.REVOCATION_UNFRESH;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.RevocationDisabled)) {
            certificateSpecificStatus = CertificateSpecificStatus.REVOCATION_DISABLED;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.Revoked)) {
            certificateSpecificStatus = CertificateSpecificStatus.REVOKED;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.SignatureUndef)) {
            certificateSpecificStatus = CertificateSpecificStatus.SIGNATURE_UNDEFINED;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.WrongSignature)) {
            certificateSpecificStatus = CertificateSpecificStatus.WRONG_SIGNATURE;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.SelfCertified)) {
            // SelfCertified is checked before Root, so details matching both give SELF_CERTIFIED.
            certificateSpecificStatus = CertificateSpecificStatus.SELF_CERTIFIED;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.Root)) {
            certificateSpecificStatus = CertificateSpecificStatus.ROOT;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryPartial)) {
            // Every ancestry check comes after all the non-ancestry ones above. A detail such as
            // Revoked therefore outranks AncestryRevoked when both test true.
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_PARTIAL;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryOutofdate)) {
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_OUT_OF_DATE;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryNotValidYet)) {
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_NOT_VALID_YET;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryEndoflife)) {
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_END_OF_LIFE;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryCertdates)) {
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_CERT_DATES;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryCertify)) {
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_CERTIFY;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryExtcrits)) {
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_CRITICAL_EXTENSIONS_NOT_SUPPORTED;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryWrongSignature)) {
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_WRONG_SIGNATURE;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryRevocationUnavailable)) {
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_REVOCATION_UNAVAILABLE;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryRevocationUnfresh)) {
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_REVOCATION_UNFRESH;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryRevocationDisabled)) {
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_REVOCATION_DISABLED;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryRevoked)) {
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_REVOKED;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AncestryUntrust)) {
            certificateSpecificStatus = CertificateSpecificStatus.ANCESTRY_UNTRUST;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AppKeyusage)) {
            // The plain AppKeyusage check runs before its PKPNY and PKPTL variants, so it wins
            // when more than one is set.
            certificateSpecificStatus = CertificateSpecificStatus.APP_KEY_USAGE;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AppKeyusagePKPNY)) {
            certificateSpecificStatus = CertificateSpecificStatus.APP_KEY_USAGE_PKPNY;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.AppKeyusagePKPTL)) {
            certificateSpecificStatus = CertificateSpecificStatus.APP_KEY_USAGE_PKPTL;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.PublicKeyWeak)) {
            // PublicKeyWeak outranks CannotCheck, NoCertificate and NoEmailAddress because it is
            // tested first.
            certificateSpecificStatus = CertificateSpecificStatus.PUBLIC_KEY_WEAK;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.CannotCheck)) {
            certificateSpecificStatus = CertificateSpecificStatus.CANNOT_CHECK;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.NoCertificate)) {
            certificateSpecificStatus = CertificateSpecificStatus.NO_CERTIFICATE;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.NoEmailAddress)) {
            certificateSpecificStatus = CertificateSpecificStatus.NO_EMAIL_ADDRESS;
        } else if (certificateStatusDetails.test(CertificateErrorDetail.Error)) {
            certificateSpecificStatus = CertificateSpecificStatus.ERROR;
        } else {
            // The fallback still yields ERROR, but logs the raw details text first so that values
            // this chain does not map can be seen.
            mTracesComponent.traceError("Unknown status '%s'; choosing ERROR status.", certificateStatusDetails.toString());
            certificateSpecificStatus = CertificateSpecificStatus.ERROR;
        }
        // Runs once on every path through the chain, pairing with the traceIn at the top.
        mTracesComponent.traceOut();

        return certificateSpecificStatus;
    }
}
