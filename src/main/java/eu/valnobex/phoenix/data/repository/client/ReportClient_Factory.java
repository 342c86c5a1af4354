/*
 * Dagger factory for ReportClient. It holds one provider for each of the cache module, the traces
 * component and the application. create wraps a set of providers into a factory, and
 * newReportClient constructs a client directly from values already resolved.
 */
package eu.valnobex.phoenix.data.repository.client;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.data.module.cache.ModuleCacheImpl;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

/**
 * Each get() constructs a new ReportClient. The ValnobexApplication is read from its provider
 * on every call, not once at creation.
 */
public final class ReportClient_Factory implements Factory<ReportClient> {
  /**
   * Providers are kept unresolved here; resolution happens only inside get().
   */
  private final Provider<ModuleCacheImpl> moduleCacheProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ValnobexApplication> valnobexApplicationProvider;

  public ReportClient_Factory(
      Provider<ModuleCacheImpl> moduleCacheProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ValnobexApplication> valnobexApplicationProvider) {
    this.moduleCacheProvider = moduleCacheProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.valnobexApplicationProvider = valnobexApplicationProvider;
  }

  @Override
  public ReportClient get() {
    // The argument order must match the ReportClient constructor: cache, traces, application.
    return new ReportClient(moduleCacheProvider.get(), tracesComponentProvider.get(), valnobexApplicationProvider.get());
  }

  /**
   * Equivalent to the public constructor; it exists as a static entry point.
   */
  public static ReportClient_Factory create(
      Provider<ModuleCacheImpl> moduleCacheProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ValnobexApplication> valnobexApplicationProvider) {
    return new ReportClient_Factory(moduleCacheProvider, tracesComponentProvider, valnobexApplicationProvider);
  }

  /**
   * Builds a client from values already resolved, without touching any provider.
   */
  public static ReportClient newReportClient(ModuleCacheImpl moduleCache,
      TracesComponent tracesComponent, ValnobexApplication valnobexApplication) {
    return new ReportClient(moduleCache, tracesComponent, valnobexApplication);
  }
}
