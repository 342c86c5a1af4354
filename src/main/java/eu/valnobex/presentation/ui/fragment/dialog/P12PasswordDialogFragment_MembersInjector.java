/*
 * Fills the three injectable fields of a P12PasswordDialogFragment from providers. The
 * constructor, or create, stores one Provider per field. injectMembers then pulls a value from
 * each provider with get() and hands it to the matching static setter, which writes the field
 * directly. The fields are written in a fixed order: presenter, dialog component, traces
 * component. The static setters can also be called on their own to set a single field without an
 * injector instance.
 */
package eu.valnobex.presentation.ui.fragment.dialog;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.authentication.p12.AuthenticationP12PasswordPresenter;

import javax.inject.Provider;

public final class P12PasswordDialogFragment_MembersInjector implements MembersInjector<P12PasswordDialogFragment> {
  private final Provider<AuthenticationP12PasswordPresenter> mP12PasswordPresenterProvider;

  private final Provider<DialogComponent> mDialogComponentProvider;

  private final Provider<TracesComponent> mTracesComponentProvider;

  public P12PasswordDialogFragment_MembersInjector(
      Provider<AuthenticationP12PasswordPresenter> mP12PasswordPresenterProvider,
      Provider<DialogComponent> mDialogComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    this.mP12PasswordPresenterProvider = mP12PasswordPresenterProvider;
    this.mDialogComponentProvider = mDialogComponentProvider;
    this.mTracesComponentProvider = mTracesComponentProvider;
  }

  public static MembersInjector<P12PasswordDialogFragment> create(
      Provider<AuthenticationP12PasswordPresenter> mP12PasswordPresenterProvider,
      Provider<DialogComponent> mDialogComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    return new P12PasswordDialogFragment_MembersInjector(mP12PasswordPresenterProvider, mDialogComponentProvider, mTracesComponentProvider);
  }

  @Override
  public void injectMembers(P12PasswordDialogFragment instance) {
    // Each call asks every provider again, so whether the fragment gets a shared or a new instance
    // depends on how the provider is bound, not on this class.
    injectMP12PasswordPresenter(instance, mP12PasswordPresenterProvider.get());
    injectMDialogComponent(instance, mDialogComponentProvider.get());
    injectMTracesComponent(instance, mTracesComponentProvider.get());
  }

  public static void injectMP12PasswordPresenter(P12PasswordDialogFragment instance,
      AuthenticationP12PasswordPresenter mP12PasswordPresenter) {
    // The field is written directly from another class, so it cannot be private in the fragment.
    // No null check is made; whatever the provider returned is stored as is.
    instance.mP12PasswordPresenter = mP12PasswordPresenter;
  }

  public static void injectMDialogComponent(P12PasswordDialogFragment instance,
      DialogComponent mDialogComponent) {
    instance.mDialogComponent = mDialogComponent;
  }

  public static void injectMTracesComponent(P12PasswordDialogFragment instance,
      TracesComponent mTracesComponent) {
    instance.mTracesComponent = mTracesComponent;
  }
}
