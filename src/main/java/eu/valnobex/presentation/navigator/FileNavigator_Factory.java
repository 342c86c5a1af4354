/*
 * Builds FileNavigator instances for dependency injection from nine Providers, stored in the order
 * the navigator's constructor takes its arguments. get() asks every provider for a value each time
 * and passes the values by position, so each call returns a new navigator with freshly requested
 * dependencies. create wraps providers into a factory, and newFileNavigator builds a navigator
 * straight from instances. Both can reach FileNavigator's package-private constructor because they
 * are in the same package.
 */
package eu.valnobex.presentation.navigator;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.activity.CleanCacheAlarmComponent;
import eu.valnobex.presentation.component.navigator.DecryptedFileOpenerComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.component.navigator.PhoneCallComponent;
import eu.valnobex.presentation.component.navigator.SendEmailComponent;
import eu.valnobex.presentation.di.components.ApplicationComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class FileNavigator_Factory implements Factory<FileNavigator> {
  /**
   * Each provider is read only in get(), so nothing is resolved until a navigator is requested.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ErrorRendererComponent> errorRendererComponentProvider;

  /**
   * Supplies the application component, from which the navigator later takes executors and the
   * file repository to clean the cache.
   */
  private final Provider<ApplicationComponent> applicationComponentProvider;

  private final Provider<DecryptedFileOpenerComponent> decryptedFileOpenerComponentProvider;

  private final Provider<PhoneCallComponent> phoneCallComponentProvider;

  /**
   * The component it yields is used by clearCountdownNotification together with the activity.
   */
  private final Provider<CleanCacheAlarmComponent> cleanCacheAlarmComponentProvider;

  private final Provider<SendEmailComponent> sendEmailComponentProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  /**
   * Stores the nine providers without calling them.
   */
  public FileNavigator_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<ApplicationComponent> applicationComponentProvider,
      Provider<DecryptedFileOpenerComponent> decryptedFileOpenerComponentProvider,
      Provider<PhoneCallComponent> phoneCallComponentProvider,
      Provider<CleanCacheAlarmComponent> cleanCacheAlarmComponentProvider,
      Provider<SendEmailComponent> sendEmailComponentProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider) {
    this.activityProvider = activityProvider;
    this.errorRendererComponentProvider = errorRendererComponentProvider;
    this.applicationComponentProvider = applicationComponentProvider;
    this.decryptedFileOpenerComponentProvider = decryptedFileOpenerComponentProvider;
    this.phoneCallComponentProvider = phoneCallComponentProvider;
    this.cleanCacheAlarmComponentProvider = cleanCacheAlarmComponentProvider;
    this.sendEmailComponentProvider = sendEmailComponentProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
  }

  @Override
  public FileNavigator get() {
    // Arguments are passed by position in the constructor's order: activity, error renderer,
    // application component, file opener, phone, alarm, e-mail, traces, listener.
    return new FileNavigator(
        activityProvider.get(),
        errorRendererComponentProvider.get(),
        applicationComponentProvider.get(),
        decryptedFileOpenerComponentProvider.get(),
        phoneCallComponentProvider.get(),
        cleanCacheAlarmComponentProvider.get(),
        sendEmailComponentProvider.get(),
        tracesComponentProvider.get(),
        baseNavigatorListenerProvider.get());
  }

  /**
   * Static entry point that gives the same result as the constructor, taking the same nine
   * providers.
   */
  public static FileNavigator_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<ApplicationComponent> applicationComponentProvider,
      Provider<DecryptedFileOpenerComponent> decryptedFileOpenerComponentProvider,
      Provider<PhoneCallComponent> phoneCallComponentProvider,
      Provider<CleanCacheAlarmComponent> cleanCacheAlarmComponentProvider,
      Provider<SendEmailComponent> sendEmailComponentProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider) {
    return new FileNavigator_Factory(
        activityProvider,
        errorRendererComponentProvider,
        applicationComponentProvider,
        decryptedFileOpenerComponentProvider,
        phoneCallComponentProvider,
        cleanCacheAlarmComponentProvider,
        sendEmailComponentProvider,
        tracesComponentProvider,
        baseNavigatorListenerProvider);
  }

  /**
   * Builds a navigator for callers that already hold every dependency, skipping providers while
   * still reaching the package-private constructor.
   */
  public static FileNavigator newFileNavigator(
      FragmentActivity activity, ErrorRendererComponent errorRendererComponent,
      ApplicationComponent applicationComponent,
      DecryptedFileOpenerComponent decryptedFileOpenerComponent,
      PhoneCallComponent phoneCallComponent, CleanCacheAlarmComponent cleanCacheAlarmComponent,
      SendEmailComponent sendEmailComponent, TracesComponent tracesComponent,
      BaseNavigatorListener baseNavigatorListener) {
    return new FileNavigator(
        activity,
        errorRendererComponent,
        applicationComponent,
        decryptedFileOpenerComponent,
        phoneCallComponent,
        cleanCacheAlarmComponent,
        sendEmailComponent,
        tracesComponent,
        baseNavigatorListener);
  }
}
