package eu.valnobex.presentation.ui.dialog

/**
 * Global interface that determine generical dialog implementation.
 */
interface Dialog {
    /**
     * Listener called when the dialog is dismissed.
     */
    interface OnDismissListener {
        /**
         * Method called when dialog is dismissed.
         *
         * @param dialog The dialog that got dismissed.
         */
        fun onDismiss(dialog: Dialog)
    }

    /**
     * Listener called when the dialog is canceled.
     */
    interface OnCancelListener {
        /**
         * Method called when a dialog is canceled.
         *
         * @param dialog The dialog that got canceled.
         */
        fun onCancel(dialog: Dialog)
    }

    /**
     * Show the dialog.
     */
    fun show()

    /**
     * Hide and dismiss the dialog.
     */
    fun dismiss()
}
