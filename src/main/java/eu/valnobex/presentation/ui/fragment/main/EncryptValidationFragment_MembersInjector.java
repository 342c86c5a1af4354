/*
 * Fills the fragment's injected fields from two providers. injectMembers first sets the tracing
 * component through BackNavigableFragment's injector, where that field is declared, and then
 * assigns the presenter field directly. Direct assignment works because this class is in the
 * fragment's package. The static create method only wraps the constructor, and the static inject
 * method can set the presenter on its own.
 */
package eu.valnobex.presentation.ui.fragment.main;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.presenter.main.EncryptValidationPresenter;
import eu.valnobex.presentation.ui.fragment.BackNavigableFragment_MembersInjector;

import javax.inject.Provider;

public final class EncryptValidationFragment_MembersInjector implements MembersInjector<EncryptValidationFragment> {
  private final Provider<TracesComponent> mTracesComponentProvider;

  private final Provider<EncryptValidationPresenter> encryptValidationPresenterProvider;

  public EncryptValidationFragment_MembersInjector(
      Provider<TracesComponent> mTracesComponentProvider,
      Provider<EncryptValidationPresenter> encryptValidationPresenterProvider) {
    this.mTracesComponentProvider = mTracesComponentProvider;
    this.encryptValidationPresenterProvider = encryptValidationPresenterProvider;
  }

  public static MembersInjector<EncryptValidationFragment> create(
      Provider<TracesComponent> mTracesComponentProvider,
      Provider<EncryptValidationPresenter> encryptValidationPresenterProvider) {
    return new EncryptValidationFragment_MembersInjector(mTracesComponentProvider, encryptValidationPresenterProvider);
  }

  @Override
  public void injectMembers(EncryptValidationFragment instance) {
    // Each call asks the providers again; whether they return a shared or a new instance depends
    // on how they are bound.
    BackNavigableFragment_MembersInjector.injectMTracesComponent(instance, mTracesComponentProvider.get());
    injectEncryptValidationPresenter(instance, encryptValidationPresenterProvider.get());
  }

  public static void injectEncryptValidationPresenter(EncryptValidationFragment instance,
      EncryptValidationPresenter encryptValidationPresenter) {
    // Direct assignment requires the field to stay non-private and in this package.
    instance.encryptValidationPresenter = encryptValidationPresenter;
  }
}
