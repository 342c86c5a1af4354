/*
 * Supplies DeviceLock instances for dependency injection by holding one Provider per constructor
 * argument and resolving them all whenever an instance is requested. get() is the normal path: it
 * pulls a value from each of the five providers and passes them, in constructor order, to a new
 * DeviceLock. create() wraps a set of providers into a factory, while newDeviceLock() skips
 * providers and builds directly from values the caller already holds.
 */
package eu.valnobex.phoenix.domain.interactor.login;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.GetLockSettings;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import javax.inject.Provider;

public final class DeviceLock_Factory implements Factory<DeviceLock> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  private final Provider<GetLockSettings> getLockSettingsProvider;

  public DeviceLock_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<GetLockSettings> getLockSettingsProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
    this.getLockSettingsProvider = getLockSettingsProvider;
  }

  @Override
  public DeviceLock get() {
    // Each call builds a fresh DeviceLock and asks every provider again, so whether dependencies
    // are shared between instances depends on the providers passed in, not on this factory.
    return new DeviceLock(executorProvider.get(), threadProvider.get(), userRepositoryProvider.get(), useCaseRepositoryProvider.get(), getLockSettingsProvider.get());
  }

  public static DeviceLock_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<GetLockSettings> getLockSettingsProvider) {
    return new DeviceLock_Factory(executorProvider, threadProvider, userRepositoryProvider, useCaseRepositoryProvider, getLockSettingsProvider);
  }

  /**
   * Direct construction for callers that already have the dependencies; no provider is consulted,
   * so nothing is resolved lazily.
   */
  public static DeviceLock newDeviceLock(ThreadExecutor executor, PostExecutionThread thread,
      UserRepository userRepository, IUseCaseRepository useCaseRepository,
      GetLockSettings getLockSettings) {
    return new DeviceLock(executor, thread, userRepository, useCaseRepository, getLockSettings);
  }
}
