/*
 * Binds UserRepository to a UserDataRepository: get() pulls the concrete repository from its
 * provider and returns DataModule.provideUserRepository's result for it, with a null check.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.repository.UserDataRepository;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import javax.inject.Provider;

public final class DataModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final DataModule module;

  /**
   * Kept as a provider so the UserDataRepository is created or looked up on each get() call rather
   * than at factory construction.
   */
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public DataModule_ProvideUserRepositoryFactory(DataModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.module = module;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    return proxyProvideUserRepository(module, userDataRepositoryProvider.get());
  }

  public static DataModule_ProvideUserRepositoryFactory create(DataModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new DataModule_ProvideUserRepositoryFactory(module, userDataRepositoryProvider);
  }

  public static UserRepository proxyProvideUserRepository(DataModule instance,
      UserDataRepository userDataRepository) {
    // A null from provideUserRepository raises NullPointerException with this message instead of
    // producing a null binding.
    return Preconditions.checkNotNull(
        instance.provideUserRepository(userDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
