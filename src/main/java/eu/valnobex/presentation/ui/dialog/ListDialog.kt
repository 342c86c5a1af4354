package eu.valnobex.presentation.ui.dialog

/** Interface describing a dialog that need to get selection */
interface ListDialog : Dialog {
    /**
     * Listener called when an item is clicked.
     */
    interface OnItemClickListener {
        /**
         * Method called when an item is clicked.
         *
         * @param dialog The dialog where the item was clicked.
         * @param item The index of the item that was clicked.
         */
        fun onItemClick(dialog: ListDialog, item: Int)
    }
}
