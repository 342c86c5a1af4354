/*
 * Supplies SendReportFileComponent to Dagger from five Providers, one per constructor argument.
 * The factory holds only the providers. Each get() resolves every dependency and constructs a new
 * component. newSendReportFileComponent instead takes values that the caller has already resolved.
 */
package eu.valnobex.presentation.component.navigator;

import android.app.Activity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.GetSupportSettings;
import eu.valnobex.phoenix.domain.interactor.main.Settings.RetrieveReportFilePath;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class SendReportFileComponent_Factory implements Factory<SendReportFileComponent> {
  private final Provider<Activity> activityProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<GetSupportSettings> getSupportSettingsProvider;

  private final Provider<RetrieveReportFilePath> retrieveReportFilePathProvider;

  /**
   * The providers line up with the component constructor's parameters in the same order: activity,
   * listener, traces, support settings, report path.
   */
  public SendReportFileComponent_Factory(Provider<Activity> activityProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<GetSupportSettings> getSupportSettingsProvider,
      Provider<RetrieveReportFilePath> retrieveReportFilePathProvider) {
    this.activityProvider = activityProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.getSupportSettingsProvider = getSupportSettingsProvider;
    this.retrieveReportFilePathProvider = retrieveReportFilePathProvider;
  }

  @Override
  public SendReportFileComponent get() {
    // Resolves the five providers in argument order at call time. If any provider throws, no
    // component is built.
    return new SendReportFileComponent(
        activityProvider.get(),
        baseNavigatorListenerProvider.get(),
        tracesComponentProvider.get(),
        getSupportSettingsProvider.get(),
        retrieveReportFilePathProvider.get());
  }

  /**
   * Only wraps the providers and resolves nothing, so the dependencies stay lazy until get() is
   * called.
   */
  public static SendReportFileComponent_Factory create(
      Provider<Activity> activityProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<GetSupportSettings> getSupportSettingsProvider,
      Provider<RetrieveReportFilePath> retrieveReportFilePathProvider) {
    return new SendReportFileComponent_Factory(
        activityProvider,
        baseNavigatorListenerProvider,
        tracesComponentProvider,
        getSupportSettingsProvider,
        retrieveReportFilePathProvider);
  }

  /**
   * Skips the providers entirely and forwards the arguments, in the same order, to the
   * package-private constructor. That constructor is reachable here because both classes share a
   * package.
   */
  public static SendReportFileComponent newSendReportFileComponent(Activity activity,
      BaseNavigatorListener baseNavigatorListener, TracesComponent tracesComponent,
      GetSupportSettings getSupportSettings, RetrieveReportFilePath retrieveReportFilePath) {
    return new SendReportFileComponent(
        activity,
        baseNavigatorListener,
        tracesComponent,
        getSupportSettings,
        retrieveReportFilePath);
  }
}
