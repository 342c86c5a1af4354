package eu.valnobex.presentation.ui.view.viewinterface.main;

import android.content.Intent;
import android.net.Uri;

import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.presentation.ui.view.viewinterface.DialogView;

import java.util.List;

/**
 * setFileList takes domain FileEncrypted items rather than view models, together with the action
 * mode flag. Progress dialogs come from DialogView.
 */
public interface FileListView extends DialogView {

    /**
     * Dismiss the dialog
     */
    void dismissFileInformationView();

    /**
     * Set the file list in the view
     *
     * @param viewModelFileEncryptedList given file list
     */
    void setFileList(List<FileEncrypted> viewModelFileEncryptedList, boolean isActionMode);

    /**
     * Animate the fab up
     */
    void upFab();

    /**
     * Animate the fab down
     */
    void downFab();

    /**
     * Once a file is decrypted, display the sharing dialog to export the file
     *
     * @param fileUri uri of the file to be exported
     */
    void displayDialog(Uri fileUri);

    /**
     * Takes no argument, so the view cannot tell from this call which file was removed.
     */
    void fileDeleted();

    /**
     * Handle the given intent to import file in the app
     * @param intent given intent
     */
    void handleFileIntent(Intent intent);

    /**
     * Clear the item selection in the file list view
     */
    void clearItemSelected();
}
