/*
 * Dagger factory that builds a MainNavigator from fourteen injected providers, one per constructor
 * argument. The constructor and create() only store the providers and resolve nothing. Values are
 * produced only when get() is called: it asks each provider for its value and passes the results
 * to newMainNavigator, which calls the MainNavigator constructor. The class holds no other state,
 * so each get() call yields a new MainNavigator. Any sharing of instances has to come from the
 * providers themselves or from whatever wraps this factory.
 */
package eu.valnobex.presentation.navigator;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.activity.CleanCacheAlarmComponent;
import eu.valnobex.presentation.component.navigator.ClearApplicationDataComponent;
import eu.valnobex.presentation.component.navigator.DecryptedFileOpenerComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.component.navigator.PhoneCallComponent;
import eu.valnobex.presentation.component.navigator.PhotoComponent;
import eu.valnobex.presentation.component.navigator.ResetAuthenticationComponent;
import eu.valnobex.presentation.component.navigator.SendEmailComponent;
import eu.valnobex.presentation.component.navigator.SendReportFileComponent;
import eu.valnobex.presentation.component.navigator.ShareFileComponent;
import eu.valnobex.presentation.di.components.ApplicationComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so component code can hold it wherever a
 * Provider<MainNavigator> is expected and call get() on demand.
 */
public final class MainNavigator_Factory implements Factory<MainNavigator> {
  /**
   * Each field keeps one dependency's provider and none is read until get(), so creating the
   * factory never builds the activity or any component.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ErrorRendererComponent> errorRendererComponentProvider;

  private final Provider<DecryptedFileOpenerComponent> decryptedFileOpenerComponentProvider;

  private final Provider<ResetAuthenticationComponent> resetAuthenticationComponentProvider;

  private final Provider<ApplicationComponent> applicationComponentProvider;

  private final Provider<ClearApplicationDataComponent> clearApplicationDataComponentProvider;

  private final Provider<SendReportFileComponent> sendReportFileComponentProvider;

  private final Provider<CleanCacheAlarmComponent> cleanCacheAlarmComponentProvider;

  private final Provider<PhoneCallComponent> phoneCallComponentProvider;

  private final Provider<ShareFileComponent> shareFileComponentProvider;

  private final Provider<SendEmailComponent> sendEmailComponentProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<PhotoComponent> photoComponentProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider fails
   * only later, when get() dereferences it.
   */
  public MainNavigator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<DecryptedFileOpenerComponent> decryptedFileOpenerComponentProvider,
      Provider<ResetAuthenticationComponent> resetAuthenticationComponentProvider,
      Provider<ApplicationComponent> applicationComponentProvider,
      Provider<ClearApplicationDataComponent> clearApplicationDataComponentProvider,
      Provider<SendReportFileComponent> sendReportFileComponentProvider,
      Provider<CleanCacheAlarmComponent> cleanCacheAlarmComponentProvider,
      Provider<PhoneCallComponent> phoneCallComponentProvider,
      Provider<ShareFileComponent> shareFileComponentProvider,
      Provider<SendEmailComponent> sendEmailComponentProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<PhotoComponent> photoComponentProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider) {
    // Assignment order here has no effect; only the order used in get() decides how arguments
    // reach the navigator.
    this.activityProvider = activityProvider;
    this.errorRendererComponentProvider = errorRendererComponentProvider;
    this.decryptedFileOpenerComponentProvider = decryptedFileOpenerComponentProvider;
    this.resetAuthenticationComponentProvider = resetAuthenticationComponentProvider;
    this.applicationComponentProvider = applicationComponentProvider;
    this.clearApplicationDataComponentProvider = clearApplicationDataComponentProvider;
    this.sendReportFileComponentProvider = sendReportFileComponentProvider;
    this.cleanCacheAlarmComponentProvider = cleanCacheAlarmComponentProvider;
    this.phoneCallComponentProvider = phoneCallComponentProvider;
    this.shareFileComponentProvider = shareFileComponentProvider;
    this.sendEmailComponentProvider = sendEmailComponentProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.photoComponentProvider = photoComponentProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
  }

  /**
   * Runs on every request made through this factory and never returns a cached instance, because
   * the class stores none.
   */
  @Override
  public MainNavigator get() {
    // Resolves the providers in constructor-argument order, from activity through listener, and
    // hands the results on by position. All fourteen parameter types differ, so a wrong order
    // would fail to compile rather than wire the wrong component. A provider that throws aborts
    // the call before MainNavigator is built.
    return newMainNavigator(
        activityProvider.get(),
        errorRendererComponentProvider.get(),
        decryptedFileOpenerComponentProvider.get(),
        resetAuthenticationComponentProvider.get(),
        applicationComponentProvider.get(),
        clearApplicationDataComponentProvider.get(),
        sendReportFileComponentProvider.get(),
        cleanCacheAlarmComponentProvider.get(),
        phoneCallComponentProvider.get(),
        shareFileComponentProvider.get(),
        sendEmailComponentProvider.get(),
        tracesComponentProvider.get(),
        photoComponentProvider.get(),
        baseNavigatorListenerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; each call returns a new factory and does
   * nothing else with the providers.
   */
  public static MainNavigator_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<DecryptedFileOpenerComponent> decryptedFileOpenerComponentProvider,
      Provider<ResetAuthenticationComponent> resetAuthenticationComponentProvider,
      Provider<ApplicationComponent> applicationComponentProvider,
      Provider<ClearApplicationDataComponent> clearApplicationDataComponentProvider,
      Provider<SendReportFileComponent> sendReportFileComponentProvider,
      Provider<CleanCacheAlarmComponent> cleanCacheAlarmComponentProvider,
      Provider<PhoneCallComponent> phoneCallComponentProvider,
      Provider<ShareFileComponent> shareFileComponentProvider,
      Provider<SendEmailComponent> sendEmailComponentProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<PhotoComponent> photoComponentProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider) {
    return new MainNavigator_Factory(activityProvider, errorRendererComponentProvider, decryptedFileOpenerComponentProvider, resetAuthenticationComponentProvider, applicationComponentProvider, clearApplicationDataComponentProvider, sendReportFileComponentProvider, cleanCacheAlarmComponentProvider, phoneCallComponentProvider, shareFileComponentProvider, sendEmailComponentProvider, tracesComponentProvider, photoComponentProvider, baseNavigatorListenerProvider);
  }

  /**
   * Builds a MainNavigator from instances that are already resolved, so callers that hold the
   * values rather than providers can skip the factory object. get() also goes through here, so
   * both paths construct the navigator the same way.
   */
  public static MainNavigator newMainNavigator(FragmentActivity activity,
      ErrorRendererComponent errorRendererComponent,
      DecryptedFileOpenerComponent decryptedFileOpenerComponent,
      ResetAuthenticationComponent resetAuthenticationComponent,
      ApplicationComponent applicationComponent,
      ClearApplicationDataComponent clearApplicationDataComponent,
      SendReportFileComponent sendReportFileComponent,
      CleanCacheAlarmComponent cleanCacheAlarmComponent, PhoneCallComponent phoneCallComponent,
      ShareFileComponent shareFileComponent, SendEmailComponent sendEmailComponent,
      TracesComponent tracesComponent, PhotoComponent photoComponent,
      BaseNavigatorListener listener) {
    // No argument is copied, checked or defaulted here; nulls reach the MainNavigator constructor
    // exactly as given.
    return new MainNavigator(activity, errorRendererComponent, decryptedFileOpenerComponent, resetAuthenticationComponent, applicationComponent, clearApplicationDataComponent, sendReportFileComponent, cleanCacheAlarmComponent, phoneCallComponent, shareFileComponent, sendEmailComponent, tracesComponent, photoComponent, listener);
  }
}
