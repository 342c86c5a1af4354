package eu.valnobex.presentation.ui.view.viewinterface.main;

/**
 * Finish and failure callbacks; only the failure one carries the error.
 */
public interface ImportFileIntoAppView {

    /**
     * Alert user the file import is finished
     */
    void onImportFileIntoAppFinished();

    /**
     * Display error message when import file in the app failed
     *  @param throwable error thrown
     */
    void onImportFileIntoAppFailed(Throwable throwable);
}
