package eu.valnobex.presentation.ui.dialog

/**
 * Interface describing a dialog that display a message.
 */
interface AlertDialog : Dialog {
    /** Button approach allowed. */
    enum class Button {
        /** The positive button. */
        POSITIVE,
        /** The neutral button. */
        NEUTRAL,
        /** The negative button. */
        NEGATIVE
    }

    /**
     * Listener called when a button is pushed on the dialog.
     */
    interface OnClickListener {
        /**
         * Method called when a button is pushed on the dialog.
         *
         * @param dialog The dialog where the button was pushed.
         * @param button The button that was pushed.
         */
        fun onClick(dialog: AlertDialog, button: Button)
    }

    /**
     * Listener called when the dialog is canceled.
     */
    interface OnCancelListener {
        /**
         * Method called when the dialog is canceled.
         *
         * @param dialog The dialog that was canceled.
         */
        fun onCancel(dialog: AlertDialog)
    }
}
