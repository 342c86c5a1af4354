/*
 * Makes session start depend on both coarse and fine location permissions.
 * startSessionWithPermissionCheck either starts at once or asks the system, and
 * onRequestPermissionsResult routes the answer back to the activity.
 */
package eu.valnobex.presentation.ui.activity;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BaseActivityWithLoginHandlingPermissionsDispatcher {
    /**
     * Request code 0 ties the system callback to this request; the result handler ignores any
     * other code.
     */
    private static final int REQUEST_STARTSESSION = 0;

    private static final String[] PERMISSION_STARTSESSION = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private BaseActivityWithLoginHandlingPermissionsDispatcher() {
    }

    static void startSessionWithPermissionCheck(@NonNull BaseActivityWithLoginHandling target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTSESSION)) {
            target.startSession();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTSESSION, REQUEST_STARTSESSION);
        }
    }

    static void onRequestPermissionsResult(@NonNull BaseActivityWithLoginHandling target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTSESSION:
                // Any refusal fails the check: granting coarse but denying fine sends the user to
                // startSessionWithoutPermissions.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startSession();
                } else {
                    target.startSessionWithoutPermissions();
                }
                break;
            default:
                break;
        }
    }
}
