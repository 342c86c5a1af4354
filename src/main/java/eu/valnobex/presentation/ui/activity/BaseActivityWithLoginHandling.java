/*
 * Adds login and location-permission handling on top of BaseActivity. onCreate injects the dialog,
 * login and tracing helpers and aborts any login in progress. onStart asks the permissions
 * dispatcher to check both location permissions, and the dispatcher calls back into startSession
 * or startSessionWithoutPermissions. onResume requests a login again.
 */
package eu.valnobex.presentation.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.di.components.ActivityComponent;

import javax.inject.Inject;

public abstract class BaseActivityWithLoginHandling extends BaseActivity {
    @Inject
    DialogComponent mDialogComponent;
    @Inject
    LoginComponent mLoginComponent;
    @Inject
    TracesComponent mTracesComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityComponent activityComponent = this.getActivityComponent();
        if(activityComponent != null) {
            // EncryptActivity, for example, calls inject again for its own type after this
            // returns.
            activityComponent.inject(this);
        }

        mLoginComponent.abortLogin();
    }

    @Override
    protected void onStart() {
        mTracesComponent.traceIn();

        super.onStart();
        checkApplicationPermissions();

        mTracesComponent.traceOut();
    }

    @Override
    protected void onResume() {
        mTracesComponent.traceIn();

        super.onResume();
        // When permissions were already held, startSession in onStart has just called
        // loginIfNeeded, so a normal start reaches it twice.
        mLoginComponent.loginIfNeeded(this);

        mTracesComponent.traceOut();
    }

    private void checkApplicationPermissions() {
        mTracesComponent.traceIn();

        BaseActivityWithLoginHandlingPermissionsDispatcher.startSessionWithPermissionCheck(this);

        mTracesComponent.traceOut();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        mTracesComponent.traceIn();

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant result to the dispatcher, which ignores any request code other than its
        // own.
        BaseActivityWithLoginHandlingPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        mTracesComponent.traceOut();
    }

    public void startSession() {
        mTracesComponent.traceIn();

        mLoginComponent.loginIfNeeded(this);

        mTracesComponent.traceOut();
    }

    /**
     * Called by the dispatcher when a location permission was refused; it ends the activity
     * through the dialog below.
     */
    public void startSessionWithoutPermissions() {
        mTracesComponent.traceIn();

        showNoLocationPermissionsPopupAndQuit();

        mTracesComponent.traceOut();
    }

    private void showNoLocationPermissionsPopupAndQuit() {
        mTracesComponent.traceIn();

        // The only listener attached here is the OK button's, and it calls finish(), so
        // acknowledging the message closes the activity.
        mDialogComponent.makeNonCancelableAlertDialog(R.string.dialog_error_title, R.string.error_message_no_locationpermissions,
                        R.string.dialog_default_ok, (dialog, which) -> finish())
                        .show();

        mTracesComponent.traceOut();
    }
}
