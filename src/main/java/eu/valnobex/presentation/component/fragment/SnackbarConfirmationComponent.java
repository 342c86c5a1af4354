package eu.valnobex.presentation.component.fragment;

import android.view.View;

/**
 * Shows an error to the user, anchored to the view that caused it.
 */
public interface SnackbarConfirmationComponent {
    /**
     * @param view    {@link View} the view which triggered an error
     * @param message {@link String} the message to render as an error
     */
    void showError(View view, String message);
}
