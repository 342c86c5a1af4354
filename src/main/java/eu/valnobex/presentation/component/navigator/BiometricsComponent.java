/*
 * Shows a cancelable alert through DialogComponent and, only when the user picks the positive
 * button, opens the system security settings screen from the injected activity.
 */
package eu.valnobex.presentation.component.navigator;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.ui.dialog.AlertDialog;

import javax.inject.Inject;

@PerActivity
public class BiometricsComponent {

    private final Activity activity;
    private final DialogComponent mDialogComponent;
    private final TracesComponent mTracesComponent;

    @Inject
    public BiometricsComponent(Activity activity,
                               DialogComponent dialogComponent,
                               TracesComponent tracesComponent) {
        this.activity = activity;
        mDialogComponent = dialogComponent;
        mTracesComponent = tracesComponent;
    }

    public void openBiometricsDialogSettings() {
        mTracesComponent.traceIn();
        // This overload sets no title and no cancel listener, and any button other than POSITIVE
        // falls through the lambda with no action.
        mDialogComponent.makeCancelableAlertDialog(R.string.authentication_p12_init_biometrics_no_fingerprints,
                R.string.dialog_settings,
                R.string.dialog_default_cancel, ((dialog, button) -> {
                    if (button == AlertDialog.Button.POSITIVE) {
                        Intent settingsIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                        activity.startActivity(settingsIntent);
                    }
                })).show();
        // traceOut runs as soon as the dialog is shown, not when the user answers it.
        mTracesComponent.traceOut();
    }
}
