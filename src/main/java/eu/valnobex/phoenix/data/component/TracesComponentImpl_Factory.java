/*
 * Dagger Factory for TracesComponentImpl. get() reads both providers and builds a new instance on
 * each call. create() wraps the providers, and newTracesComponentImpl builds an instance from
 * plain values. Each instance starts its own handler thread, so every get() call adds a thread.
 */
package eu.valnobex.phoenix.data.component;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracesComponentImpl_Factory implements Factory<TracesComponentImpl> {
  private final Provider<ValnobexApplication> valnobexApplicationProvider;

  private final Provider<Boolean> showTracesInConsoleProvider;

  public TracesComponentImpl_Factory(
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<Boolean> showTracesInConsoleProvider) {
    this.valnobexApplicationProvider = valnobexApplicationProvider;
    this.showTracesInConsoleProvider = showTracesInConsoleProvider;
  }

  @Override
  public TracesComponentImpl get() {
    // The Boolean from the provider is unboxed here, so a null value would throw a
    // NullPointerException.
    return new TracesComponentImpl(
        valnobexApplicationProvider.get(), showTracesInConsoleProvider.get());
  }

  public static TracesComponentImpl_Factory create(
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<Boolean> showTracesInConsoleProvider) {
    return new TracesComponentImpl_Factory(
        valnobexApplicationProvider, showTracesInConsoleProvider);
  }

  public static TracesComponentImpl newTracesComponentImpl(
      ValnobexApplication valnobexApplication, boolean showTracesInConsole) {
    return new TracesComponentImpl(valnobexApplication, showTracesInConsole);
  }
}
