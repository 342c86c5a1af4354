/*
 * Provides EncryptedEntityDataMapper instances through one stateless factory: create() returns the
 * shared INSTANCE, and get() constructs a fresh mapper each time it is called.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

public final class EncryptedEntityDataMapper_Factory implements Factory<EncryptedEntityDataMapper> {
  private static final EncryptedEntityDataMapper_Factory INSTANCE = new EncryptedEntityDataMapper_Factory();

  @Override
  public EncryptedEntityDataMapper get() {
    return newEncryptedEntityDataMapper();
  }

  public static EncryptedEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static EncryptedEntityDataMapper newEncryptedEntityDataMapper() {
    return new EncryptedEntityDataMapper();
  }
}
