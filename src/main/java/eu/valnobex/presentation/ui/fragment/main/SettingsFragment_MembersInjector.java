/*
 * Fills the three @Inject fields of a SettingsFragment from providers given at construction.
 * injectMembers asks each provider for a value and assigns the presenter, the dialog component and
 * the tracing component, in that order, by writing the fields directly. That works because the
 * fields are package-private and this class is in the same package. The static inject methods let
 * a caller set a single field without building an injector.
 */
package eu.valnobex.presentation.ui.fragment.main;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.main.SettingsPresenter;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> mSettingsPresenterProvider;

  private final Provider<DialogComponent> mDialogComponentProvider;

  private final Provider<TracesComponent> mTracesComponentProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsPresenter> mSettingsPresenterProvider,
      Provider<DialogComponent> mDialogComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    this.mSettingsPresenterProvider = mSettingsPresenterProvider;
    this.mDialogComponentProvider = mDialogComponentProvider;
    this.mTracesComponentProvider = mTracesComponentProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> mSettingsPresenterProvider,
      Provider<DialogComponent> mDialogComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    return new SettingsFragment_MembersInjector(
        mSettingsPresenterProvider, mDialogComponentProvider, mTracesComponentProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each call takes a value from every provider again, so whether instances are shared depends
    // on how the provider is scoped.
    injectMSettingsPresenter(instance, mSettingsPresenterProvider.get());
    injectMDialogComponent(instance, mDialogComponentProvider.get());
    injectMTracesComponent(instance, mTracesComponentProvider.get());
  }

  public static void injectMSettingsPresenter(
      SettingsFragment instance, SettingsPresenter mSettingsPresenter) {
    instance.mSettingsPresenter = mSettingsPresenter;
  }

  public static void injectMDialogComponent(
      SettingsFragment instance, DialogComponent mDialogComponent) {
    instance.mDialogComponent = mDialogComponent;
  }

  public static void injectMTracesComponent(
      SettingsFragment instance, TracesComponent mTracesComponent) {
    instance.mTracesComponent = mTracesComponent;
  }
}
