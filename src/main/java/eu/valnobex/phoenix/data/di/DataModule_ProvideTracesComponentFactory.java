/*
 * Produces the TracesComponent binding from the ValnobexApplication: get() resolves the
 * application through its provider and returns what DataModule.provideTracesComponent derives from
 * it, never null.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class DataModule_ProvideTracesComponentFactory implements Factory<TracesComponent> {
  private final DataModule module;

  /**
   * The only dependency is the application, and the component comes from whatever
   * provideTracesComponent does with it.
   */
  private final Provider<ValnobexApplication> valnobexApplicationProvider;

  public DataModule_ProvideTracesComponentFactory(DataModule module,
      Provider<ValnobexApplication> valnobexApplicationProvider) {
    this.module = module;
    this.valnobexApplicationProvider = valnobexApplicationProvider;
  }

  @Override
  public TracesComponent get() {
    return proxyProvideTracesComponent(module, valnobexApplicationProvider.get());
  }

  public static DataModule_ProvideTracesComponentFactory create(DataModule module,
      Provider<ValnobexApplication> valnobexApplicationProvider) {
    return new DataModule_ProvideTracesComponentFactory(module, valnobexApplicationProvider);
  }

  public static TracesComponent proxyProvideTracesComponent(DataModule instance,
      ValnobexApplication app) {
    // If provideTracesComponent returns null, checkNotNull throws NullPointerException with this
    // message, so no null component reaches injection.
    return Preconditions.checkNotNull(
        instance.provideTracesComponent(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
