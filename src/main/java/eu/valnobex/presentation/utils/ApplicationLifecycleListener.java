package eu.valnobex.presentation.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the application as a whole comes to the foreground (its first activity
 * starts) and goes to the background (its last started activity stops).
 */
public class ApplicationLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Listener of the application's foreground / background changes.
     */
    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static ApplicationLifecycleListener sInstance;

    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Number of activities between onStart and onStop. A change of configuration stops the old
     * activity only after the new one has started, so the count does not fall to 0 then.
     */
    private int mStartedActivities = 0;

    /**
     * Registers the single instance on the application. Call it once, from Application.onCreate.
     */
    public static void init(Application application) {
        sInstance = new ApplicationLifecycleListener();
        application.registerActivityLifecycleCallbacks(sInstance);
    }

    /**
     * Null until init has run.
     */
    public static ApplicationLifecycleListener get() {
        return sInstance;
    }

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedActivities++;
        if (mStartedActivities == 1) {
            for (Listener listener : mListeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedActivities--;
        if (mStartedActivities == 0) {
            for (Listener listener : mListeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
