package eu.valnobex.presentation.ui.view.viewinterface.wizard.userinformation;

import eu.valnobex.presentation.ui.view.viewinterface.DialogView;

/**
 * Login step view, which reports the tracing state through the two methods below.
 */
public interface WizardUserInfoLoginView extends DialogView {

    /**
     * Show that tracing is enabled
     */
    void showTracingEnabled();

    /**
     * Show that tracing is disabled
     */
    void showTracingDisabled();
}
