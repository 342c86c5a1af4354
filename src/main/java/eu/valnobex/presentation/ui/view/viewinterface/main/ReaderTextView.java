package eu.valnobex.presentation.ui.view.viewinterface.main;

/**
 * Used to define methods to be implemented by {@link ReaderTextView} views.
 */
public interface ReaderTextView {

    /**
     * Render the given text
     *
     * @param text string text to display
     */
    void renderText(String text);

    /**
     * Show progress bar. Used when the text is long to read, until it's displayed.
     */
    void showProgressBar();

    /**
     * Dismiss progress bar
     */
    void dismissProgressBar();
}
