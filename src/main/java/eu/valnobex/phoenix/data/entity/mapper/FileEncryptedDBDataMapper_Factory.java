/*
 * Supplies FileEncryptedDBDataMapper instances through Dagger's Factory interface. Each get() asks
 * the stored provider for a RecipientDBDataMapper and builds a new mapper around it. create()
 * wraps a provider in a new factory. newFileEncryptedDBDataMapper builds a mapper straight from a
 * RecipientDBDataMapper the caller already holds.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileEncryptedDBDataMapper_Factory implements Factory<FileEncryptedDBDataMapper> {
  private final Provider<RecipientDBDataMapper> recipientDBDataMapperProvider;

  public FileEncryptedDBDataMapper_Factory(
      Provider<RecipientDBDataMapper> recipientDBDataMapperProvider) {
    this.recipientDBDataMapperProvider = recipientDBDataMapperProvider;
  }

  @Override
  public FileEncryptedDBDataMapper get() {
    return new FileEncryptedDBDataMapper(recipientDBDataMapperProvider.get());
  }

  public static FileEncryptedDBDataMapper_Factory create(
      Provider<RecipientDBDataMapper> recipientDBDataMapperProvider) {
    return new FileEncryptedDBDataMapper_Factory(recipientDBDataMapperProvider);
  }

  public static FileEncryptedDBDataMapper newFileEncryptedDBDataMapper(
      RecipientDBDataMapper recipientDBDataMapper) {
    return new FileEncryptedDBDataMapper(recipientDBDataMapper);
  }
}
