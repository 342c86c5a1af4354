/*
 * Supplies IUseCaseRepository: get() resolves a UseCaseRepository from its provider and passes it
 * to DataModule.useCaseRepository, returning the module's result only if it is not null.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.repository.UseCaseRepository;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class DataModule_UseCaseRepositoryFactory
    implements Factory<IUseCaseRepository> {
  private final DataModule module;

  private final Provider<UseCaseRepository> repositoryProvider;

  public DataModule_UseCaseRepositoryFactory(DataModule module,
      Provider<UseCaseRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IUseCaseRepository get() {
    // The provider is consulted first on every call, so any exception from building
    // UseCaseRepository surfaces before the module method runs.
    return proxyUseCaseRepository(module, repositoryProvider.get());
  }

  public static DataModule_UseCaseRepositoryFactory create(DataModule module,
      Provider<UseCaseRepository> repositoryProvider) {
    return new DataModule_UseCaseRepositoryFactory(module, repositoryProvider);
  }

  public static IUseCaseRepository proxyUseCaseRepository(DataModule instance,
      UseCaseRepository repository) {
    // Null from useCaseRepository throws NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        instance.useCaseRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
