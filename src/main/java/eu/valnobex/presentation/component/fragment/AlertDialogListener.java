/*
 * Declares one no-argument callback, dialogAnswer, for reporting a dialog's reply.
 */
package eu.valnobex.presentation.component.fragment;

public interface AlertDialogListener {
    void dialogAnswer();
}
