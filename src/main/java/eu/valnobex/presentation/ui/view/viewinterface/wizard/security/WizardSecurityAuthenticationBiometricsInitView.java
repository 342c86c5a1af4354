/*
 * Dialog view contract for the biometrics wizard step: report a policy refusal or a deferred
 * activation error, and set the checkbox state.
 */
package eu.valnobex.presentation.ui.view.viewinterface.wizard.security;

import eu.valnobex.presentation.ui.view.viewinterface.DialogView;

public interface WizardSecurityAuthenticationBiometricsInitView extends DialogView {
    void showBiometryNotAllowedByPolicy();

    void showErrorActivateBiometryLater();

    void setBiometricsChecked(boolean isChecked);
}
