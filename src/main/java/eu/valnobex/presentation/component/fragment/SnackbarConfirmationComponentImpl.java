/*
 * Shows the given error text in a long-duration Material Snackbar attached to the given view.
 */
package eu.valnobex.presentation.component.fragment;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarConfirmationComponentImpl implements SnackbarConfirmationComponent {

    @Override
    public void showError(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
