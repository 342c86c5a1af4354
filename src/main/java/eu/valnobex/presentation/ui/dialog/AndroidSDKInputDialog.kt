/*
 * Shows a text-input dialog whose OK button closes it only once the listener accepts the typed
 * value. The constructor inflates the input layout, sets the hint, and builds an androidx
 * AlertDialog. Cancel is wired to this class, and OK is left without a handler. When the dialog is
 * shown, onShow attaches the View click handler to the real OK button. That handler reads the text
 * and asks onValidateInput. It then either dismisses and reports onValidInput, or shows the text
 * from onErrorInput on the field. Cancel goes through the DialogInterface onClick and reaches the
 * listener as NEGATIVE.
 */
package eu.valnobex.presentation.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import eu.valnobex.phoenix.R
import eu.valnobex.phoenix.domain.component.TracesComponent
import eu.valnobex.presentation.utils.Utility

/** Class relative to a dialog implementation that get input information from the user. */
internal class AndroidSDKInputDialog(
    tracesComponent: TracesComponent,
    context: Context,
    titleTextID: Int,
    hintTextID: Int,
    onClickListener: AlertDialog.OnClickListener,
    onInputListener: InputDialog.OnInputListener
) :
    InputDialog,
    android.content.DialogInterface.OnClickListener,
    android.content.DialogInterface.OnShowListener,
    android.view.View.OnClickListener {

    private val mTracesComponent: TracesComponent
    private val mOnClickListener: AlertDialog.OnClickListener
    private val mOnInputListener: InputDialog.OnInputListener
    private val mEditText: EditText
    private val mAlertDialog: androidx.appcompat.app.AlertDialog

    /**
     * Constructor.
     *
     * @param tracesComponent   The traces component.
     * @param context           The relative context.
     * @param titleTextID       The title text ID.
     * @param hintTextID        The hint text ID.
     * @param onClickListener   The on click listener callback.
     * @param onInputListener   The on input listener callback.
     */
    init {
        mTracesComponent = tracesComponent
        mOnClickListener = onClickListener
        mOnInputListener = onInputListener

        mTracesComponent.traceIn()

        // The context must be an Activity, or this cast throws.
        Utility.hideKeyboard(context as Activity)

        val dialogLayout =
            LayoutInflater.from(context).inflate(R.layout.dialog_input_text, null)

        mEditText = dialogLayout.findViewById<EditText>(R.id.dialog_input_text_value)
        mEditText.setHint(hintTextID)

        val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(titleTextID)
        alertDialogBuilder.setNegativeButton(R.string.dialog_default_cancel, this)
        // No handler is set here. The button's click handler is replaced in onShow, so clicking OK
        // no longer closes the dialog by itself.
        alertDialogBuilder.setPositiveButton(R.string.navigation_ok, null)
        alertDialogBuilder.setView(dialogLayout)
        mAlertDialog = alertDialogBuilder.create()
        // getButton returns the button only after the dialog has been shown, which is why the
        // handler is attached in onShow rather than in the constructor.
        mAlertDialog.setOnShowListener(this)
        // Only outside touches are blocked; cancelable is left at its default, so the back key can
        // still close the dialog.
        mAlertDialog.setCanceledOnTouchOutside(false)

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

        // Only the negative button is registered with this listener, so the else branch is the one
        // normally reached.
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

    override fun onClick(view: View?) {
        mTracesComponent.traceIn()

        val value = mEditText.text.toString()

        if (mOnInputListener.onValidateInput(this, value)) {
            dismiss()
            mOnInputListener.onValidInput(this, value)
        } else {
            val error = mOnInputListener.onErrorInput(this, value)
            // A null result from onErrorInput clears any error shown on the field.
            mEditText.error = error
        }

        mTracesComponent.traceOut()
    }

    override fun onShow(dialog: DialogInterface?) {
        mTracesComponent.traceIn()
        // The positive button keeps the dialog open until the input is validated
        mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(this)
        mTracesComponent.traceOut()
    }
}
