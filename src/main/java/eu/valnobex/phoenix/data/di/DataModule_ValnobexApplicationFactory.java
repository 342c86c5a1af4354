package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.component.ValnobexApplication;

public final class DataModule_ValnobexApplicationFactory
    implements Factory<ValnobexApplication> {
  private final DataModule module;

  /**
   * Needs only the module: the application comes from DataModule.valnobexApplication(), with no
   * other dependency.
   */
  public DataModule_ValnobexApplicationFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ValnobexApplication get() {
    return proxyValnobexApplication(module);
  }

  public static DataModule_ValnobexApplicationFactory create(DataModule module) {
    return new DataModule_ValnobexApplicationFactory(module);
  }

  public static ValnobexApplication proxyValnobexApplication(DataModule instance) {
    // Null from valnobexApplication() throws NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(
        instance.valnobexApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
