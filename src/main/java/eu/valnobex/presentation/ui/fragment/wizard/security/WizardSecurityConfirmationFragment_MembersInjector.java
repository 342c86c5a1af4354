/*
 * Sets the confirmation fragment's three @Inject fields from Providers. The constructor or create
 * keeps the Providers. Each injectMembers call takes a fresh get() from each one and assigns the
 * presenter, the dialog component and the traces component in that order. The static inject
 * methods write a single package-private field, so this class must stay in the fragment's package.
 */
package eu.valnobex.presentation.ui.fragment.wizard.security;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.wizard.security.WizardSecurityConfirmationPresenter;

import javax.inject.Provider;

public final class WizardSecurityConfirmationFragment_MembersInjector implements MembersInjector<WizardSecurityConfirmationFragment> {
  /**
   * Whether repeated injections share one presenter depends on how this Provider is scoped.
   */
  private final Provider<WizardSecurityConfirmationPresenter> wizardSecurityConfirmationPresenterProvider;

  private final Provider<DialogComponent> dialogComponentProvider;

  private final Provider<TracesComponent> mTracesComponentProvider;

  public WizardSecurityConfirmationFragment_MembersInjector(
      Provider<WizardSecurityConfirmationPresenter> wizardSecurityConfirmationPresenterProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    this.wizardSecurityConfirmationPresenterProvider = wizardSecurityConfirmationPresenterProvider;
    this.dialogComponentProvider = dialogComponentProvider;
    this.mTracesComponentProvider = mTracesComponentProvider;
  }

  public static MembersInjector<WizardSecurityConfirmationFragment> create(
      Provider<WizardSecurityConfirmationPresenter> wizardSecurityConfirmationPresenterProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    // Only wraps the constructor and returns the MembersInjector type.
    return new WizardSecurityConfirmationFragment_MembersInjector(wizardSecurityConfirmationPresenterProvider, dialogComponentProvider, mTracesComponentProvider);
  }

  @Override
  public void injectMembers(WizardSecurityConfirmationFragment instance) {
    // Each get() may build its dependency now, and an exception stops the later fields from being
    // set.
    injectWizardSecurityConfirmationPresenter(instance, wizardSecurityConfirmationPresenterProvider.get());
    injectDialogComponent(instance, dialogComponentProvider.get());
    injectMTracesComponent(instance, mTracesComponentProvider.get());
  }

  /**
   * A direct assignment with no null check.
   */
  public static void injectWizardSecurityConfirmationPresenter(
      WizardSecurityConfirmationFragment instance,
      WizardSecurityConfirmationPresenter wizardSecurityConfirmationPresenter) {
    instance.wizardSecurityConfirmationPresenter = wizardSecurityConfirmationPresenter;
  }

  public static void injectDialogComponent(WizardSecurityConfirmationFragment instance,
      DialogComponent dialogComponent) {
    instance.dialogComponent = dialogComponent;
  }

  /**
   * Needed before showProgressDialog, which traces through this field.
   */
  public static void injectMTracesComponent(WizardSecurityConfirmationFragment instance,
      TracesComponent mTracesComponent) {
    instance.mTracesComponent = mTracesComponent;
  }
}
