/*
 * Dagger factory for QueryBiometryInfo, which takes five dependencies: executor, post-execution
 * thread, biometry service, traces component and configuration service. get pulls one value from
 * each provider and builds a new use case every time. The static create method wraps providers in
 * a factory, and newQueryBiometryInfo constructs the use case from values already resolved.
 */
package eu.valnobex.phoenix.domain.interactor;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;

import javax.inject.Provider;

public final class QueryBiometryInfo_Factory implements Factory<QueryBiometryInfo> {
  /**
   * Providers are held rather than values, so each dependency is obtained at the moment get runs.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the service whose three flags QueryBiometryInfo reads.
   */
  private final Provider<BiometryService> biometryServiceProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  /**
   * Supplies the service that reports whether biometry is enabled in configuration.
   */
  private final Provider<ConfigurationService> configurationServiceProvider;

  public QueryBiometryInfo_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BiometryService> biometryServiceProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.biometryServiceProvider = biometryServiceProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public QueryBiometryInfo get() {
    // The five results are passed in the constructor's parameter order. Reordering them would
    // misassign dependencies only where two parameters share a type, which none here do.
    return new QueryBiometryInfo(
        executorProvider.get(),
        postExecutionThreadProvider.get(),
        biometryServiceProvider.get(),
        tracesComponentProvider.get(),
        configurationServiceProvider.get());
  }

  /**
   * Creates the factory without resolving anything; providers are first queried in get.
   */
  public static QueryBiometryInfo_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BiometryService> biometryServiceProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new QueryBiometryInfo_Factory(
        executorProvider,
        postExecutionThreadProvider,
        biometryServiceProvider,
        tracesComponentProvider,
        configurationServiceProvider);
  }

  /**
   * Direct construction, with the same five-argument order as the constructor.
   */
  public static QueryBiometryInfo newQueryBiometryInfo(
      ThreadExecutor executor,
      PostExecutionThread postExecutionThread,
      BiometryService biometryService,
      TracesComponent tracesComponent,
      ConfigurationService configurationService) {
    return new QueryBiometryInfo(
        executor, postExecutionThread, biometryService, tracesComponent, configurationService);
  }
}
