package eu.valnobex.presentation.ui.view.viewinterface;

import eu.valnobex.presentation.ui.dialog.ProgressDialog;

/**
 * Provides an interface to show a frame view with progress indicator
 */
public interface DialogView {

    /**
     * Display a dialog with an animated progress indicator
     *
     * @return a progress indicator dialog
     */
    ProgressDialog showProgressDialog();
}
