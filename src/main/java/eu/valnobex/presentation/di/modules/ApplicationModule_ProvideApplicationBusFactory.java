/*
 * Exposes ApplicationModule.provideApplicationBus() as a source of Bus. Each get() returns the
 * module's stored bus, and throws NullPointerException if the module was built with null.
 */
package eu.valnobex.presentation.di.modules;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationBusFactory implements Factory<Bus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return proxyProvideApplicationBus(module);
  }

  public static ApplicationModule_ProvideApplicationBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationBusFactory(module);
  }

  /**
   * This is static so the bus can be read from a module without creating a factory instance.
   */
  public static Bus proxyProvideApplicationBus(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
