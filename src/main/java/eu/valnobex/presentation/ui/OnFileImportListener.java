package eu.valnobex.presentation.ui;

/**
 * This interface is used to send back to the parent activity any file import actions that are done in any (sub)fragments
 *
 */

public interface OnFileImportListener {

    /**
     * The parent activity implements this; a fragment passes it the path of the file to import.
     */
    void importFile(String filePath);

}
