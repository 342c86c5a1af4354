package eu.valnobex.presentation.ui.view.viewinterface.main;

/**
 * Used to define methods to be implemented by {@link ReaderPictureView} views.
 */
public interface ReaderPictureView {
}
