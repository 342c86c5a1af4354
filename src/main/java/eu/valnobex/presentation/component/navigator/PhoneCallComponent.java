/*
 * Lets the user pick one of several phone numbers from a list dialog and opens the dialer on the
 * chosen number. The list dialog's click handler passes the picked position to callPhoneNumber.
 * That method checks the SIM state first and, without a ready SIM, shows a non-cancelable notice
 * instead of dialing. Every method wraps its work in traceIn and traceOut calls on the shared
 * TracesComponent.
 */
package eu.valnobex.presentation.component.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.di.PerActivity;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class PhoneCallComponent {

    private final Activity mActivity;
    private final DialogComponent mDialogComponent;
    private final TracesComponent mTracesComponent;

    @Inject
    PhoneCallComponent(Activity activity, DialogComponent dialogComponent, TracesComponent tracesComponent) {
        mActivity = activity;
        mDialogComponent = dialogComponent;
        mTracesComponent = tracesComponent;
    }

    public void showPhoneNumbersDialog(List<String> phoneNumbers) {
        mTracesComponent.traceIn();
        // The click handler indexes phoneNumbers with the tapped position, so the dialog rows and
        // the list must stay in the same order.
        mDialogComponent
                .makeListDialog(
                        R.string.file_details_contact_recipient,
                        R.string.dialog_default_cancel,
                        phoneNumbers,
                        (dialog, which) -> callPhoneNumber(phoneNumbers.get(which)))
                .show();
        mTracesComponent.traceOut();
    }

    private void callPhoneNumber(String selectedPhoneNumber) {
        mTracesComponent.traceIn();
        if (isTelephonyEnabled()) {
            // ACTION_DIAL only opens the dialer with the number filled in, as tel: followed by the
            // number; the user still places the call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + selectedPhoneNumber));
            mActivity.startActivity(callIntent);
        } else {
            // The empty click handler does nothing, so OK only closes the dialog.
            mDialogComponent
                    .makeNonCancelableAlertDialog(R.string.dialog_no_phone_device, R.string.dialog_default_ok, (dialog, which) -> {
                    })
                    .show();
        }
        mTracesComponent.traceOut();
    }

    // Returns true if a SIM card is ready on the device.
    private boolean isTelephonyEnabled() {
        mTracesComponent.traceIn();
        boolean result;
        TelephonyManager telephonyManager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Any SIM state other than READY, such as absent or locked, counts as telephony not
            // enabled, and so does a missing TelephonyManager.
            result = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
        } else {
            result = false;
        }
        mTracesComponent.traceOut("result: %b", result);
        return result;
    }

}
