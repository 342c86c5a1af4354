/*
 * Exposes DataModule.contentRepository through Dagger's Factory interface, turning an
 * AndroidContentRepository from its provider into the ContentRepository binding.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.repository.AndroidContentRepository;
import eu.valnobex.phoenix.domain.repository.ContentRepository;

import javax.inject.Provider;

public final class DataModule_ContentRepositoryFactory implements Factory<ContentRepository> {
  private final DataModule module;

  private final Provider<AndroidContentRepository> repositoryProvider;

  public DataModule_ContentRepositoryFactory(
      DataModule module, Provider<AndroidContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call goes through the module method, which calls setContext with the application context
   * before returning, so the context is set again every time get() runs.
   */
  @Override
  public ContentRepository get() {
    return proxyContentRepository(module, repositoryProvider.get());
  }

  public static DataModule_ContentRepositoryFactory create(
      DataModule module, Provider<AndroidContentRepository> repositoryProvider) {
    return new DataModule_ContentRepositoryFactory(module, repositoryProvider);
  }

  public static ContentRepository proxyContentRepository(
      DataModule instance, AndroidContentRepository repository) {
    // Fails with a NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.contentRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
