/*
 * Dagger factory that builds AndroidSystemServices. It holds one provider per constructor
 * argument. On each get call it asks both providers for a value, context first and tracing second,
 * and constructs a new instance.
 */
package eu.valnobex.phoenix.data;

import android.content.Context;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class AndroidSystemServices_Factory implements Factory<AndroidSystemServices> {
  private final Provider<Context> contextProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public AndroidSystemServices_Factory(
      Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.contextProvider = contextProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  /**
   * Nothing is cached here, so every call yields a fresh object. Any single-instance behaviour has
   * to come from whatever wraps this factory.
   */
  @Override
  public AndroidSystemServices get() {
    return new AndroidSystemServices(contextProvider.get(), tracesComponentProvider.get());
  }

  public static AndroidSystemServices_Factory create(
      Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    // Static entry point that wires the two providers into a new factory without touching them
    // yet.
    return new AndroidSystemServices_Factory(contextProvider, tracesComponentProvider);
  }

  /** Proxies {@link AndroidSystemServices#AndroidSystemServices(Context, TracesComponent)}. */
  public static AndroidSystemServices newAndroidSystemServices(Context context, TracesComponent tracesComponent) {
    // Builds directly from ready values and bypasses the providers, for callers that already hold
    // both dependencies.
    return new AndroidSystemServices(context, tracesComponent);
  }
}
