/*
 * Provides the ISystemServices binding: each get() fetches an AndroidSystemServices from the
 * provider and returns the value of DataModule.provideSystemServices for it, after a null check.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.AndroidSystemServices;

import javax.inject.Provider;

import renberix.agent.api.valnobex.utilities.ISystemServices;

public final class DataModule_ProvideSystemServicesFactory implements Factory<ISystemServices> {
  private final DataModule module;

  private final Provider<AndroidSystemServices> systemServicesProvider;

  public DataModule_ProvideSystemServicesFactory(DataModule module,
      Provider<AndroidSystemServices> systemServicesProvider) {
    this.module = module;
    // The module and provider are fixed at construction, and create() builds the same object as
    // the constructor.
    this.systemServicesProvider = systemServicesProvider;
  }

  @Override
  public ISystemServices get() {
    return proxyProvideSystemServices(module, systemServicesProvider.get());
  }

  public static DataModule_ProvideSystemServicesFactory create(DataModule module,
      Provider<AndroidSystemServices> systemServicesProvider) {
    return new DataModule_ProvideSystemServicesFactory(module, systemServicesProvider);
  }

  public static ISystemServices proxyProvideSystemServices(DataModule instance,
      AndroidSystemServices systemServices) {
    // A null result makes checkNotNull throw NullPointerException with the message below instead
    // of returning it to the injection site.
    return Preconditions.checkNotNull(
        instance.provideSystemServices(systemServices),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
