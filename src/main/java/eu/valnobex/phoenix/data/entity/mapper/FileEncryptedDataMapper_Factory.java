/*
 * Supplies FileEncryptedDataMapper instances through Dagger's Factory interface. The mapper has no
 * dependencies, so every create() call returns the one factory held in INSTANCE. get() and
 * newFileEncryptedDataMapper each build a new mapper.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

public final class FileEncryptedDataMapper_Factory implements Factory<FileEncryptedDataMapper> {
  private static final FileEncryptedDataMapper_Factory INSTANCE = new FileEncryptedDataMapper_Factory();

  @Override
  public FileEncryptedDataMapper get() {
    return new FileEncryptedDataMapper();
  }

  public static FileEncryptedDataMapper_Factory create() {
    return INSTANCE;
  }

  public static FileEncryptedDataMapper newFileEncryptedDataMapper() {
    return new FileEncryptedDataMapper();
  }
}
