/*
 * Dagger factory for ReaderPDFPresenter that holds providers for the activity, the navigator
 * listener and the tracing component. The constructor and create only store them. get resolves all
 * three and builds a new presenter on each call, and newReaderPDFPresenter builds one from values
 * already in hand.
 */
package eu.valnobex.presentation.presenter.main;

import android.app.Activity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class ReaderPDFPresenter_Factory implements Factory<ReaderPDFPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public ReaderPDFPresenter_Factory(
      Provider<Activity> activityProvider, Provider<BaseNavigatorListener> baseNavigatorListenerProvider, Provider<TracesComponent> tracesComponentProvider) {
    this.activityProvider = activityProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ReaderPDFPresenter get() {
    // The listener is passed as a plain BaseNavigatorListener. Whether it is a
    // FileNavigatorListener depends on what this provider returns, and that decides whether the
    // presenter's stop can clean the cache and finish the activity.
    return new ReaderPDFPresenter(
        activityProvider.get(), 
        baseNavigatorListenerProvider.get(), 
        tracesComponentProvider.get());
  }

  public static ReaderPDFPresenter_Factory create(
      Provider<Activity> activityProvider, Provider<BaseNavigatorListener> baseNavigatorListenerProvider, Provider<TracesComponent> tracesComponentProvider) {
    return new ReaderPDFPresenter_Factory(
        activityProvider, 
        baseNavigatorListenerProvider, 
        tracesComponentProvider);
  }

  public static ReaderPDFPresenter newReaderPDFPresenter(
      Activity activity, BaseNavigatorListener baseNavigatorListener, TracesComponent tracesComponent) {
    return new ReaderPDFPresenter(activity, baseNavigatorListener, tracesComponent);
  }
}
