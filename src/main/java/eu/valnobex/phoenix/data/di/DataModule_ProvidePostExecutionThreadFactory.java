/*
 * Binds PostExecutionThread to a MainThread: get() obtains the MainThread from its provider and
 * returns whatever DataModule.providePostExecutionThread makes of it, rejecting null.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.executor.MainThread;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;

import javax.inject.Provider;

public final class DataModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final DataModule module;

  private final Provider<MainThread> mainThreadProvider;

  public DataModule_ProvidePostExecutionThreadFactory(DataModule module,
      Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // No state beyond the two final fields is kept, so repeated calls repeat both the provider
    // lookup and the module call.
    return proxyProvidePostExecutionThread(module, mainThreadProvider.get());
  }

  public static DataModule_ProvidePostExecutionThreadFactory create(DataModule module,
      Provider<MainThread> mainThreadProvider) {
    return new DataModule_ProvidePostExecutionThreadFactory(module, mainThreadProvider);
  }

  public static PostExecutionThread proxyProvidePostExecutionThread(DataModule instance,
      MainThread mainThread) {
    // A null from providePostExecutionThread becomes a NullPointerException with this message
    // rather than a null binding.
    return Preconditions.checkNotNull(
        instance.providePostExecutionThread(mainThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
