/*
 * Provides IUseCaseFactory from the ValnobexApplication: get() resolves the application via its
 * provider and returns DataModule.provideUseCaseFactory's result for it, failing on null.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.component.ValnobexApplication;

import javax.inject.Provider;

import renberix.agent.api.valnobex.core.usecase.IUseCaseFactory;

public final class DataModule_ProvideUseCaseFactoryFactory implements Factory<IUseCaseFactory> {
  private final DataModule module;

  private final Provider<ValnobexApplication> valnobexApplicationProvider;

  public DataModule_ProvideUseCaseFactoryFactory(DataModule module,
      Provider<ValnobexApplication> valnobexApplicationProvider) {
    this.module = module;
    this.valnobexApplicationProvider = valnobexApplicationProvider;
  }

  @Override
  public IUseCaseFactory get() {
    // Each call asks the provider for the application and invokes the module method again, and
    // nothing here caches the returned factory.
    return proxyProvideUseCaseFactory(module, valnobexApplicationProvider.get());
  }

  public static DataModule_ProvideUseCaseFactoryFactory create(DataModule module,
      Provider<ValnobexApplication> valnobexApplicationProvider) {
    return new DataModule_ProvideUseCaseFactoryFactory(module, valnobexApplicationProvider);
  }

  public static IUseCaseFactory proxyProvideUseCaseFactory(DataModule instance,
      ValnobexApplication valnobexApplication) {
    // checkNotNull throws NullPointerException carrying this message when provideUseCaseFactory
    // yields null, so get() never returns null.
    return Preconditions.checkNotNull(
        instance.provideUseCaseFactory(valnobexApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
