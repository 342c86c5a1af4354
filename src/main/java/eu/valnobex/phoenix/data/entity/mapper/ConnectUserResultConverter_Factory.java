/*
 * Provides ConnectUserResultConverter instances for dependency injection. Each get() pulls a
 * TracesComponent from the stored provider and hands it to the public static helper, which reaches
 * the converter's package-private constructor.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class ConnectUserResultConverter_Factory implements Factory<ConnectUserResultConverter> {
  private final Provider<TracesComponent> tracesComponentProvider;

  public ConnectUserResultConverter_Factory(Provider<TracesComponent> tracesComponentProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ConnectUserResultConverter get() {
    return newConnectUserResultConverter(tracesComponentProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() runs.
   */
  public static ConnectUserResultConverter_Factory create(
      Provider<TracesComponent> tracesComponentProvider) {
    return new ConnectUserResultConverter_Factory(tracesComponentProvider);
  }

  public static ConnectUserResultConverter newConnectUserResultConverter(
      TracesComponent tracesComponent) {
    return new ConnectUserResultConverter(tracesComponent);
  }
}
