/*
 * Supplies ConfigurationClient instances to Dagger from a context provider and a tracing provider.
 * get() builds a new client on each call, create() only stores the providers, and
 * newConfigurationClient builds a client from values already at hand.
 */
package eu.valnobex.phoenix.data.repository.client;

import android.content.Context;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class ConfigurationClient_Factory implements Factory<ConfigurationClient> {
  private final Provider<Context> contextProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public ConfigurationClient_Factory(
      Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.contextProvider = contextProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  /**
   * Both providers are queried on every call, context first, then tracing.
   */
  @Override
  public ConfigurationClient get() {
    return new ConfigurationClient(
        contextProvider.get(), tracesComponentProvider.get());
  }

  public static ConfigurationClient_Factory create(
      Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new ConfigurationClient_Factory(contextProvider, tracesComponentProvider);
  }

  public static ConfigurationClient newConfigurationClient(
      Context context, TracesComponent tracesComponent) {
    return new ConfigurationClient(context, tracesComponent);
  }
}
