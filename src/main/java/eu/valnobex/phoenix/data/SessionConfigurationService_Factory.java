/*
 * Dagger Factory for SessionConfigurationService. It holds providers for the tracing component and
 * the module preferences, resolves both on each get, and passes them in the constructor's order,
 * tracing first and then preferences.
 */
package eu.valnobex.phoenix.data;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class SessionConfigurationService_Factory implements Factory<SessionConfigurationService> {
  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ModuleSharedPref> moduleSharedPrefProvider;

  public SessionConfigurationService_Factory(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ModuleSharedPref> moduleSharedPrefProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
    this.moduleSharedPrefProvider = moduleSharedPrefProvider;
  }

  /**
   * Returns a new instance on every call.
   */
  @Override
  public SessionConfigurationService get() {
    return new SessionConfigurationService(
        tracesComponentProvider.get(), moduleSharedPrefProvider.get());
  }

  /**
   * Static creator that wraps the constructor with the same argument order.
   */
  public static SessionConfigurationService_Factory create(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ModuleSharedPref> moduleSharedPrefProvider) {
    return new SessionConfigurationService_Factory(
        tracesComponentProvider, moduleSharedPrefProvider);
  }

  /**
   * Builds the service directly from dependencies that are already resolved, bypassing providers.
   */
  public static SessionConfigurationService newSessionConfigurationService(
      TracesComponent tracesComponent, ModuleSharedPref moduleSharedPref) {
    return new SessionConfigurationService(tracesComponent, moduleSharedPref);
  }
}
