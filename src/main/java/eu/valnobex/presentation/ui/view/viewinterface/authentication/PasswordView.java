package eu.valnobex.presentation.ui.view.viewinterface.authentication;

import eu.valnobex.presentation.ui.view.viewinterface.ConnectionView;
import eu.valnobex.presentation.ui.view.viewinterface.DialogView;

/**
 * Define the behavior of the view that displays the log file password chose by the user and check
 * the password validity regarding the API
 */
public interface PasswordView extends DialogView, ConnectionView {

    /**
     * Update the user login into the view
     *
     * @param login given user login
     */
    void updateLogin(String login);

    /**
     * Method called when an error occurs
     *
     * @param throwable error thrown
     */
    @Override
    void showError(Throwable throwable);

    /**
     * Hide the tracing status.
     */
    void showTracingDisabled();

    /**
     * Show the tracing status.
     */
    void showTracingEnabled();
}
