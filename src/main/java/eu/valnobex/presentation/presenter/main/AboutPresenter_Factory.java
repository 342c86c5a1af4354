/*
 * Supplies AboutPresenter instances to Dagger from two providers, which get resolves on every
 * call. create wraps the providers in a factory, and newAboutPresenter builds a presenter from
 * dependencies already in hand.
 */
package eu.valnobex.presentation.presenter.main;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.QueryAboutContentURL;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<QueryAboutContentURL> queryAboutContentURLProvider;

  public AboutPresenter_Factory(Provider<TracesComponent> tracesComponentProvider,
      Provider<QueryAboutContentURL> queryAboutContentURLProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
    this.queryAboutContentURLProvider = queryAboutContentURLProvider;
  }

  @Override
  public AboutPresenter get() {
    // The presenter constructor is package-private, so this factory has to stay in the same
    // package to call it.
    return new AboutPresenter(tracesComponentProvider.get(), queryAboutContentURLProvider.get());
  }

  public static AboutPresenter_Factory create(Provider<TracesComponent> tracesComponentProvider,
      Provider<QueryAboutContentURL> queryAboutContentURLProvider) {
    return new AboutPresenter_Factory(tracesComponentProvider, queryAboutContentURLProvider);
  }

  public static AboutPresenter newAboutPresenter(TracesComponent tracesComponent,
      QueryAboutContentURL queryAboutContentURL) {
    // Builds a presenter from already resolved dependencies, with no provider call, so nothing is
    // deferred or looked up.
    return new AboutPresenter(tracesComponent, queryAboutContentURL);
  }
}
