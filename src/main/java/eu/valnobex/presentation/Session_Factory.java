/*
 * Creates Session instances from a Bus provider and a TracesComponent provider. get() asks both
 * providers and builds a new Session on each call, while the static helpers build a factory or a
 * Session directly.
 */
package eu.valnobex.presentation;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class Session_Factory implements Factory<Session> {
  private final Provider<Bus> busProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public Session_Factory(Provider<Bus> busProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.busProvider = busProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public Session get() {
    // Each new Session registers itself on the bus it receives.
    return new Session(busProvider.get(), tracesComponentProvider.get());
  }

  public static Session_Factory create(Provider<Bus> busProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new Session_Factory(busProvider, tracesComponentProvider);
  }

  public static Session newSession(Bus bus, TracesComponent tracesComponent) {
    return new Session(bus, tracesComponent);
  }
}
