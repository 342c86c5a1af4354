/*
 * Dagger Factory that builds BiometryServiceWhorlwind from three providers. On each get it
 * resolves every provider and passes the results to the package-private constructor in the
 * constructor's parameter order: preferences, tracing, then use-case repository.
 */
package eu.valnobex.phoenix.data;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.data.repository.UseCaseRepository;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class BiometryServiceWhorlwind_Factory implements Factory<BiometryServiceWhorlwind> {
  private final Provider<ModuleSharedPref> moduleSharedPrefProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<UseCaseRepository> useCaseRepositoryProvider;

  public BiometryServiceWhorlwind_Factory(
      Provider<ModuleSharedPref> moduleSharedPrefProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<UseCaseRepository> useCaseRepositoryProvider) {
    this.moduleSharedPrefProvider = moduleSharedPrefProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
  }

  /**
   * Each call builds a new instance and asks every provider again.
   */
  @Override
  public BiometryServiceWhorlwind get() {
    return new BiometryServiceWhorlwind(
        moduleSharedPrefProvider.get(),
        tracesComponentProvider.get(),
        useCaseRepositoryProvider.get());
  }

  /**
   * Static creator that wraps the constructor, keeping the same provider order.
   */
  public static BiometryServiceWhorlwind_Factory create(
      Provider<ModuleSharedPref> moduleSharedPrefProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<UseCaseRepository> useCaseRepositoryProvider) {
    return new BiometryServiceWhorlwind_Factory(
        moduleSharedPrefProvider, tracesComponentProvider, useCaseRepositoryProvider);
  }

  /**
   * Builds the service directly from dependencies that are already resolved, with no providers
   * involved.
   */
  public static BiometryServiceWhorlwind newBiometryServiceWhorlwind(
      ModuleSharedPref moduleSharedPref,
      TracesComponent tracesComponent,
      UseCaseRepository useCaseRepository) {
    return new BiometryServiceWhorlwind(moduleSharedPref, tracesComponent, useCaseRepository);
  }
}
