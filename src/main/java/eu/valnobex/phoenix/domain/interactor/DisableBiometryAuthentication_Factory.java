/*
 * Supplies DisableBiometryAuthentication instances to Dagger by pulling the four constructor
 * dependencies from Providers. The static create method wraps the providers in a factory, and each
 * get call then asks every provider for a value and passes the values to the constructor in order:
 * executor, post-execution thread, traces component, configuration service.
 * newDisableBiometryAuthentication skips the providers and takes the dependencies directly.
 */
package eu.valnobex.phoenix.domain.interactor;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;

import javax.inject.Provider;

public final class DisableBiometryAuthentication_Factory implements Factory<DisableBiometryAuthentication> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  public DisableBiometryAuthentication_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public DisableBiometryAuthentication get() {
    // Builds a new instance on each call and asks each provider once per get; the factory keeps no
    // instance, so any single-instance scoping must come from whatever holds this factory.
    return new DisableBiometryAuthentication(executorProvider.get(), threadProvider.get(), tracesComponentProvider.get(), configurationServiceProvider.get());
  }

  public static DisableBiometryAuthentication_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new DisableBiometryAuthentication_Factory(executorProvider, threadProvider, tracesComponentProvider, configurationServiceProvider);
  }

  /**
   * Lets callers build the use case without providers; it can reach the package-private
   * constructor because it sits in the same package.
   */
  public static DisableBiometryAuthentication newDisableBiometryAuthentication(
      ThreadExecutor executor, PostExecutionThread postExecutionThread,
      TracesComponent tracesComponent, ConfigurationService configurationService) {
    return new DisableBiometryAuthentication(executor, postExecutionThread, tracesComponent, configurationService);
  }
}
