/*
 * Supplies SecuredFileRuleBasedDataMapper instances through Dagger's Factory interface. It holds
 * providers for the application and tracing dependencies and resolves them only when a mapper is
 * requested.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class SecuredFileRuleBasedDataMapper_Factory implements Factory<SecuredFileRuleBasedDataMapper> {
  private final Provider<ValnobexApplication> valnobexApplicationProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public SecuredFileRuleBasedDataMapper_Factory(
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.valnobexApplicationProvider = valnobexApplicationProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public SecuredFileRuleBasedDataMapper get() {
    // Each call asks both providers for a value and builds a new mapper. Whether the same
    // dependency objects come back depends on the providers' own scope.
    return new SecuredFileRuleBasedDataMapper(valnobexApplicationProvider.get(), tracesComponentProvider.get());
  }

  /**
   * Wraps the given providers without resolving them, so no dependency is created until get is
   * called.
   */
  public static SecuredFileRuleBasedDataMapper_Factory create(
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new SecuredFileRuleBasedDataMapper_Factory(valnobexApplicationProvider, tracesComponentProvider);
  }

  /**
   * Builds a mapper directly from instances that are already available, skipping the providers.
   */
  public static SecuredFileRuleBasedDataMapper newSecuredFileRuleBasedDataMapper(
      ValnobexApplication valnobexApp, TracesComponent tc) {
    return new SecuredFileRuleBasedDataMapper(valnobexApp, tc);
  }
}
