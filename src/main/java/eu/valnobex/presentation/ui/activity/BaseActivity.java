/*
 * Sets up each activity in this hierarchy the same way: onCreate first builds a per-activity
 * Dagger component from the application component and a module wrapping this activity, then runs
 * the platform onCreate, marks the window secure and picks an orientation from the screen size.
 * Subclasses read that component through getActivityComponent to inject themselves, and may store
 * their navigator in the shared mBaseNavigator field. The two static orientation helpers take any
 * Activity, so they can be called outside this hierarchy.
 */
package eu.valnobex.presentation.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import eu.valnobex.presentation.PhoenixApplication;
import eu.valnobex.presentation.di.components.ActivityComponent;
import eu.valnobex.presentation.di.components.ApplicationComponent;
import eu.valnobex.presentation.di.components.DaggerActivityComponent;
import eu.valnobex.presentation.di.modules.ActivityModule;
import eu.valnobex.presentation.navigator.BaseNavigator;
import eu.valnobex.presentation.ui.utils.DimensionUtils;

public abstract class BaseActivity extends AppCompatActivity {

    private ActivityComponent mActivityComponent;
    /**
     * Package-visible so subclasses in this package can assign their own navigator here; nothing
     * in this class reads it.
     */
    BaseNavigator mBaseNavigator;

    public static void setupOrientation(Activity activity) {
        // Free orientation on tablets, portrait only on small screens
        if (DimensionUtils.isTablet(activity)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Unlike setupOrientation, phones keep whatever orientation was already requested, so the
     * portrait lock set in onCreate stays in force.
     */
    public static void setupReaderOrientation(Activity activity) {
        // Enable reader orientation for tablet only
        if (DimensionUtils.isTablet(activity)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Built before super.onCreate so that anything the platform runs inside onCreate, such as
        // restoring fragments, already finds a component.
        initializeInjector();

        super.onCreate(savedInstanceState);

        // Force secure mode on all activities
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Force Phone-like orientation on small screens
        BaseActivity.setupOrientation(this);
    }

    @SuppressWarnings("WeakerAccess")
    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    /**
     * Removes action bar shadow of toolbar configured in layout file.
     * This can be used when disabling flat overlay mode would create an unwanted top padding effect.
     */
    void setNoActionBarShadow() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
            // Also shows the Up affordance, so callers get both effects together.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private ApplicationComponent getApplicationComponent() {
        return PhoenixApplication.app().getApplicationComponent();
    }

    private ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    private void initializeInjector() {
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

}
