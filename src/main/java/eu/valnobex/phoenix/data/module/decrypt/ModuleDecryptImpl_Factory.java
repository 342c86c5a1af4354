/*
 * Dagger factory that assembles ModuleDecryptImpl from three providers: the application object,
 * the exception factory and the trace component. get() resolves all three on each call, while the
 * static helpers either wrap providers or construct directly from resolved values.
 */
package eu.valnobex.phoenix.data.module.decrypt;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.data.exception.ExceptionFactory;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class ModuleDecryptImpl_Factory implements Factory<ModuleDecryptImpl> {
  private final Provider<ValnobexApplication> valnobexApplicationProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  /**
   * Stores the providers without calling them; values are resolved only when get() runs.
   */
  public ModuleDecryptImpl_Factory(
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.valnobexApplicationProvider = valnobexApplicationProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ModuleDecryptImpl get() {
    // Arguments are resolved in constructor order: application, exception factory, then trace
    // component, and each call yields a new ModuleDecryptImpl.
    return new ModuleDecryptImpl(
        valnobexApplicationProvider.get(),
        exceptionFactoryProvider.get(),
        tracesComponentProvider.get());
  }

  public static ModuleDecryptImpl_Factory create(
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new ModuleDecryptImpl_Factory(
        valnobexApplicationProvider, exceptionFactoryProvider, tracesComponentProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three dependencies.
   */
  public static ModuleDecryptImpl newModuleDecryptImpl(
      ValnobexApplication valnobexApplication,
      ExceptionFactory exceptionFactory,
      TracesComponent tracesComponent) {
    return new ModuleDecryptImpl(valnobexApplication, exceptionFactory, tracesComponent);
  }
}
