/*
 * Dagger factory for a mapper that has no dependencies. create always returns the one stateless
 * INSTANCE, while get and the static method each build a new mapper.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

public final class AuthenticationSharedPrefEntityDataMapper_Factory
    implements Factory<AuthenticationSharedPrefEntityDataMapper> {
  private static final AuthenticationSharedPrefEntityDataMapper_Factory INSTANCE =
      new AuthenticationSharedPrefEntityDataMapper_Factory();

  @Override
  public AuthenticationSharedPrefEntityDataMapper get() {
    return new AuthenticationSharedPrefEntityDataMapper();
  }

  public static AuthenticationSharedPrefEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static AuthenticationSharedPrefEntityDataMapper newAuthenticationSharedPrefEntityDataMapper() {
    return new AuthenticationSharedPrefEntityDataMapper();
  }
}
