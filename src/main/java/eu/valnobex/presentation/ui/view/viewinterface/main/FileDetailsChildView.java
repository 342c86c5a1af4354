package eu.valnobex.presentation.ui.view.viewinterface.main;

import eu.valnobex.phoenix.domain.model.Recipient;
import eu.valnobex.presentation.ui.view.viewinterface.DialogView;

import java.util.List;

/**
 * Recipients arrive as domain Recipient objects rather than view models, unlike in the encrypt
 * views.
 */
public interface FileDetailsChildView extends DialogView {

    /**
     * Display the recipients
     *
     * @param recipientList recipients of the file
     */
    void setRecipientList(List<Recipient> recipientList);

    /**
     * Display file details
     */
    void renderFileEncryptedViewModel();

    /**
     * dismiss the dialog
     */
    void dismiss();
}
