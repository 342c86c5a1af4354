package eu.valnobex.presentation.ui.view.viewinterface.main;

/**
 * Single callback asking the view to check the phone number permission.
 */
public interface FileDetailsView {

    /**
     * Check granted permission to obtain device phone number
     */
    void getRecipientPhoneNumberPermission();
}
