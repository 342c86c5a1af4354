/*
 * Supplies GooglePlayLocationService instances to the injection graph. It reads a tracing
 * component and a context from two held providers and passes them to the package-private
 * constructor. A static helper builds from values the caller already has.
 */
package eu.valnobex.phoenix.data.module.location;

import android.content.Context;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class GooglePlayLocationService_Factory implements Factory<GooglePlayLocationService> {
  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<Context> contextProvider;

  public GooglePlayLocationService_Factory(Provider<TracesComponent> tracesComponentProvider,
      Provider<Context> contextProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayLocationService get() {
    // Builds a new service on each call, so each call also creates new fused and settings clients
    // and a new main-looper handler.
    return new GooglePlayLocationService(tracesComponentProvider.get(), contextProvider.get());
  }

  public static GooglePlayLocationService_Factory create(
      Provider<TracesComponent> tracesComponentProvider, Provider<Context> contextProvider) {
    return new GooglePlayLocationService_Factory(tracesComponentProvider, contextProvider);
  }

  /**
   * Skips the providers, for callers that already hold both the tracing component and the context.
   */
  public static GooglePlayLocationService newGooglePlayLocationService(
      TracesComponent tracesComponent, Context context) {
    return new GooglePlayLocationService(tracesComponent, context);
  }
}
