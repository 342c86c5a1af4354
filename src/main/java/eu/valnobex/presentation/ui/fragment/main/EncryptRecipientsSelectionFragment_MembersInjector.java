/*
 * Fills the dependency fields of an EncryptRecipientsSelectionFragment from three Provider
 * instances given at construction. injectMembers takes one value from a provider for each field
 * and assigns it through the static inject methods, which write the fragment's fields directly.
 * The traces component also goes to BackNavigableFragment_MembersInjector first, so the base
 * class's field is set before this fragment's own fields. Each static inject method can also be
 * called alone to set a single field.
 */
package eu.valnobex.presentation.ui.fragment.main;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.presenter.main.EncryptRecipientsSelectionPresenter;
import eu.valnobex.presentation.ui.fragment.BackNavigableFragment_MembersInjector;

import javax.inject.Provider;

public final class EncryptRecipientsSelectionFragment_MembersInjector
    implements MembersInjector<EncryptRecipientsSelectionFragment> {
  /**
   * Read twice during each injection: once for the base class and once for this fragment's own
   * field.
   */
  private final Provider<TracesComponent> mTracesComponentProvider;

  private final Provider<EncryptRecipientsSelectionPresenter>
      encryptRecipientsSelectionPresenterProvider;

  private final Provider<ErrorRendererComponent> mErrorRendererComponentProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public EncryptRecipientsSelectionFragment_MembersInjector(
      Provider<TracesComponent> mTracesComponentProvider,
      Provider<EncryptRecipientsSelectionPresenter> encryptRecipientsSelectionPresenterProvider,
      Provider<ErrorRendererComponent> mErrorRendererComponentProvider) {
    this.mTracesComponentProvider = mTracesComponentProvider;
    this.encryptRecipientsSelectionPresenterProvider = encryptRecipientsSelectionPresenterProvider;
    this.mErrorRendererComponentProvider = mErrorRendererComponentProvider;
  }

  public static MembersInjector<EncryptRecipientsSelectionFragment> create(
      Provider<TracesComponent> mTracesComponentProvider,
      Provider<EncryptRecipientsSelectionPresenter> encryptRecipientsSelectionPresenterProvider,
      Provider<ErrorRendererComponent> mErrorRendererComponentProvider) {
    return new EncryptRecipientsSelectionFragment_MembersInjector(
        mTracesComponentProvider,
        encryptRecipientsSelectionPresenterProvider,
        mErrorRendererComponentProvider);
  }

  /**
   * Order is base class first, then presenter, traces component and error renderer. The two traces
   * values come from separate get() calls, so they are the same object only if the provider
   * returns the same instance each time.
   */
  @Override
  public void injectMembers(EncryptRecipientsSelectionFragment instance) {
    BackNavigableFragment_MembersInjector.injectMTracesComponent(instance, mTracesComponentProvider.get());
    injectEncryptRecipientsSelectionPresenter(
        instance, encryptRecipientsSelectionPresenterProvider.get());
    injectMTracesComponent(instance, mTracesComponentProvider.get());
    injectMErrorRendererComponent(instance, mErrorRendererComponentProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible from this package and
   * cannot be private.
   */
  public static void injectEncryptRecipientsSelectionPresenter(
      EncryptRecipientsSelectionFragment instance,
      EncryptRecipientsSelectionPresenter encryptRecipientsSelectionPresenter) {
    instance.encryptRecipientsSelectionPresenter = encryptRecipientsSelectionPresenter;
  }

  public static void injectMTracesComponent(EncryptRecipientsSelectionFragment instance, TracesComponent mTracesComponent) {
    instance.mTracesComponent = mTracesComponent;
  }

  public static void injectMErrorRendererComponent(EncryptRecipientsSelectionFragment instance, ErrorRendererComponent mErrorRendererComponent) {
    instance.mErrorRendererComponent = mErrorRendererComponent;
  }
}
