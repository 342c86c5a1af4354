package eu.valnobex.presentation.ui.view.viewinterface.main;

/**
 * Exposes only close, which dismisses the view once encryption finishes.
 */
public interface EncryptView {

    /**
     * Dismiss the encrypt view when the encryption is finished
     */
    void close();
}
