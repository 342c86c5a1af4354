/*
 * Dagger members injector that fills the traces component field of a BackNavigableFragment.
 * injectMembers takes the value from the stored provider, while the static method assigns a given
 * value directly.
 */
package eu.valnobex.presentation.ui.fragment;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class BackNavigableFragment_MembersInjector implements
    MembersInjector<BackNavigableFragment> {
  private final Provider<TracesComponent> mTracesComponentProvider;

  public BackNavigableFragment_MembersInjector(
      Provider<TracesComponent> mTracesComponentProvider) {
    this.mTracesComponentProvider = mTracesComponentProvider;
  }

  public static MembersInjector<BackNavigableFragment> create(
      Provider<TracesComponent> mTracesComponentProvider) {
    return new BackNavigableFragment_MembersInjector(mTracesComponentProvider);
  }

  @Override
  public void injectMembers(BackNavigableFragment instance) {
    // The provider is asked for a value on every injection, so each fragment receives whatever
    // instance the provider returns at that moment.
    injectMTracesComponent(instance, mTracesComponentProvider.get());
  }

  public static void injectMTracesComponent(
      BackNavigableFragment instance, TracesComponent mTracesComponent) {
    // The direct assignment works because the field is protected and this class is in the same
    // package.
    instance.mTracesComponent = mTracesComponent;
  }
}
