/*
 * Dialog view contract for the forgot-password wizard step, which shows an error title against a
 * given Android view.
 */
package eu.valnobex.presentation.ui.view.viewinterface.wizard.userinformation;

import android.view.View;

import eu.valnobex.presentation.ui.view.viewinterface.DialogView;

public interface WizardUserInfoForgotPasswordView extends DialogView {
    void displayError(View view, String errorTitle);
}
