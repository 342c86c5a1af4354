package eu.valnobex.presentation.ui.view.viewinterface;

/**
 * Shared error callback; PasswordView extends it and redeclares showError.
 */
public interface ConnectionView {

    /**
     * Launch an error message depending on the given type
     *
     * @param throwable error to handle
     */
    void showError(Throwable throwable);
}
