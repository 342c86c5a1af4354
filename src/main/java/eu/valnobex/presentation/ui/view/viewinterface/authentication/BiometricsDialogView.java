package eu.valnobex.presentation.ui.view.viewinterface.authentication;

import eu.valnobex.presentation.ui.view.viewinterface.DialogView;

/**
 * Define the behavior of the view that uses biometrics related elements.
 */
public interface BiometricsDialogView extends DialogView {

    /**
     * Set user email into the view
     *
     * @param email the current user email
     */
    void setEmail(String email);

    /**
     * Launch an error message depending on the given type
     *
     * @param throwable error to handle
     */
    void showError(Throwable throwable);

    /**
     * Display the error section in the view
     */
    void showErrorView();

    /**
     * Display the disable fingerprint section in the view
     */
    void showDisableView();

    /**
     * Display the default fingerprint section in the view
     */
    void showDefaultView();

    /**
     * Load the p12 session
     */
    void loadP12Session(String email);

    /**
     * Dismiss a dialog if exists
     */
    void showTracingDisabled();

    /**
     * Show a dialog without dismiss it
     */
    void showTracingEnabled();

}
