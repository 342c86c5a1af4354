/*
 * Builds DecryptClient instances for Dagger from ten providers, one for each constructor
 * parameter. Each get() call pulls one value from every provider and passes them in constructor
 * order. create only wraps the providers in a factory, while newDecryptClient builds an instance
 * directly from values that are already resolved.
 */
package eu.valnobex.phoenix.data.repository.client;

import android.content.Context;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.entity.mapper.FileDecryptedDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.FileEncryptedDBDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.SecuredFileRuleBasedDataMapper;
import eu.valnobex.phoenix.data.module.cache.ModuleCache;
import eu.valnobex.phoenix.data.module.contact.ModuleContactsImpl;
import eu.valnobex.phoenix.data.module.db.ModuleDB;
import eu.valnobex.phoenix.data.module.decrypt.ModuleDecrypt;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class DecryptClient_Factory implements Factory<DecryptClient> {
  private final Provider<Context> contextProvider;

  private final Provider<ModuleDecrypt> moduleDecryptProvider;

  private final Provider<ModuleCache> moduleCacheProvider;

  /**
   * Typed to the concrete ModuleContactsImpl because the DecryptClient constructor requires that
   * class rather than the ModuleContacts interface.
   */
  private final Provider<ModuleContactsImpl> moduleContactsProvider;

  private final Provider<ModuleDB> moduleDBProvider;

  private final Provider<FileEncryptedDBDataMapper> fileEncryptedDBDataMapperProvider;

  private final Provider<SecuredFileRuleBasedDataMapper> securedFileRuleBasedDataMapperProvider;

  private final Provider<ModuleSharedPref> moduleSharedPrefProvider;

  private final Provider<FileDecryptedDataMapper> fileDecryptedDataMapperProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public DecryptClient_Factory(
      Provider<Context> contextProvider,
      Provider<ModuleDecrypt> moduleDecryptProvider,
      Provider<ModuleCache> moduleCacheProvider,
      Provider<ModuleContactsImpl> moduleContactsProvider,
      Provider<ModuleDB> moduleDBProvider,
      Provider<FileEncryptedDBDataMapper> fileEncryptedDBDataMapperProvider,
      Provider<SecuredFileRuleBasedDataMapper> securedFileRuleBasedDataMapperProvider,
      Provider<ModuleSharedPref> moduleSharedPrefProvider,
      Provider<FileDecryptedDataMapper> fileDecryptedDataMapperProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.contextProvider = contextProvider;
    this.moduleDecryptProvider = moduleDecryptProvider;
    this.moduleCacheProvider = moduleCacheProvider;
    this.moduleContactsProvider = moduleContactsProvider;
    this.moduleDBProvider = moduleDBProvider;
    this.fileEncryptedDBDataMapperProvider = fileEncryptedDBDataMapperProvider;
    this.securedFileRuleBasedDataMapperProvider = securedFileRuleBasedDataMapperProvider;
    this.moduleSharedPrefProvider = moduleSharedPrefProvider;
    this.fileDecryptedDataMapperProvider = fileDecryptedDataMapperProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  /**
   * Providers are resolved at call time, not when the factory is built, so each DecryptClient
   * receives whatever the providers return at that moment.
   */
  @Override
  public DecryptClient get() {
    return new DecryptClient(
        contextProvider.get(),
        moduleDecryptProvider.get(),
        moduleCacheProvider.get(),
        moduleContactsProvider.get(),
        moduleDBProvider.get(),
        fileEncryptedDBDataMapperProvider.get(),
        securedFileRuleBasedDataMapperProvider.get(),
        moduleSharedPrefProvider.get(),
        fileDecryptedDataMapperProvider.get(),
        tracesComponentProvider.get());
  }

  /**
   * Stores the providers without calling any of them; nothing is resolved until get().
   */
  public static DecryptClient_Factory create(
      Provider<Context> contextProvider,
      Provider<ModuleDecrypt> moduleDecryptProvider,
      Provider<ModuleCache> moduleCacheProvider,
      Provider<ModuleContactsImpl> moduleContactsProvider,
      Provider<ModuleDB> moduleDBProvider,
      Provider<FileEncryptedDBDataMapper> fileEncryptedDBDataMapperProvider,
      Provider<SecuredFileRuleBasedDataMapper> securedFileRuleBasedDataMapperProvider,
      Provider<ModuleSharedPref> moduleSharedPrefProvider,
      Provider<FileDecryptedDataMapper> fileDecryptedDataMapperProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new DecryptClient_Factory(
        contextProvider,
        moduleDecryptProvider,
        moduleCacheProvider,
        moduleContactsProvider,
        moduleDBProvider,
        fileEncryptedDBDataMapperProvider,
        securedFileRuleBasedDataMapperProvider,
        moduleSharedPrefProvider,
        fileDecryptedDataMapperProvider,
        tracesComponentProvider);
  }

  /**
   * Skips the providers and passes the given values straight to the DecryptClient constructor, in
   * the same order that get() uses.
   */
  public static DecryptClient newDecryptClient(
      Context context,
      ModuleDecrypt moduleDecrypt,
      ModuleCache moduleCache,
      ModuleContactsImpl moduleContacts,
      ModuleDB moduleDB,
      FileEncryptedDBDataMapper fileEncryptedDBDataMapper,
      SecuredFileRuleBasedDataMapper securedFileRuleBasedDataMapper,
      ModuleSharedPref moduleSharedPref,
      FileDecryptedDataMapper fileDecryptedDataMapper,
      TracesComponent tracesComponent) {
    return new DecryptClient(
        context,
        moduleDecrypt,
        moduleCache,
        moduleContacts,
        moduleDB,
        fileEncryptedDBDataMapper,
        securedFileRuleBasedDataMapper,
        moduleSharedPref,
        fileDecryptedDataMapper,
        tracesComponent);
  }
}
