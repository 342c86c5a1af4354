/*
 * Supplies FileEntityDataMapper instances through Dagger's Factory interface. Every create() call
 * returns the one factory held in INSTANCE, while each get() and each newFileEntityDataMapper call
 * builds a new mapper.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

public final class FileEntityDataMapper_Factory implements Factory<FileEntityDataMapper> {
  private static final FileEntityDataMapper_Factory INSTANCE = new FileEntityDataMapper_Factory();

  @Override
  public FileEntityDataMapper get() {
    return new FileEntityDataMapper();
  }

  public static FileEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static FileEntityDataMapper newFileEntityDataMapper() {
    return new FileEntityDataMapper();
  }
}
