/*
 * Binds ThreadExecutor to a JobExecutor: get() resolves the JobExecutor through its provider, then
 * routes it through DataModule.provideThreadExecutor and returns the non-null result.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.executor.JobExecutor;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;

import javax.inject.Provider;

public final class DataModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final DataModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public DataModule_ProvideThreadExecutorFactory(DataModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The provider lookup happens before the module call, and neither is cached by this factory,
    // so reuse depends on the provider's own scoping.
    return proxyProvideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static DataModule_ProvideThreadExecutorFactory create(DataModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new DataModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor proxyProvideThreadExecutor(DataModule instance,
      JobExecutor jobExecutor) {
    // Null from provideThreadExecutor is rejected with NullPointerException rather than handed to
    // callers.
    return Preconditions.checkNotNull(
        instance.provideThreadExecutor(jobExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
