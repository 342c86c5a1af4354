/*
 * Shows an indeterminate horizontal progress dialog with the loading title and an optional message
 * while a background job runs. Whether it can be cancelled depends only on whether a cancel
 * listener is given. With none, neither back nor an outside touch closes it, so only dismiss()
 * can. The platform's cancel and dismiss callbacks come back to this class and are passed on with
 * this wrapper as the Dialog argument.
 */
package eu.valnobex.presentation.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import eu.valnobex.phoenix.R
import eu.valnobex.phoenix.domain.component.TracesComponent
import eu.valnobex.presentation.utils.Utility

/** Class relative to a progress dialog implementation. */
internal class AndroidSDKProgressDialog(
    tracesComponent: TracesComponent,
    context: Context,
    messageTextID: Int?,
    onCancelListener: Dialog.OnCancelListener?,
    onDismissListener: Dialog.OnDismissListener?
) :
    ProgressDialog,
    android.content.DialogInterface.OnCancelListener,
    android.content.DialogInterface.OnDismissListener {


    private val mTracesComponent: TracesComponent
    private val mOnCancelListener: Dialog.OnCancelListener?
    private val mOnDismissListener: Dialog.OnDismissListener?
    private val mProgressDialog: android.app.ProgressDialog

    /**
     * Constructor.
     *
     * @param tracesComponent   The traces component.
     * @param context           The relative context.
     * @param messageTextID     The message text ID.
     * @param onCancelListener  The on cancel listener callback.
     * @param onDismissListener The on dismiss listener callback.
     */
    init {
        mTracesComponent = tracesComponent
        mOnCancelListener = onCancelListener
        mOnDismissListener = onDismissListener

        mTracesComponent.traceIn()

        Utility.hideKeyboard(context as Activity)

        mProgressDialog = android.app.ProgressDialog(context)
        mProgressDialog.setTitle(R.string.dialog_title_loading)
        if (messageTextID != null) {
            mProgressDialog.setMessage(context.getString(messageTextID))
        }
        mProgressDialog.isIndeterminate = true
        mProgressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL)
        // Clearing both formats hides the number and percent texts under the bar, which carry no
        // meaning while the bar is indeterminate.
        mProgressDialog.setProgressNumberFormat(null)
        mProgressDialog.setProgressPercentFormat(null)
        // Example: a null onCancelListener gives a dialog that stays until dismiss() is called. A
        // non-null one lets back or an outside touch cancel it and reach onCancel.
        if (onCancelListener == null) {
            mProgressDialog.setCancelable(false)
            mProgressDialog.setCanceledOnTouchOutside(false)
        } else {
            mProgressDialog.setCancelable(true)
            mProgressDialog.setCanceledOnTouchOutside(true)
            mProgressDialog.setOnCancelListener(this)
        }
        // Without a dismiss listener, no platform dismiss callback is registered, so onDismiss is
        // never invoked.
        if (onDismissListener != null) {
            mProgressDialog.setOnDismissListener(this)
        }

        mTracesComponent.traceOut()
    }

    override fun show() {
        mTracesComponent.traceIn()
        mProgressDialog.show()
        mTracesComponent.traceOut()
    }

    override fun dismiss() {
        mTracesComponent.traceIn()
        mProgressDialog.dismiss()
        mTracesComponent.traceOut()
    }

    override fun onCancel(dialog: DialogInterface?) {
        mTracesComponent.traceIn()
        mOnCancelListener?.onCancel(this)
        mTracesComponent.traceOut()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        mTracesComponent.traceIn()
        // On Android a cancel is followed by a dismiss, so with both listeners set, a cancel
        // triggers onCancel and then onDismiss.
        mOnDismissListener?.onDismiss(this)
        mTracesComponent.traceOut()
    }
}
