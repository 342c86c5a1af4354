/*
 * Marker contract for the security confirmation wizard step; it adds nothing beyond DialogView.
 */
package eu.valnobex.presentation.ui.view.viewinterface.wizard.security;

import eu.valnobex.presentation.ui.view.viewinterface.DialogView;

public interface WizardSecurityConfirmationView extends DialogView {

}
