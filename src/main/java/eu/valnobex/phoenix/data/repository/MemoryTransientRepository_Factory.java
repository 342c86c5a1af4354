/*
 * Builds MemoryTransientRepository instances for Dagger. get() asks the provider for a
 * TracesComponent on every call and passes it to the package-private constructor, so whether
 * instances are shared is decided by the caller, not here.
 */
package eu.valnobex.phoenix.data.repository;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MemoryTransientRepository_Factory implements Factory<MemoryTransientRepository> {
  private final Provider<TracesComponent> tracesComponentProvider;

  public MemoryTransientRepository_Factory(Provider<TracesComponent> tracesComponentProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public MemoryTransientRepository get() {
    // Each call builds a new repository.
    return newMemoryTransientRepository(tracesComponentProvider.get());
  }

  public static MemoryTransientRepository_Factory create(
      Provider<TracesComponent> tracesComponentProvider) {
    return new MemoryTransientRepository_Factory(tracesComponentProvider);
  }

  public static MemoryTransientRepository newMemoryTransientRepository(
      TracesComponent tracesComponent) {
    return new MemoryTransientRepository(tracesComponent);
  }
}
