/*
 * Turns a CertificateSpecificStatus into a localized message for display. The single transform
 * method switches on the status to pick a string resource id, resolves it through the injected
 * Context, and wraps the work in traceIn and traceOut calls on the injected TracesComponent. The
 * class is marked @PerActivity for injection and keeps no state beyond its two collaborators, so
 * repeated calls with the same status return the same text for the Context's current locale.
 */
package eu.valnobex.presentation.utils;

import android.content.Context;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.CertificateSpecificStatus;
import eu.valnobex.presentation.di.PerActivity;

import io.reactivex.annotations.CheckReturnValue;

import javax.inject.Inject;

@PerActivity
public class CertificateStatusMapper {

    /**
     * Resolves string resource ids; its configuration decides the language of the returned text.
     */
    private final Context mContext;
    /**
     * Receives entry and exit trace events around each transform call.
     */
    private final TracesComponent mTracesComponent;

    /**
     * Package-private, so instances come from injection or from CertificateStatusMapper_Factory in
     * this package.
     */
    @Inject
    CertificateStatusMapper(Context context, TracesComponent tracesComponent) {
        mContext = context;
        mTracesComponent = tracesComponent;
    }

    @CheckReturnValue
    public String transform(CertificateSpecificStatus certificateSpecificStatus) {
        mTracesComponent.traceIn();

        final int stringId;
        // Switching on a null status throws NullPointerException here, after traceIn has already
        // run.
        switch(certificateSpecificStatus) {
            case OK:
                stringId = R.string.certificate_msg_ok;
                break;
            case OUT_OF_DATE:
                stringId = R.string.certificate_msg_out_of_date;
                break;
            case NOT_VALID_YET:
                stringId = R.string.certificate_msg_not_valid_yet;
                break;
            case END_OF_LIFE:
                stringId = R.string.certificate_msg_end_of_life;
                break;
            case CRITICAL_EXTENSIONS_NOT_SUPPORTED:
                stringId = R.string.certificate_msg_ext_crits;
                break;
            case REVOCATION_UNAVAILABLE:
                stringId = R.string.certificate_msg_revocation_unavailable;
                break;
            case REVOCATION_UNFRESH:
                stringId = R.string.certificate_msg_revocation_unfresh;
                break;
            case REVOCATION_DISABLED:
                stringId = R.string.certificate_msg_revocation_disabled;
                break;
            case REVOKED:
                stringId = R.string.certificate_msg_revoked;
                break;
            case SIGNATURE_UNDEFINED:
                stringId = R.string.certificate_msg_signature_undef;
                break;
            case WRONG_SIGNATURE:
                stringId = R.string.certificate_msg_wrong_signature;
                break;
            case SELF_CERTIFIED:
                stringId = R.string.certificate_msg_self_certified;
                break;
            case ROOT:
                stringId = R.string.certificate_msg_root;
                break;
            case ANCESTRY_PARTIAL:
                stringId = R.string.certificate_msg_ancestry_partial;
                break;
            case ANCESTRY_OUT_OF_DATE:
                stringId = R.string.certificate_msg_ancestry_out_of_date;
                break;
            case ANCESTRY_NOT_VALID_YET:
                stringId = R.string.certificate_msg_ancestry_not_valid_yet;
                break;
            case ANCESTRY_END_OF_LIFE:
                stringId = R.string.certificate_msg_ancestry_end_of_life;
                break;
            case ANCESTRY_CERT_DATES:
                stringId = R.string.certificate_msg_ancestry_cert_dates;
                break;
            case ANCESTRY_CERTIFY:
                stringId = R.string.certificate_msg_ancestry_certify;
                break;
            case ANCESTRY_CRITICAL_EXTENSIONS_NOT_SUPPORTED:
                stringId = R.string.certificate_msg_ancestry_ext_crits;
                break;
            case ANCESTRY_WRONG_SIGNATURE:
                stringId = R.string.certificate_msg_ancestry_wrong_signature;
                break;
            case ANCESTRY_REVOCATION_UNAVAILABLE:
                stringId = R.string.certificate_msg_ancestry_revocation_unavailable;
                break;
            case ANCESTRY_REVOCATION_UNFRESH:
                stringId = R.string.certificate_msg_ancestry_revocation_unfresh;
                break;
            case ANCESTRY_REVOCATION_DISABLED:
                stringId = R.string.certificate_msg_ancestry_revocation_disabled;
                break;
            case ANCESTRY_REVOKED:
                stringId = R.string.certificate_msg_ancestry_revoked;
                break;
            case ANCESTRY_UNTRUST:
                stringId = R.string.certificate_msg_ancestry_untrust;
                break;
            case APP_KEY_USAGE:
                stringId = R.string.certificate_msg_app_key_usage;
                break;
            case APP_KEY_USAGE_PKPNY:
                stringId = R.string.certificate_msg_app_key_usage_pkpny;
                break;
            case APP_KEY_USAGE_PKPTL:
                stringId = R.string.certificate_msg_app_key_usage_pkptl;
                break;
            case PUBLIC_KEY_WEAK:
                stringId = R.string.certificate_msg_public_key_weak;
                break;
            case CANNOT_CHECK:
                stringId = R.string.certificate_msg_cannot_check;
                break;
            case NO_CERTIFICATE:
                stringId = R.string.certificate_msg_no_certificate;
                break;
            case NO_EMAIL_ADDRESS:
                stringId = R.string.certificate_msg_no_email_address;
                break;
            // Catches any constant without its own case, so stringId is definitely assigned before
            // getString.
            default:
                stringId = R.string.certificate_msg_error;
                break;
        }
        // The text is resolved through the Context, so it follows that Context's current locale.
        final String statusName = mContext.getString(stringId);

        // Trace exit comes after resolution, so the traced span covers the whole lookup.
        mTracesComponent.traceOut();
        return statusName;
    }
}
