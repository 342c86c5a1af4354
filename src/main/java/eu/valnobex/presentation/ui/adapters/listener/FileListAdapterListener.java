package eu.valnobex.presentation.ui.adapters.listener;

/**
 * Navigator listener interface
 */
public interface FileListAdapterListener {

    /**
     * Request the deletion of a file which is contained in the list
     *
     * @param fileName name of the file
     */
    void requestDeleteFileEncrypted(String fileName);
}
