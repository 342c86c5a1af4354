/*
 * Sets the four @Inject fields of the biometrics fragment from Providers. The constructor or
 * create stores one Provider per field. injectMembers then calls get() on each Provider and
 * assigns the results in a fixed order: presenter, dialog component, error renderer, traces. Each
 * static inject method writes one field directly, so it works without an injector instance.
 * Because those fields are package-private, this class has to live in the fragment's package.
 */
package eu.valnobex.presentation.ui.fragment.wizard.security;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.presenter.wizard.security.WizardSecurityAuthenticationBiometricsInitPresenter;

import javax.inject.Provider;

public final class WizardSecurityAuthenticationBiometricsInitFragment_MembersInjector implements MembersInjector<WizardSecurityAuthenticationBiometricsInitFragment> {
  /**
   * Provider.get() runs again on every injectMembers call, so whether two fragments share an
   * object depends on how the Provider is scoped.
   */
  private final Provider<WizardSecurityAuthenticationBiometricsInitPresenter> wizardSecurityAuthenticationBiometricsInitPresenterProvider;

  private final Provider<DialogComponent> dialogComponentProvider;

  private final Provider<ErrorRendererComponent> mErrorRendererComponentProvider;

  private final Provider<TracesComponent> mTracesComponentProvider;

  public WizardSecurityAuthenticationBiometricsInitFragment_MembersInjector(
      Provider<WizardSecurityAuthenticationBiometricsInitPresenter> wizardSecurityAuthenticationBiometricsInitPresenterProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<ErrorRendererComponent> mErrorRendererComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    this.wizardSecurityAuthenticationBiometricsInitPresenterProvider = wizardSecurityAuthenticationBiometricsInitPresenterProvider;
    this.dialogComponentProvider = dialogComponentProvider;
    this.mErrorRendererComponentProvider = mErrorRendererComponentProvider;
    this.mTracesComponentProvider = mTracesComponentProvider;
  }

  /**
   * Same as the constructor; it only returns the wider MembersInjector type.
   */
  public static MembersInjector<WizardSecurityAuthenticationBiometricsInitFragment> create(
      Provider<WizardSecurityAuthenticationBiometricsInitPresenter> wizardSecurityAuthenticationBiometricsInitPresenterProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<ErrorRendererComponent> mErrorRendererComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    return new WizardSecurityAuthenticationBiometricsInitFragment_MembersInjector(wizardSecurityAuthenticationBiometricsInitPresenterProvider, dialogComponentProvider, mErrorRendererComponentProvider, mTracesComponentProvider);
  }

  @Override
  public void injectMembers(WizardSecurityAuthenticationBiometricsInitFragment instance) {
    // Calling get() may create the dependency at this point, so any failure while building it
    // surfaces here before the later fields are set.
    injectWizardSecurityAuthenticationBiometricsInitPresenter(instance, wizardSecurityAuthenticationBiometricsInitPresenterProvider.get());
    injectDialogComponent(instance, dialogComponentProvider.get());
    injectMErrorRendererComponent(instance, mErrorRendererComponentProvider.get());
    injectMTracesComponent(instance, mTracesComponentProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectWizardSecurityAuthenticationBiometricsInitPresenter(
      WizardSecurityAuthenticationBiometricsInitFragment instance,
      WizardSecurityAuthenticationBiometricsInitPresenter wizardSecurityAuthenticationBiometricsInitPresenter) {
    instance.wizardSecurityAuthenticationBiometricsInitPresenter = wizardSecurityAuthenticationBiometricsInitPresenter;
  }

  public static void injectDialogComponent(
      WizardSecurityAuthenticationBiometricsInitFragment instance, DialogComponent dialogComponent) {
    instance.dialogComponent = dialogComponent;
  }

  public static void injectMErrorRendererComponent(
      WizardSecurityAuthenticationBiometricsInitFragment instance,
      ErrorRendererComponent mErrorRendererComponent) {
    instance.mErrorRendererComponent = mErrorRendererComponent;
  }

  /**
   * Must be set before showProgressDialog runs, which traces through this field.
   */
  public static void injectMTracesComponent(
      WizardSecurityAuthenticationBiometricsInitFragment instance,
      TracesComponent mTracesComponent) {
    instance.mTracesComponent = mTracesComponent;
  }
}
