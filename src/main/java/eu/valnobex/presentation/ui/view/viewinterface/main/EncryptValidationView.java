package eu.valnobex.presentation.ui.view.viewinterface.main;

import eu.valnobex.presentation.ui.view.model.FileToEncryptViewModel;
import eu.valnobex.presentation.ui.view.model.SelectedCoworkerViewModel;

import java.util.Set;

/**
 * The three display*Mode calls switch between loading, success and error states. displayError
 * carries the throwable, while displayErrorMode only switches the state. Recipients arrive as a
 * Set, so their order follows the caller's Set implementation.
 */
public interface EncryptValidationView {

    /**
     * Display error message
     * @param error error message from the server response
     */
    void displayError(Throwable error);

    /**
     * Display file information on the encrypt type selection
     *
     * @param viewModelFileToEncrypt file to encrypt
     */
    void displayFileToEncryptInformation(FileToEncryptViewModel viewModelFileToEncrypt);

    /**
     * Display recipients selected
     *
     * @param viewModelCoworkers candidate coworker to display
     */
    void displayRecipients(Set<SelectedCoworkerViewModel> viewModelCoworkers);

    /**
     * Backward navigation setter
     * @param backNavigable boolean to set if back navigation can be done from this view
     */
    void setIsBackNavigable(boolean backNavigable);

    /**
     *  Switch to success mode
     */
    void displaySuccessMode();

    /**
     * Switch to loading mode
     */
    void displayLoadingMode();

    /**
     * Switch to error mode
     */
    void displayErrorMode();

    /**
     * Navigate to main activity
     */
    void navigateToMainView();

    /**
     * Navigate to file sharing
     *
     * @param encryptedFilePath    path of the encrypted file
     */
    void navigateToShareFileView(String encryptedFilePath);
}
