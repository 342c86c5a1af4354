package eu.valnobex.presentation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.location.standin.ShadowHostGeocoder;
import com.squareup.picasso.PicassoProvider;

import eu.valnobex.TestKeys;
import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.activity.WizardActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** The host's part of the UI tests: a phone with location granted and known, and waiting for the app's threads. */
public final class UiHost {

    /** The password of the personal key (P12) that {@link #enrol} imports. */
    static final String P12_PASSWORD = "p12-Passw0rd";

    private UiHost() {
    }

    /**
     * Location permission granted (and the install-time ones), a device location and its country,
     * as a user's phone would have them; and Picasso's provider, which the merged manifest of a real
     * build would start.
     */
    static Application phone() {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh process: FileProvider's roots and ButterKnife's click debounce are static, and the
        // previous test's looper, which would have re-enabled clicks, is gone.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The manifest's install-time permissions, which a device grants with the app.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.USE_FINGERPRINT, Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WAKE_LOCK);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location lyon = new Location(LocationManager.GPS_PROVIDER);
        lyon.setLatitude(45.76);
        lyon.setLongitude(4.83);
        lyon.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, lyon);
        Address address = new Address(Locale.FRANCE);
        address.setLatitude(45.76);
        address.setLongitude(4.83);
        address.setCountryCode("FR");
        ShadowHostGeocoder.setKnownAddresses(Collections.singletonList(address));
        return app;
    }

    /** Runs the main looper until {@code done} holds; the app's use cases run on their own threads. */
    public static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A fresh install enrolled as a user would do it: the launcher opens the wizard, sign in, the
     * personal key picked as a .p12 file and opened with its password, then "end". Returns the
     * launcher's MainActivity, resumed again once the wizard has finished, the user connected. The
     * biometrics screen, shown if the device has a fingerprint reader, is left with its switch off.
     */
    static MainActivity enrol(String email, String password) throws Exception {
        return enrol(email, password, false);
    }

    /** As {@link #enrol(String, String)}; on the biometrics screen, if the device offers it, the fingerprint switch is set to {@code fingerprint}. */
    static MainActivity enrol(String email, String password, boolean fingerprint) throws Exception {
        Application app = phone();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        ActivityController<WizardActivity> wizard = wizard(main);
        signIn(wizard.get(), email, password);
        tap(wizard.get(), R.id.ph_fragment_authentication_p12_selection_button_path);
        pickFile(wizard.get(), TestKeys.p12(app.getCacheDir(), email, P12_PASSWORD));
        type(wizard.get(), R.id.ph_fragment_authentication_p12_open_password_edittext_password, P12_PASSWORD);
        tap(wizard.get(), R.id.ph_fragment_authentication_p12_open_password_button_confirm);
        waitUntil(() -> wizard.get().findViewById(R.id.ph_fragment_sign_up_confirmation_end) != null
                || wizard.get().findViewById(R.id.ph_fragment_authentication_biometrics_init_button_finish) != null);
        if (wizard.get().findViewById(R.id.ph_fragment_authentication_biometrics_init_button_finish) != null) {
            if (fingerprint) {
                // A switch toggles itself on a tap: no click listener answers it.
                wizard.get().findViewById(R.id.ph_fragment_authentication_biometrics_init_switch).performClick();
            }
            tap(wizard.get(), R.id.ph_fragment_authentication_biometrics_init_button_finish);
        }
        tap(wizard.get(), R.id.ph_fragment_sign_up_confirmation_end);
        waitUntil(() -> wizard.get().isFinishing());
        // As a device does: the finishing wizard pauses, the launcher comes back, then the wizard stops.
        wizard.pause();
        main.restart().resume();
        wizard.stop().destroy();
        waitUntil(() -> main.get().findViewById(R.id.ph_fragment_file_list_file_list) != null);
        // Connected: the session holds the user and no login dialog asks for the password again.
        assertTrue(PhoenixApplication.app().getApplicationComponent().useCaseRepository().isUserConnected());
        for (Fragment shown : main.get().getSupportFragmentManager().getFragments()) {
            assertFalse(shown instanceof DialogFragment);
        }
        // The wizard's picker and screens are done with: the job starts with no started activity pending.
        forgetStartedActivities(main.get());
        return main.get();
    }

    /** Forgets the activities started so far, so that a test sees what its own step starts. */
    static void forgetStartedActivities(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            shadowOf(activity).getNextStartedActivityForResult();
        }
    }

    /** The wizard that {@code launcher} starts for a device with no account, on its sign-in form; the launcher goes behind it. */
    static ActivityController<WizardActivity> wizard(ActivityController<MainActivity> launcher) {
        waitUntil(() -> shadowOf(launcher.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        ActivityController<WizardActivity> wizard = Robolectric.buildActivity(WizardActivity.class, next).setup();
        launcher.pause().stop();
        waitUntil(() -> wizard.get().findViewById(R.id.ph_fragment_login_button_signin) != null);
        return wizard;
    }

    /** Types the email and password into the wizard's sign-in form and taps "Sign in". */
    static void signIn(WizardActivity wizard, String email, String password) {
        type(wizard, R.id.fragment_wizard_user_info_login_edit_email, email);
        type(wizard, R.id.fragment_wizard_user_info_login_edit_password, password);
        tap(wizard, R.id.ph_fragment_login_button_signin);
    }

    /** Answers the file picker the activity has opened (request 42) with {@code file}, as a documents provider's content Uri. */
    static void pickFile(Activity activity, File file) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(picker != null && picker.requestCode == 42);
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F" + file.getName());
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Waits for the view {@code id}, then types {@code text} into it (an EditText or a view holding one). */
    static void type(Activity activity, int id, String text) {
        waitUntil(() -> activity.findViewById(id) != null);
        View view = activity.findViewById(id);
        EditText edit = view instanceof EditText ? (EditText) view : findEditText(view);
        edit.setText(text);
    }

    /** Waits for the view {@code id} to be shown, then clicks it. */
    static void tap(Activity activity, int id) {
        waitUntil(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
