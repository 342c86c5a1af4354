/*
 * create() returns the single stateless factory, and get() builds a new FileDecryptedDataMapper,
 * which needs no dependencies, on every call.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

public final class FileDecryptedDataMapper_Factory implements Factory<FileDecryptedDataMapper> {
  private static final FileDecryptedDataMapper_Factory INSTANCE = new FileDecryptedDataMapper_Factory();

  @Override
  public FileDecryptedDataMapper get() {
    return newFileDecryptedDataMapper();
  }

  public static FileDecryptedDataMapper_Factory create() {
    return INSTANCE;
  }

  public static FileDecryptedDataMapper newFileDecryptedDataMapper() {
    return new FileDecryptedDataMapper();
  }
}
