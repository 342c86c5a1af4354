/*
 * Supplies ITransientRepository by resolving a MemoryTransientRepository from its provider and
 * passing it to DataModule.provideTransientRepository, returning that method's result under the
 * interface type.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.repository.MemoryTransientRepository;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;

import javax.inject.Provider;

public final class DataModule_ProvideTransientRepositoryFactory
    implements Factory<ITransientRepository> {
  private final DataModule module;

  /**
   * Looked up lazily: the MemoryTransientRepository is requested only inside get(), once per call,
   * and this factory keeps no reference to the returned object.
   */
  private final Provider<MemoryTransientRepository> transientRepositoryProvider;

  public DataModule_ProvideTransientRepositoryFactory(DataModule module,
      Provider<MemoryTransientRepository> transientRepositoryProvider) {
    this.module = module;
    this.transientRepositoryProvider = transientRepositoryProvider;
  }

  @Override
  public ITransientRepository get() {
    return proxyProvideTransientRepository(module, transientRepositoryProvider.get());
  }

  public static DataModule_ProvideTransientRepositoryFactory create(DataModule module,
      Provider<MemoryTransientRepository> transientRepositoryProvider) {
    return new DataModule_ProvideTransientRepositoryFactory(module, transientRepositoryProvider);
  }

  public static ITransientRepository proxyProvideTransientRepository(DataModule instance,
      MemoryTransientRepository transientRepository) {
    // A null from provideTransientRepository triggers NullPointerException with this message, so
    // the binding is either a repository or an error.
    return Preconditions.checkNotNull(
        instance.provideTransientRepository(transientRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
