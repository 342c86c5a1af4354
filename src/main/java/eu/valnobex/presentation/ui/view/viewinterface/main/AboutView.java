package eu.valnobex.presentation.ui.view.viewinterface.main;

/**
 * Single-method view; the content to show comes from the given URL.
 */
public interface AboutView {

    /**
     * Display the content of the given URL
     *
     * @param url url of the content to display
     */
    void showContentFromURL(String url);
}
