/*
 * Supplies RecipientDBDataMapper instances through Dagger's Factory interface. Every create() call
 * returns the one factory held in INSTANCE, while each get() and each newRecipientDBDataMapper
 * call builds a new mapper.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

public final class RecipientDBDataMapper_Factory implements Factory<RecipientDBDataMapper> {
  private static final RecipientDBDataMapper_Factory INSTANCE = new RecipientDBDataMapper_Factory();

  @Override
  public RecipientDBDataMapper get() {
    return new RecipientDBDataMapper();
  }

  public static RecipientDBDataMapper_Factory create() {
    return INSTANCE;
  }

  public static RecipientDBDataMapper newRecipientDBDataMapper() {
    return new RecipientDBDataMapper();
  }
}
