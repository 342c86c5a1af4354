package eu.valnobex.presentation.ui.view.viewinterface.wizard.p12;

import eu.valnobex.presentation.ui.view.viewinterface.DialogView;

/**
 * Adds scrolling on top of the progress dialog inherited from DialogView.
 */
public interface WizardP12NetView extends DialogView {

    /**
     * Scroll to the bottom of the scroll view
     */
    void scrollToBottom();
}
