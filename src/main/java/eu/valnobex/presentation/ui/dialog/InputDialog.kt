package eu.valnobex.presentation.ui.dialog

/**
 * Interface describing a dialog that need to get information from the user
 * when the information are valid before.
 */
interface InputDialog : AlertDialog {

    /**
     * Listener called when pressing the dialog validation button.
     */
    interface OnInputListener {

        /**
         * Method called to check if the filled inputs are valid or not.
         *
         * @param dialog    The dialog input.
         * @param value     The value to validate.
         *
         * @return True when the value is valid, false otherwise.
         */
        fun onValidateInput(dialog: InputDialog, value: String): Boolean

        /**
         * Method called when the entry is good.
         *
         * @param dialog    The dialog input.
         * @param value     The entry value.
         */
        fun onValidInput(dialog: InputDialog, value: String)

        /**
         * Method called when something is wrong.
         *
         * @param dialog    The dialog input.
         * @param value     The current value.
         *
         * @return The error to display to the user.
         */
        fun onErrorInput(dialog: InputDialog, value: String): String?
    }

}
