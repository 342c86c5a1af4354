package eu.valnobex.presentation.ui.dialog

/** Interface describing a dialog that display a message while a background job is running. */
interface ProgressDialog : Dialog
