package eu.valnobex.presentation.presenter;

/**
 * Base interface that any class that wants to act as a presenter in the MVP (Model View Presenter)
 * pattern must implement.
 */
public interface Presenter {
}
