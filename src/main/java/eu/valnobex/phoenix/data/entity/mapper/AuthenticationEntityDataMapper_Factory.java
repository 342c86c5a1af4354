/*
 * Supplies AuthenticationEntityDataMapper instances to Dagger. get builds a new mapper on every
 * call, using whatever FileEntityDataMapper the provider returns at that moment. create wraps a
 * provider, and newAuthenticationEntityDataMapper builds a mapper directly from a given file
 * mapper. get itself caches nothing.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationEntityDataMapper_Factory
    implements Factory<AuthenticationEntityDataMapper> {
  private final Provider<FileEntityDataMapper> fileEntityDataMapperProvider;

  public AuthenticationEntityDataMapper_Factory(
      Provider<FileEntityDataMapper> fileEntityDataMapperProvider) {
    this.fileEntityDataMapperProvider = fileEntityDataMapperProvider;
  }

  @Override
  public AuthenticationEntityDataMapper get() {
    return new AuthenticationEntityDataMapper(fileEntityDataMapperProvider.get());
  }

  public static AuthenticationEntityDataMapper_Factory create(
      Provider<FileEntityDataMapper> fileEntityDataMapperProvider) {
    return new AuthenticationEntityDataMapper_Factory(fileEntityDataMapperProvider);
  }

  public static AuthenticationEntityDataMapper newAuthenticationEntityDataMapper(
      FileEntityDataMapper fileEntityDataMapper) {
    return new AuthenticationEntityDataMapper(fileEntityDataMapper);
  }
}
