package eu.valnobex.presentation.ui.view.viewinterface.wizard.p12;

import eu.valnobex.presentation.ui.view.viewinterface.DialogView;

/**
 * Same contract as WizardP12NetView: a progress dialog plus scrolling to the bottom.
 */
public interface WizardP12OpenPasswordView extends DialogView {

    /**
     * Scroll to the bottom of the scroll view
     */
    void scrollToBottom();
}
