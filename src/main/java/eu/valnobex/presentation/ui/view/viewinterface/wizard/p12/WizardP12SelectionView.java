/*
 * Declares an empty view interface, so implementers have no methods to provide.
 */
package eu.valnobex.presentation.ui.view.viewinterface.wizard.p12;

public interface WizardP12SelectionView {
}
