/*
 * Static helpers used across the presentation layer: fetching the activity-level injection
 * component from a fragment, reading the current locale, hiding or toggling the soft keyboard,
 * finding the visible fragment and shutting the app down. The methods share no state; each works
 * only on the Activity, Context or Fragment passed in.
 */
package eu.valnobex.presentation.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import eu.valnobex.presentation.di.components.ActivityComponent;
import eu.valnobex.presentation.ui.activity.BaseActivity;

import java.util.List;
import java.util.Locale;

public class Utility {

    public static int nullID() {
        return 0;
    }

    /**
     * getActivity returns null when the fragment is not attached, which is reported as a
     * RuntimeException. A host that is not a BaseActivity fails earlier at the cast with
     * ClassCastException.
     */
    public static ActivityComponent retrieveActivityComponent(Fragment fragment) {
        final BaseActivity activity = (BaseActivity) fragment.getActivity();
        if (activity == null) {
            throw new RuntimeException(
                    "This fragment must be created in an Activity that inherit BaseActivity.");
        }
        // A null component means the host activity has not finished setting up its injection
        // graph.
        final ActivityComponent activityComponent = activity.getActivityComponent();
        if (activityComponent == null) {
            throw new RuntimeException(
                    "Fragment related Activity extends BaseActivity but has not been properly initialized.");
        }
        return activityComponent;
    }

    public static Locale getLocale(Context context) {
        Locale locale;
        // On API 24 and later, the first entry of the LocaleList is the user's top preference;
        // older releases expose only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        return locale;
    }

    /**
     * Uses the window token of the activity's content root view, so it works whichever child
     * currently holds focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(activity
                    .findViewById(android.R.id.content).getWindowToken(), 0);
        }
    }

    /**
     * Does nothing when the fragment has no view, that is, before its view is created or after it
     * is destroyed.
     */
    public static void hideKeyboardFromFragment(Context context, Fragment fragment) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = fragment.getView();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getRootView().getWindowToken(), 0);
        }
    }

    public static void toggleKeyboard(Activity activity) {

        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // The guard means nothing happens unless an editor currently has an input connection;
            // when one does, the call flips keyboard visibility.
            if (inputManager.isAcceptingText())
                inputManager.toggleSoftInput(
                        InputMethodManager.SHOW_IMPLICIT,
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    public static Fragment getVisibleFragment(FragmentActivity fragmentActivity) {
        Fragment visibleFragment = null;

        List<Fragment> fragments = fragmentActivity.getSupportFragmentManager().getFragments();
        // The loop does not break, so when several top-level fragments are visible the last one in
        // manager order wins. It returns null when none is visible, and child fragments are not
        // searched.
        for (Fragment item : fragments) {
            if (item != null && item.isVisible()) {
                visibleFragment = item;
            }
        }
        return visibleFragment;
    }

    /**
     * Finishes every app task and removes it from recents, then ends the process.
     */
    public static void quitApplication(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.AppTask> tasks = manager.getAppTasks();
            for (ActivityManager.AppTask task : tasks) {
                task.finishAndRemoveTask();
            }
        }

        // Runs even when no ActivityManager was returned, so the process always exits.
        System.exit(0);
    }
}
