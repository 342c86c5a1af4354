package eu.valnobex.presentation.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import eu.valnobex.phoenix.domain.component.TracesComponent
import eu.valnobex.presentation.utils.Utility

/** Class relative to an alert dialog implementation. */
internal class AndroidSDKAlertDialog(
    tracesComponent: TracesComponent,
    context: Context,
    titleTextID: Int?,
    messageTextID: Int,
    positiveTextID: Int,
    neutralTextID: Int?,
    negativeTextID: Int?,
    onClickListener: AlertDialog.OnClickListener,
    onCancelListener: AlertDialog.OnCancelListener?,
    cancelable: Boolean
) :
    AlertDialog,
    android.content.DialogInterface.OnClickListener,
    android.content.DialogInterface.OnCancelListener {

    private val mTracesComponent: TracesComponent
    private val mOnClickListener: AlertDialog.OnClickListener
    private val mOnCancelListener: AlertDialog.OnCancelListener?
    val mAlertDialog: androidx.appcompat.app.AlertDialog

    /**
     * Constructor.
     *
     * @param tracesComponent  The traces component.
     * @param context          The relative context.
     * @param titleTextID      The dialog title text ID.
     * @param messageTextID    The dialog message text ID.
     * @param positiveTextID   The positive button text ID.
     * @param neutralTextID    The neutral button text ID.
     * @param negativeTextID   The negative button text ID.
     * @param onClickListener  The on click listener callback.
     * @param onCancelListener The on cancel listener callback.
     * @param cancelable       True if cancelable, false otherwise.
     */
    init {
        mTracesComponent = tracesComponent
        mOnClickListener = onClickListener
        mOnCancelListener = onCancelListener

        mTracesComponent.traceIn()

        // Throws ClassCastException unless the context is an Activity. The keyboard is hidden
        // before the dialog is built.
        Utility.hideKeyboard(context as Activity)

        val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(context)

        if (titleTextID != null) {
            alertDialogBuilder.setTitle(titleTextID)
        }
        alertDialogBuilder.setMessage(messageTextID)
        // Every button shares this listener; onClick maps the platform button constant back to
        // AlertDialog.Button.
        alertDialogBuilder.setPositiveButton(positiveTextID, this)
        if (neutralTextID != null) {
            alertDialogBuilder.setNeutralButton(neutralTextID, this)
        }
        if (negativeTextID != null) {
            alertDialogBuilder.setNegativeButton(negativeTextID, this)
        }
        // The builder is cancelable by default, so it is only changed when cancel must be blocked.
        if (!cancelable) {
            alertDialogBuilder.setCancelable(false)
        }
        // Registered even when not cancelable. Back or outside touch reaches onCancel, not
        // onClick.
        alertDialogBuilder.setOnCancelListener(this)
        mAlertDialog = alertDialogBuilder.create()

        mTracesComponent.traceOut()
    }


    override fun show() {
        mTracesComponent.traceIn()
        mAlertDialog.show()
        mTracesComponent.traceOut()
    }

    override fun dismiss() {
        mTracesComponent.traceIn()
        mAlertDialog.dismiss()
        mTracesComponent.traceOut()
    }

    override fun onClick(dialog: DialogInterface?, button: Int) {
        mTracesComponent.traceIn()

        // Any button other than positive or neutral is reported as NEGATIVE.
        when (button) {
            DialogInterface.BUTTON_POSITIVE -> mOnClickListener.onClick(
                this,
                AlertDialog.Button.POSITIVE
            )
            DialogInterface.BUTTON_NEUTRAL -> mOnClickListener.onClick(
                this,
                AlertDialog.Button.NEUTRAL
            )
            else -> mOnClickListener.onClick(this, AlertDialog.Button.NEGATIVE)
        }

        mTracesComponent.traceOut()
    }

    override fun onCancel(dialog: DialogInterface?) {
        mTracesComponent.traceIn()
        mOnCancelListener?.onCancel(this)
        mTracesComponent.traceOut()
    }
}
