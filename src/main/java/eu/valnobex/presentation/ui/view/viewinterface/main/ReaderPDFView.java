package eu.valnobex.presentation.ui.view.viewinterface.main;

/**
 * Used to define methods to be implemented by {@link PDFView} views.
 */
public interface ReaderPDFView {
}
