/*
 * Dagger members injector that sets a DismissibleFragment's traces component, either from its
 * stored provider via injectMembers or directly through the static method.
 */
package eu.valnobex.presentation.ui.fragment;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class DismissibleFragment_MembersInjector implements
    MembersInjector<DismissibleFragment> {
  private final Provider<TracesComponent> mTracesComponentProvider;

  public DismissibleFragment_MembersInjector(Provider<TracesComponent> mTracesComponentProvider) {
    this.mTracesComponentProvider = mTracesComponentProvider;
  }

  public static MembersInjector<DismissibleFragment> create(
      Provider<TracesComponent> mTracesComponentProvider) {
    return new DismissibleFragment_MembersInjector(mTracesComponentProvider);
  }

  @Override
  public void injectMembers(DismissibleFragment instance) {
    // A fresh get() call happens per injected fragment; sharing depends entirely on the provider's
    // scoping.
    injectMTracesComponent(instance, mTracesComponentProvider.get());
  }

  public static void injectMTracesComponent(
      DismissibleFragment instance, TracesComponent mTracesComponent) {
    // The field is package-private, so only a class in this package can assign it like this.
    instance.mTracesComponent = mTracesComponent;
  }
}
