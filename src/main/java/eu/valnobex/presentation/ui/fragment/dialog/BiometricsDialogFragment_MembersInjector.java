/*
 * Fills the three @Inject fields of BiometricsDialogFragment from providers. The three providers
 * are kept at construction. Each injectMembers call takes one value from each provider and writes
 * it straight into the fragment's package-level fields through the static inject methods, in the
 * order presenter, dialog component, traces component. The fragment calls this through its
 * activity component in onCreateView.
 */
package eu.valnobex.presentation.ui.fragment.dialog;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.authentication.p12.BiometricsDialogPresenter;

import javax.inject.Provider;

public final class BiometricsDialogFragment_MembersInjector implements MembersInjector<BiometricsDialogFragment> {
  /**
   * One provider for each injected field of the fragment; whether get() returns a shared instance
   * is up to each provider.
   */
  private final Provider<BiometricsDialogPresenter> biometricsDialogPresenterProvider;

  private final Provider<DialogComponent> mDialogComponentProvider;

  private final Provider<TracesComponent> mTracesComponentProvider;

  public BiometricsDialogFragment_MembersInjector(
      Provider<BiometricsDialogPresenter> biometricsDialogPresenterProvider,
      Provider<DialogComponent> mDialogComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    this.biometricsDialogPresenterProvider = biometricsDialogPresenterProvider;
    this.mDialogComponentProvider = mDialogComponentProvider;
    this.mTracesComponentProvider = mTracesComponentProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BiometricsDialogFragment> create(
      Provider<BiometricsDialogPresenter> biometricsDialogPresenterProvider,
      Provider<DialogComponent> mDialogComponentProvider,
      Provider<TracesComponent> mTracesComponentProvider) {
    return new BiometricsDialogFragment_MembersInjector(biometricsDialogPresenterProvider, mDialogComponentProvider, mTracesComponentProvider);
  }

  @Override
  public void injectMembers(BiometricsDialogFragment instance) {
    injectBiometricsDialogPresenter(instance, biometricsDialogPresenterProvider.get());
    injectMDialogComponent(instance, mDialogComponentProvider.get());
    injectMTracesComponent(instance, mTracesComponentProvider.get());
  }

  public static void injectBiometricsDialogPresenter(BiometricsDialogFragment instance,
      BiometricsDialogPresenter biometricsDialogPresenter) {
    // Direct field assignment, possible because the fragment's field is package-private and this
    // class is in the same package.
    instance.biometricsDialogPresenter = biometricsDialogPresenter;
  }

  public static void injectMDialogComponent(BiometricsDialogFragment instance,
      DialogComponent mDialogComponent) {
    instance.mDialogComponent = mDialogComponent;
  }

  public static void injectMTracesComponent(BiometricsDialogFragment instance,
      TracesComponent mTracesComponent) {
    instance.mTracesComponent = mTracesComponent;
  }
}
