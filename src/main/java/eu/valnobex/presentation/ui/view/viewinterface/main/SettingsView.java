package eu.valnobex.presentation.ui.view.viewinterface.main;

import eu.valnobex.presentation.ui.view.viewinterface.DialogView;

/**
 * Define the view methods
 */
public interface SettingsView extends DialogView {

    /**
     * Show front-end version
     *
     * @param appVersion given front-end version
     */
    void showVersion(String appVersion);

    /**
     * Show email used in the application
     *
     * @param email given email to display
     */
    void showEmail(String email);

    /**
     * Trigger SDS redirection preference switch
     *
     * @param isChecked state of the preference
     */
    void checkSendToSDS(boolean isChecked);

    /**
     * Show a toast indicating that the activation of biometric login is not allowed
     */
    void showBiometryNotAllowedByPolicy();

    /**
     * Trigger biometric login preference switch
     *
     * @param isChecked state of the preference
     */

    void checkBiometricsPreference(boolean isChecked);

    /**
     * Switch to switch the status of the biometric
     *
     * @param isChecked state of the preference
     */
    void switchChangeBiometrySetting(boolean isChecked);

    /**
     * Show the menu to handle tracing.
     */
    void showTracingDisabled();

    /**
     * Show a dialog without dismiss it
     */
    void showTracingEnabled();
}
