/*
 * Supplies the dependency graph with per-activity bindings. The one BaseActivity held from
 * construction is handed out as Context, Activity and FragmentActivity, and, by cast, as both
 * navigator listener types. Three other bindings take objects the graph builds and expose them
 * under the listener or view interface that consumers ask for. Each method is activity-scoped, so
 * within one activity component every binding yields the same instance.
 */
package eu.valnobex.presentation.di.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import eu.valnobex.phoenix.domain.interactor.StartSession;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.ConnectUserNavigator;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.navigator.listener.WizardNavigatorListener;
import eu.valnobex.presentation.ui.activity.BaseActivity;
import eu.valnobex.presentation.ui.view.ResetAuthenticationDialog;
import eu.valnobex.presentation.ui.view.viewinterface.authentication.ResetAuthenticationView;

@Module
public class ActivityModule {

    /**
     * Every activity-facing binding returns this same object, and nothing reassigns it after
     * construction.
     */
    private final BaseActivity mActivity;

    public ActivityModule(BaseActivity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    Context context() {
        return mActivity;
    }

    @Provides
    @PerActivity
    Activity activity() {
        return mActivity;
    }

    @Provides
    @PerActivity
    FragmentActivity fragmentActivity() {
        return mActivity;
    }

    @Provides
    @PerActivity
    BaseNavigatorListener provideBaseNavigatorListener() {
        // The activity passed to the constructor must implement BaseNavigatorListener, or
        // requesting this binding throws ClassCastException.
        return (BaseNavigatorListener) mActivity;
    }

    @Provides
    @PerActivity
    WizardNavigatorListener provideWizardNavigatorListener() {
        // The same rule holds for WizardNavigatorListener, so one activity object may serve both
        // listener roles.
        return (WizardNavigatorListener) mActivity;
    }

    @Provides
    @PerActivity
    ConnectUserWithPassword.Listener provideConnectUserWithPasswordListener(ConnectUserNavigator connectNavigator) {
        return connectNavigator;
    }

    @Provides
    @PerActivity
    ResetAuthenticationView provideResetAuthenticationView(ResetAuthenticationDialog ResetAuthenticationDialog) {
        return ResetAuthenticationDialog;
    }

    @Provides
    @PerActivity
    StartSession.Listener provideStartSessionListener(LoginComponent loginComponent) {
        return loginComponent;
    }
}
