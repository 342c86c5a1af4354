/*
 * Fills the three @Inject fields of a WizardP12NetFragment from providers given at construction.
 * injectMembers asks each provider for a value and assigns the presenter, the dialog component and
 * the tracing component, in that order, by writing the fields directly. That works because the
 * fields are package-private and this class is in the same package. The fragment calls this
 * through its activity component in onCreateView, before it uses the presenter.
 */
package eu.valnobex.presentation.ui.fragment.wizard.p12;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.wizard.p12.WizardP12NetPresenter;

import javax.inject.Provider;

public final class WizardP12NetFragment_MembersInjector implements MembersInjector<WizardP12NetFragment> {
  private final Provider<WizardP12NetPresenter> mWizardP12NetPresenterProvider;

  private final Provider<DialogComponent> mDialogComponentProvider;

  private final Provider<TracesComponent> mTracesComponentProvider;

  public WizardP12NetFragment_MembersInjector(
      Provider<WizardP12NetPresenter> mWizardP12NetPresenterProvider,
      Provider<DialogComponent> mDialogComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    this.mWizardP12NetPresenterProvider = mWizardP12NetPresenterProvider;
    this.mDialogComponentProvider = mDialogComponentProvider;
    this.mTracesComponentProvider = mTracesComponentProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<WizardP12NetFragment> create(
      Provider<WizardP12NetPresenter> mWizardP12NetPresenterProvider,
      Provider<DialogComponent> mDialogComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    return new WizardP12NetFragment_MembersInjector(
        mWizardP12NetPresenterProvider, mDialogComponentProvider, mTracesComponentProvider);
  }

  @Override
  public void injectMembers(WizardP12NetFragment instance) {
    // Each call takes a value from every provider again, so whether instances are shared depends
    // on how the provider is scoped.
    injectMWizardP12NetPresenter(instance, mWizardP12NetPresenterProvider.get());
    injectMDialogComponent(instance, mDialogComponentProvider.get());
    injectMTracesComponent(instance, mTracesComponentProvider.get());
  }

  /**
   * Static setters let a caller set one field of an existing fragment; each one assigns the field
   * and overwrites any previous value.
   */
  public static void injectMWizardP12NetPresenter(
      WizardP12NetFragment instance, WizardP12NetPresenter mWizardP12NetPresenter) {
    instance.mWizardP12NetPresenter = mWizardP12NetPresenter;
  }

  public static void injectMDialogComponent(
      WizardP12NetFragment instance, DialogComponent mDialogComponent) {
    instance.mDialogComponent = mDialogComponent;
  }

  public static void injectMTracesComponent(
      WizardP12NetFragment instance, TracesComponent mTracesComponent) {
    instance.mTracesComponent = mTracesComponent;
  }
}
