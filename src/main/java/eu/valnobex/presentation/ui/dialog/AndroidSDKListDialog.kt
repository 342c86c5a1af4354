package eu.valnobex.presentation.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import eu.valnobex.phoenix.domain.component.TracesComponent
import eu.valnobex.presentation.utils.Utility

/** Class relative to a list selection dialog implementation. */
internal class AndroidSDKListDialog(
    tracesComponent: TracesComponent,
    context: Context,
    titleTextID: Int,
    negativeTextID: Int,
    itemCollection: Array<String>,
    onItemClickListener: ListDialog.OnItemClickListener
) :
    ListDialog,
    android.content.DialogInterface.OnClickListener {

    private val mTracesComponent: TracesComponent
    private val mOnItemClickListener: ListDialog.OnItemClickListener
    private val mAlertDialog: androidx.appcompat.app.AlertDialog

    /**
     * Constructor.
     *
     * @param tracesComponent       The traces component.
     * @param context               The relative context.
     * @param titleTextID           The title text ID.
     * @param negativeTextID        The negative button text ID.
     * @param itemCollection        The item collection.
     * @param onItemClickListener   The on item click listener callback.
     */
    init {
        mTracesComponent = tracesComponent
        mOnItemClickListener = onItemClickListener

        mTracesComponent.traceIn()

        // Throws ClassCastException unless the context is an Activity.
        Utility.hideKeyboard(context as Activity)

        val alertDialogBuilder =
            androidx.appcompat.app.AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(titleTextID)
        // A null listener means the negative button only closes the dialog, with no callback.
        alertDialogBuilder.setNegativeButton(negativeTextID, null)
        // Tapping an item also closes the dialog.
        alertDialogBuilder.setItems(itemCollection, this)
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

    /**
     * item is the zero-based position in itemCollection.
     */
    override fun onClick(dialog: DialogInterface?, item: Int) {
        mTracesComponent.traceIn()
        mOnItemClickListener.onItemClick(this, item)
        mTracesComponent.traceOut()
    }
}
