package eu.valnobex.presentation.ui.view.viewinterface.main;

import eu.valnobex.presentation.ui.view.model.FileToEncryptViewModel;

/**
 * Shows only the file summary; recipients are chosen in another view.
 */
public interface EncryptTypeSelectionView {

    /**
     * Display file information on the encrypt type selection
     *
     * @param viewModelFileToEncrypt file to encrypt
     */
    void displayFileToEncryptInformation(FileToEncryptViewModel viewModelFileToEncrypt);
}
