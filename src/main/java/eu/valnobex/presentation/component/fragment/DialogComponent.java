package eu.valnobex.presentation.component.fragment;

import android.content.Context;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.ui.dialog.AlertDialog;
import eu.valnobex.presentation.ui.dialog.AndroidSDKAlertDialog;
import eu.valnobex.presentation.ui.dialog.AndroidSDKInputDialog;
import eu.valnobex.presentation.ui.dialog.AndroidSDKListDialog;
import eu.valnobex.presentation.ui.dialog.AndroidSDKProgressDialog;
import eu.valnobex.presentation.ui.dialog.Dialog;
import eu.valnobex.presentation.ui.dialog.InputDialog;
import eu.valnobex.presentation.ui.dialog.ListDialog;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Builds the app's dialog wrappers on the injected Context. Each method only constructs and
 * returns the dialog; callers in this package then call show() on it.
 */
@PerActivity
public class DialogComponent {
    /**
     * Every dialog is built with this Context, except makeProgressDialog(Context), which uses the
     * caller's.
     */
    private final Context mContext;

    private final TracesComponent mTracesComponent;

    @Inject
    public DialogComponent(final Context context, final TracesComponent tracesComponent) {
        mContext = context;
        mTracesComponent = tracesComponent;
    }

    /**
     * Get a new {@link ListDialog} from the native dialog.
     *
     * @param title    {@link ListDialog} title.
     * @param items    {@link Collection} of {@link String} items to choose.
     * @param listener {@link eu.valnobex.presentation.ui.dialog.ListDialog.OnItemClickListener}
     *                 listener to perform actions on click on a list item
     * @return a new {@link ListDialog} object
     */
    public ListDialog makeListDialog(final int title,
                                     final int negativeText,
                                     final Collection<String> items,
                                     final ListDialog.OnItemClickListener listener) {
        // Every method brings its body between traceIn and traceOut; keep them paired when adding
        // methods. There is no finally, so if construction throws, traceOut is skipped.
        mTracesComponent.traceIn();
        // The array follows the collection's iteration order. A null collection throws
        // NullPointerException here, before any dialog exists.
        final ListDialog result = new AndroidSDKListDialog(mTracesComponent, mContext, title, negativeText, items.toArray(new String[]{}), listener);
        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Get a new {@link AlertDialog} with positive and negative button from the native dialog.
     *
     * @param message  {@link AlertDialog} message.
     * @param listener {@link eu.valnobex.presentation.ui.dialog.AlertDialog.OnClickListener}
     *                 listener to perform actions on click on a button
     * @return a new {@link AlertDialog} object
     */
    public AlertDialog makeCancelableAlertDialog(final int message,
                                                 final int positiveText,
                                                 final int negativeText,
                                                 final AlertDialog.OnClickListener listener) {
        mTracesComponent.traceIn();
        // The positional arguments here are title, message, positive, neutral, negative, click
        // listener, cancel listener, cancelable flag. This overload has no title, no neutral
        // button and no cancel listener, and true makes it cancelable.
        final AlertDialog result = new AndroidSDKAlertDialog(mTracesComponent, mContext, null, message, positiveText, null, negativeText, listener, null, true);
        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Get a new {@link AlertDialog} with positive and negative button from the native dialog.
     *
     * @param message  {@link AlertDialog} message.
     * @param listener {@link eu.valnobex.presentation.ui.dialog.AlertDialog.OnClickListener}
     *                 listener to perform actions on click on a button
     * @return a new {@link AlertDialog} object
     */
    public AlertDialog makeCancelableAlertDialog(final int message,
                                                 final int positiveText,
                                                 final int negativeText,
                                                 final AlertDialog.OnClickListener listener,
                                                 final AlertDialog.OnCancelListener onCancelListener) {
        mTracesComponent.traceIn();
        // Same as the overload above, plus onCancelListener, which may be null.
        final AlertDialog result = new AndroidSDKAlertDialog(mTracesComponent, mContext, null, message, positiveText, null, negativeText, listener, onCancelListener, true);
        mTracesComponent.traceOut();
        return result;
    }
    /**
     * Get a new {@link AlertDialog} with positive and negative button from the native dialog.
     *
     * @param title                        {@link AlertDialog} title.
     * @param message                      {@link AlertDialog} message.
     * @param cancelableAlertDialogListner {@link eu.valnobex.presentation.ui.dialog.AlertDialog.OnClickListener} listener
     *                                     to perform actions on click on a button
     * @return a new {@link AlertDialog} object
     */
    public AlertDialog makeCancelableAlertDialog(final int title,
                                                 final int message,
                                                 final AlertDialog.OnClickListener cancelableAlertDialogListner) {
        mTracesComponent.traceIn();
        // Button labels are fixed to the OK and Cancel resources; the caller only picks the title
        // and message.
        final AlertDialog result = new AndroidSDKAlertDialog(mTracesComponent, mContext, title, message, R.string.navigation_ok, null, R.string.navigation_cancel, cancelableAlertDialogListner, null, true);
        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Get a new {@link AlertDialog} with a positive button from the native dialog.
     *
     * @param title    {@link AlertDialog} title.
     * @param message  {@link AlertDialog} message.
     * @param listener {@link eu.valnobex.presentation.ui.dialog.AlertDialog.OnClickListener}
     *                 listener to perform actions on click on a button
     * @return a new {@link AlertDialog} object
     */
    public AlertDialog makeNonCancelableAlertDialog(final int title,
                                                    final int message,
                                                    final int positiveText,
                                                    final AlertDialog.OnClickListener listener) {
        mTracesComponent.traceIn();
        // False makes the dialog non-cancelable, and only a positive button is configured. Three
        // ints select this titled form and two ints select the untitled one, so an extra int
        // silently becomes the title.
        final AlertDialog result = new AndroidSDKAlertDialog(mTracesComponent, mContext, title, message, positiveText, null, null, listener, null, false);
        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Get a new {@link AlertDialog} with a positive button from the native dialog.
     *
     * @param message      {@link AlertDialog} message.
     * @param positiveText positive button text.
     * @param listener     {@link eu.valnobex.presentation.ui.dialog.AlertDialog.OnClickListener}
     *                     listener to perform actions on click on a button
     * @return a new {@link AlertDialog} object
     */
    public AlertDialog makeNonCancelableAlertDialog(final int message,
                                                    final int positiveText,
                                                    final AlertDialog.OnClickListener listener) {
        mTracesComponent.traceIn();
        // Same as the titled overload, with the title left null.
        final AlertDialog result = new AndroidSDKAlertDialog(mTracesComponent, mContext, null, message, positiveText, null, null, listener, null, false);
        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Get a new {@link AlertDialog} with positive and negative buttons from the native dialog.
     *
     * @param title    {@link AlertDialog} title.
     * @param message  {@link AlertDialog} message.
     * @param listener {@link eu.valnobex.presentation.ui.dialog.AlertDialog.OnClickListener}
     *                 listener to perform actions on click on a button
     * @return a new {@link AlertDialog} object
     */
    public AlertDialog makeNonCancelableAlertDialog(final int title,
                                                    final int message,
                                                    final int positiveText,
                                                    final int negativeText,
                                                    final AlertDialog.OnClickListener listener) {
        mTracesComponent.traceIn();
        // Positive and negative buttons, no neutral button, not cancelable.
        final AlertDialog result = new AndroidSDKAlertDialog(mTracesComponent, mContext, title, message, positiveText, null, negativeText, listener, null, false);
        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Get a new {@link AlertDialog} with positive, neutral and negative buttons from the native dialog.
     *
     * @param message  {@link AlertDialog} message.
     * @param listener {@link eu.valnobex.presentation.ui.dialog.AlertDialog.OnClickListener}
     *                 listener to perform actions on click on a button
     * @return a new {@link AlertDialog} object
     */
    public AlertDialog makeNonCancelableAlertDialog(final int title,
                                                    final int message,
                                                    final int positiveText,
                                                    final int neutralText,
                                                    final int negativeText,
                                                    final AlertDialog.OnClickListener listener) {
        mTracesComponent.traceIn();
        // All three buttons are configured, and the title is passed through as well.
        final AlertDialog result = new AndroidSDKAlertDialog(mTracesComponent, mContext, title, message, positiveText, neutralText, negativeText, listener, null, false);
        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Get a new {@link ProgressDialog} from the native dialog.
     *
     * @return a new {@link ProgressDialog} object
     */
    public ProgressDialog makeProgressDialog() {
        mTracesComponent.traceIn();
        // With both listeners null, neither cancel nor dismiss is reported. A bare one-argument
        // makeProgressDialog(null) would not compile, because three single-argument overloads
        // accept null.
        final ProgressDialog result = this.makeProgressDialog((Dialog.OnCancelListener) null, (Dialog.OnDismissListener) null);
        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Get a new {@link ProgressDialog} from the native dialog.
     *
     * @return a new {@link ProgressDialog} object
     */
    public ProgressDialog makeProgressDialog(final Context context) {
        mTracesComponent.traceIn();
        // Unlike the other overloads, this one builds with the caller's context instead of
        // mContext. The message and both listeners are null.
        final ProgressDialog result = new AndroidSDKProgressDialog(mTracesComponent, context, null, null, null);

        mTracesComponent.traceOut();
        return result;
    }


    /**
     * Get a new {@link ProgressDialog} from the native dialog.
     *
     * @param listener if provided, call the even if dismissed
     * @return a new {@link ProgressDialog} object
     */
    public ProgressDialog makeProgressDialog(final Dialog.OnDismissListener listener) {
        mTracesComponent.traceIn();
        // Because the int parameter cannot take null, this resolves to the two-listener overload
        // with no cancel listener.
        final ProgressDialog result = this.makeProgressDialog(null, listener);
        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Get a new {@link ProgressDialog} from the native dialog.
     *
     * @param listener if provided, call the even if cancelled
     * @return a new {@link ProgressDialog} object
     */
    public ProgressDialog makeProgressDialog(final Dialog.OnCancelListener listener) {
        mTracesComponent.traceIn();
        // No dismiss listener is passed; only cancellation is reported.
        final ProgressDialog result = this.makeProgressDialog(listener, null);
        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Get a new {@link ProgressDialog} from the native dialog.
     *
     * @param cancelListener  if provided, call the even if cancelled
     * @param dismissListener if provided, call the even if dismissed
     * @return a new {@link ProgressDialog} object
     */
    public ProgressDialog makeProgressDialog(final Dialog.OnCancelListener cancelListener, final Dialog.OnDismissListener dismissListener) {
        mTracesComponent.traceIn();
        // A null message means the progress dialog has no text.
        final ProgressDialog result = new AndroidSDKProgressDialog(mTracesComponent, mContext, null, cancelListener, dismissListener);
        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Get a new {@link ProgressDialog} from the native dialog.
     *
     * @param messageResourceId {@link ProgressDialog} message.
     * @param listener          {@link eu.valnobex.presentation.ui.dialog.Dialog.OnCancelListener}
     *                          listener to perform actions on cancel
     * @return a new {@link ProgressDialog} object
     */
    public ProgressDialog makeProgressDialog(final int messageResourceId, final Dialog.OnCancelListener listener) {
        mTracesComponent.traceIn();
        // The message id is boxed into the same argument slot that the other overloads leave null;
        // no dismiss listener is passed.
        final ProgressDialog result = new AndroidSDKProgressDialog(mTracesComponent, mContext, messageResourceId, listener, null);
        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Get a new {@link InputDialog} from the native dialog.
     *
     * @param title       {@link InputDialog} title.
     * @param message     {@link InputDialog} message.
     * @param listener    {@link eu.valnobex.presentation.ui.dialog.AlertDialog.OnClickListener}
     *                    listener to perform actions on click on a button
     * @param inputDialog {@link eu.valnobex.presentation.ui.dialog.InputDialog.OnInputListener}
     *                    listener to receive the input
     * @return a new {@link InputDialog} object
     */
    public InputDialog makeInputDialog(final int title,
                                       final int message,
                                       final AlertDialog.OnClickListener listener,
                                       final InputDialog.OnInputListener inputDialog) {
        mTracesComponent.traceIn();
        // Button clicks and the entered text reach two separate callbacks. Unlike the alert
        // dialogs, no cancelable flag is passed.
        final InputDialog result = new AndroidSDKInputDialog(mTracesComponent, mContext, title, message, listener, inputDialog);
        mTracesComponent.traceOut();
        return result;
    }
}
