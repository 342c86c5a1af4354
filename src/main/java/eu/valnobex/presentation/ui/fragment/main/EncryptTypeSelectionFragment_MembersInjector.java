/*
 * Sets the presenter field of an EncryptTypeSelectionFragment from a Provider given at
 * construction. injectMembers fetches one presenter per call and assigns it through the static
 * inject method. That method can also be used alone to set the field.
 */
package eu.valnobex.presentation.ui.fragment.main;

import dagger.MembersInjector;

import eu.valnobex.presentation.presenter.main.EncryptTypeSelectionPresenter;

import javax.inject.Provider;

public final class EncryptTypeSelectionFragment_MembersInjector
    implements MembersInjector<EncryptTypeSelectionFragment> {
  private final Provider<EncryptTypeSelectionPresenter> encryptTypeSelectionPresenterProvider;

  public EncryptTypeSelectionFragment_MembersInjector(
      Provider<EncryptTypeSelectionPresenter> encryptTypeSelectionPresenterProvider) {
    this.encryptTypeSelectionPresenterProvider = encryptTypeSelectionPresenterProvider;
  }

  public static MembersInjector<EncryptTypeSelectionFragment> create(
      Provider<EncryptTypeSelectionPresenter> encryptTypeSelectionPresenterProvider) {
    return new EncryptTypeSelectionFragment_MembersInjector(
        encryptTypeSelectionPresenterProvider);
  }

  /**
   * Calls get() once per injection, so whether two fragments share a presenter depends on what the
   * provider returns.
   */
  @Override
  public void injectMembers(EncryptTypeSelectionFragment instance) {
    injectEncryptTypeSelectionPresenter(
        instance, encryptTypeSelectionPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field cannot be private.
   */
  public static void injectEncryptTypeSelectionPresenter(
      EncryptTypeSelectionFragment instance,
      EncryptTypeSelectionPresenter encryptTypeSelectionPresenter) {
    instance.encryptTypeSelectionPresenter = encryptTypeSelectionPresenter;
  }
}
