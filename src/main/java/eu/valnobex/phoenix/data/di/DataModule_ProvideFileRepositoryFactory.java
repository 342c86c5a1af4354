/*
 * Adapts DataModule.provideFileRepository to Dagger's Factory interface. It returns the
 * FileDataRepository from its provider as the FileRepository binding after a null check.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.repository.FileDataRepository;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import javax.inject.Provider;

public final class DataModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final DataModule module;

  private final Provider<FileDataRepository> fileRepositoryProvider;

  public DataModule_ProvideFileRepositoryFactory(
      DataModule module, Provider<FileDataRepository> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  /**
   * Repeats the provider lookup and the module call each time, because this class holds only the
   * module and the provider.
   */
  @Override
  public FileRepository get() {
    return proxyProvideFileRepository(module, fileRepositoryProvider.get());
  }

  public static DataModule_ProvideFileRepositoryFactory create(
      DataModule module, Provider<FileDataRepository> fileRepositoryProvider) {
    return new DataModule_ProvideFileRepositoryFactory(module, fileRepositoryProvider);
  }

  public static FileRepository proxyProvideFileRepository(
      DataModule instance, FileDataRepository fileRepository) {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideFileRepository(fileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
