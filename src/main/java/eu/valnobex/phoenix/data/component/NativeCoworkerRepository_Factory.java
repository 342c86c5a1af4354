/*
 * Dagger Factory for NativeCoworkerRepository. get() builds a new repository on each call from the
 * TracesComponent the provider currently supplies. create() wraps a provider, and
 * newNativeCoworkerRepository builds a repository directly from an instance.
 */
package eu.valnobex.phoenix.data.component;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class NativeCoworkerRepository_Factory implements Factory<NativeCoworkerRepository> {
  private final Provider<TracesComponent> tracesComponentProvider;

  public NativeCoworkerRepository_Factory(Provider<TracesComponent> tracesComponentProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public NativeCoworkerRepository get() {
    // The provider is read on every call, not once at construction.
    return new NativeCoworkerRepository(tracesComponentProvider.get());
  }

  public static NativeCoworkerRepository_Factory create(
      Provider<TracesComponent> tracesComponentProvider) {
    return new NativeCoworkerRepository_Factory(tracesComponentProvider);
  }

  public static NativeCoworkerRepository newNativeCoworkerRepository(
      TracesComponent tracesComponent) {
    return new NativeCoworkerRepository(tracesComponent);
  }
}
