/*
 * Builds ReaderTextPresenter instances from five providers, one for each constructor argument. get
 * pulls a value from every provider on each call and passes the values in constructor order.
 * create wraps a set of providers in a new factory, and newReaderTextPresenter calls the
 * constructor directly with values that are already resolved.
 */
package eu.valnobex.presentation.presenter.main;

import android.app.Activity;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.ExtractHTMLFromFile;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class ReaderTextPresenter_Factory implements Factory<ReaderTextPresenter> {
  /**
   * Providers are stored rather than resolved, so no dependency is looked up until get runs.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ExtractHTMLFromFile> extractHTMLFromFileProvider;

  public ReaderTextPresenter_Factory(
      Provider<Bus> busProvider,
      Provider<Activity> activityProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ExtractHTMLFromFile> extractHTMLFromFileProvider) {
    this.busProvider = busProvider;
    this.activityProvider = activityProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.extractHTMLFromFileProvider = extractHTMLFromFileProvider;
  }

  /**
   * Builds a new presenter on each call; whether the arguments are shared between presenters
   * depends on each provider, not on this factory.
   */
  @Override
  public ReaderTextPresenter get() {
    return new ReaderTextPresenter(
        busProvider.get(),
        activityProvider.get(),
        baseNavigatorListenerProvider.get(),
        tracesComponentProvider.get(),
        extractHTMLFromFileProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method with the same parameters in the same
   * order.
   */
  public static ReaderTextPresenter_Factory create(
      Provider<Bus> busProvider,
      Provider<Activity> activityProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ExtractHTMLFromFile> extractHTMLFromFileProvider) {
    return new ReaderTextPresenter_Factory(
        busProvider,
        activityProvider,
        baseNavigatorListenerProvider,
        tracesComponentProvider,
        extractHTMLFromFileProvider);
  }

  /**
   * Bypasses the providers. The presenter constructor has no access modifier, so this public
   * method in the same package is what lets code in other packages build one directly.
   */
  public static ReaderTextPresenter newReaderTextPresenter(
      Bus bus,
      Activity activity,
      BaseNavigatorListener baseNavigatorListener,
      TracesComponent tracesComponent,
      ExtractHTMLFromFile extractHTMLFromFile) {
    return new ReaderTextPresenter(
        bus, activity, baseNavigatorListener, tracesComponent, extractHTMLFromFile);
  }
}
