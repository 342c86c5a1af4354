package eu.valnobex.presentation.presenter;

/**
 * Base interface that any class that wants to act as a presenter in the MVP (Model View Presenter)
 * pattern must implement.
 */
public interface Presenter {

    /**
     * Called when the view starts. Presenters with nothing to start keep this empty default.
     */
    default void start() {
    }

    /**
     * Called when the view stops.
     */
    default void stop() {
    }
}
