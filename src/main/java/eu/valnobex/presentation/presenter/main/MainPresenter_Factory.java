/*
 * Dagger factory for MainPresenter, built from a Bus provider and a TracesComponent provider. get
 * and newMainPresenter both pass the bus first and the tracing component second. get resolves both
 * providers and returns a new presenter on each call; MainPresenter is declared per-activity, so
 * reuse of one instance has to come from whatever wraps this factory.
 */
package eu.valnobex.presentation.presenter.main;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<Bus> busProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public MainPresenter_Factory(
      Provider<Bus> busProvider, Provider<TracesComponent> tracesComponentProvider) {
    this.busProvider = busProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public MainPresenter get() {
    return new MainPresenter(busProvider.get(), tracesComponentProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<Bus> busProvider, Provider<TracesComponent> tracesComponentProvider) {
    return new MainPresenter_Factory(busProvider, tracesComponentProvider);
  }

  public static MainPresenter newMainPresenter(Bus bus, TracesComponent tracesComponent) {
    return new MainPresenter(bus, tracesComponent);
  }
}
