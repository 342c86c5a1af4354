/*
 * Robolectric tests that drive the settings screens the way a user would. Each test enrols an
 * account through UiHost.enrol, then opens Settings from the drawer with openSettings and taps
 * preference rows with click. It then checks what follows: dialogs, started intents, files on
 * disk, toasts or the stored biometry state. Because the app's use cases run on their own threads,
 * every check that depends on them polls through UiHost.waitUntil. fingerprintReader must run
 * before enrol so that the reader already exists when the app first looks for it.
 */
package eu.valnobex.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;
import android.app.ProgressDialog;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.model.BiometryInfo;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.activity.WizardActivity;
import eu.valnobex.presentation.ui.view.PhoenixEditTextView;
import eu.valnobex.presentation.ui.fragment.main.SettingsFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** The settings jobs, each from the launcher through an enrolled account and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class JobSettingsTest {

    /**
     * The account's sign-in email; the settings test expects it back as the email preference's
     * summary.
     */
    private static final String EMAIL = "alice@example.com";
    /**
     * The account password, used both to sign in and to confirm turning on fingerprint unlock.
     */
    private static final String PASSWORD = "account-Passw0rd";

    /**
     * Checks the static entries of the settings screen and checks that each developer entry opens
     * its own kind of dialog.
     */
    @Test
    public void settingsShowAccountVersionSwitchesAndDeveloperEntries() throws Exception {
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        SettingsFragment settings = openSettings(main);
        // The email summary is filled in after the screen is shown, so it is polled for rather
        // than read at once.
        UiHost.waitUntil(() -> EMAIL.equals(pref(settings, R.string.settings_preference_email_key).getSummary()));
        assertEquals("1.0.0", pref(settings, R.string.settings_preference_version_key).getSummary());
        assertTrue(pref(settings, R.string.settings_preference_biometry_key) instanceof SwitchPreferenceCompat);
        assertTrue(pref(settings, R.string.settings_preference_tracing_key) instanceof SwitchPreferenceCompat);

        click(settings, R.string.settings_preference_developer_show_progress_bar_key);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so that the latest dialog read next is the one the alert entry opens, not this
        // progress dialog.
        ShadowDialog.getLatestDialog().dismiss();
        click(settings, R.string.settings_preference_developer_show_alert_dialog_key);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof AlertDialog && alert.isShowing());
    }

    /**
     * Turns fingerprint unlock on, locks the session, unlocks it with the finger, then turns
     * fingerprint unlock off.
     */
    @Test
    public void fingerprintUnlockTurnedOnThenOff() throws Exception {
        // Made before enrol, with one finger enrolled, so the app offers fingerprint unlock.
        ShadowFingerprintManager fingerprint = fingerprintReader(1);
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        SettingsFragment settings = openSettings(main);
        // The biometry switch is only waited for, not assumed, because its visibility is settled
        // after the screen opens.
        UiHost.waitUntil(() -> pref(settings, R.string.settings_preference_biometry_key).isVisible());
        click(settings, R.string.settings_preference_biometry_key);
        DialogFragment password = dialog(main, "biometricsPassword");
        ((PhoenixEditTextView) password.getDialog().findViewById(R.id.ph_fragment_dialog_p12_password_edittext_password)).setText(PASSWORD);
        password.getDialog().findViewById(R.id.ph_fragment_dialog_p12_password_button_confirm).performClick();
        // Done only when the password dialog has gone and the stored biometry info reports both
        // the switch on and a saved password.
        UiHost.waitUntil(() -> password.getDialog() == null && biometry().isBiometryEnabled() && biometry().hasBiometryPassword());
        assertTrue(((SwitchPreferenceCompat) pref(settings, R.string.settings_preference_biometry_key)).isChecked());

        // The screen turns off, which locks the session: the next start unlocks with the finger.
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Polls the session until the screen-off broadcast has disconnected the user.
        UiHost.waitUntil(() -> !PhoenixApplication.app().getApplicationComponent().isUserConnected().blockingGet());
        MainActivity next = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        // A new launch on a locked session opens the "biometrics" dialog fragment; only its
        // appearance is waited for here.
        dialog(next, "biometrics");
        boolean[] touched = {false};
        // The latch keeps a successful touch from being repeated. waitUntil evaluates the supplier
        // once more in its final assertion, and a second touch could find no listener and return
        // false.
        UiHost.waitUntil(() -> touched[0] || (touched[0] = touch(fingerprint)));
        // Unlocked means the biometrics dialog is gone and the file list is on screen.
        UiHost.waitUntil(() -> next.getSupportFragmentManager().findFragmentByTag("biometrics") == null
                && next.findViewById(R.id.ph_fragment_file_list_file_list) != null);

        SettingsFragment again = openSettings(next);
        UiHost.waitUntil(() -> ((SwitchPreferenceCompat) pref(again, R.string.settings_preference_biometry_key)).isChecked());
        // A tap on a checked switch turns biometry off with no password dialog; the stored info is
        // polled until it reports it off.
        click(again, R.string.settings_preference_biometry_key);
        UiHost.waitUntil(() -> !biometry().isBiometryEnabled());
    }

    @Test
    public void fingerprintUnlockWithNoFingerEnrolledPointsToSecuritySettings() throws Exception {
        // A reader with zero enrolled fingers: the app must refuse to turn the switch on.
        fingerprintReader(0);
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        SettingsFragment settings = openSettings(main);
        UiHost.waitUntil(() -> pref(settings, R.string.settings_preference_biometry_key).isVisible());
        click(settings, R.string.settings_preference_biometry_key);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.authentication_p12_init_biometrics_no_fingerprints),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The switch stays off while the explanation is shown.
        assertFalse(((SwitchPreferenceCompat) pref(settings, R.string.settings_preference_biometry_key)).isChecked());
        // Cleared so that the only activity seen after the button press is the one it starts.
        UiHost.forgetStartedActivities(main);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void changePasswordOpensThePortalPage() throws Exception {
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        SettingsFragment settings = openSettings(main);
        // Clears pending started activities, so the intent read below is the one the password
        // entry starts.
        UiHost.forgetStartedActivities(main);
        click(settings, R.string.settings_preference_password_key);
        UiHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The account email is percent-encoded in the page's query, so '@' becomes %40.
        assertEquals("https://portal.valnobex.example/account/password/change?email=alice%40example.com", browser.getDataString());
    }

    @Test
    public void resetAuthenticationForgetsTheAccountAndGoesBackToTheWizard() throws Exception {
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        // Both paths exist once enrol has finished; the test checks that the reset removes both.
        File users = new File(main.getApplicationInfo().dataDir, "Users");
        File p12 = new File(main.getFilesDir(), "auth/local_user.p12");
        assertTrue(users.isDirectory() && p12.isFile());
        SettingsFragment settings = openSettings(main);
        UiHost.forgetStartedActivities(main);
        click(settings, R.string.settings_preference_reset_session_key);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reset ends by finishing the activity, which also marks that the files have already
        // been removed.
        UiHost.waitUntil(main::isFinishing);
        assertFalse(users.exists() || p12.exists());

        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // A fresh MainActivity with no account left starts the wizard, just as a first install
        // does.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        UiHost.waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(WizardActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAllDataWipesTheFoldersThenClearsTheAppData() throws Exception {
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        File users = new File(main.getApplicationInfo().dataDir, "Users");
        SettingsFragment settings = openSettings(main);
        // Confirmed through the alert's positive button; the wipe then ends by clearing the app's
        // data through ActivityManager.
        click(settings, R.string.settings_preference_delete_data_key);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowActivityManager activityManager = shadowOf(main.getSystemService(ActivityManager.class));
        // Robolectric's ActivityManager shadow records the clear request, and the test polls for
        // that record.
        UiHost.waitUntil(activityManager::isApplicationUserDataCleared);
        assertFalse(users.exists());
    }

    /**
     * Tracing is toggled from the wizard before enrolment, then from settings. Contacting support
     * turns tracing off and sends the log by mail.
     */
    @Test
    public void tracingFromTheWizardHeaderAndSettingsThenTheLogSentToSupport() throws Exception {
        // Sets up the phone directly because no enrol has run yet; the later enrol calls it again
        // and starts a new launcher.
        UiHost.phone();
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class, launcher()).setup();
        WizardActivity wizard = UiHost.wizard(launcher).get();
        // Each long click on the login header flips tracing, so two clicks show the enable toast
        // and then the disable toast.
        assertTrue(wizard.findViewById(R.id.ph_fragment_login_header).performLongClick());
        assertEquals(wizard.getString(R.string.send_to_SDS_enable), ShadowToast.getTextOfLatestToast());
        assertTrue(wizard.findViewById(R.id.ph_fragment_login_header).performLongClick());
        assertEquals(wizard.getString(R.string.send_to_SDS_disable), ShadowToast.getTextOfLatestToast());

        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        SettingsFragment settings = openSettings(main);
        click(settings, R.string.settings_preference_tracing_key);
        assertEquals(main.getString(R.string.send_to_SDS_enable), ShadowToast.getTextOfLatestToast());
        UiHost.forgetStartedActivities(main);
        click(settings, R.string.settings_preference_contact_support_key);
        // Contacting support turns tracing off itself, as both the toast and the unchecked switch
        // show.
        assertEquals(main.getString(R.string.send_to_SDS_disable), ShadowToast.getTextOfLatestToast());
        assertFalse(((SwitchPreferenceCompat) pref(settings, R.string.settings_preference_tracing_key)).isChecked());
        UiHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The started activity is a chooser, and the ACTION_SEND intent it offers is carried in
        // EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("support@valnobex.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri log = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The log is shared through the app's own content provider, whose authority is the one
        // named in resources.
        assertEquals(main.getString(R.string.sds_provider_id), log.getAuthority());
        // The log file lives in the external cache directory under the Uri's last path segment,
        // and it must hold content.
        assertTrue(new File(main.getExternalCacheDir(), log.getLastPathSegment()).length() > 0);
    }

    @Test
    public void aboutShowsThePageOfTheDeviceLanguage() throws Exception {
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        NavigationView drawer = main.findViewById(R.id.ph_activity_main_navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.ph_menu_drawer_about, 0);
        UiHost.waitUntil(() -> main.findViewById(R.id.fragment_about_web) != null
                && "file:///android_asset/About_EN.html".equals(shadowOf((WebView) main.findViewById(R.id.fragment_about_web)).getLastLoadedUrl()));

        // Switching to a French configuration. Leaving for the file list removes the about
        // fragment, so the next visit builds it anew and picks the page for the new language.
        RuntimeEnvironment.setQualifiers("fr-rFR");
        drawer.getMenu().performIdentifierAction(R.id.ph_menu_drawer_file_list, 0);
        UiHost.waitUntil(() -> main.findViewById(R.id.fragment_about_web) == null);
        drawer.getMenu().performIdentifierAction(R.id.ph_menu_drawer_about, 0);
        UiHost.waitUntil(() -> main.findViewById(R.id.fragment_about_web) != null
                && "file:///android_asset/About_FR.html".equals(shadowOf((WebView) main.findViewById(R.id.fragment_about_web)).getLastLoadedUrl()));
    }

    /** A phone with a fingerprint reader holding {@code fingers} enrolled fingers. */
    static ShadowFingerprintManager fingerprintReader(int fingers) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // Robolectric's shadow of the system fingerprint service, through which the test sets the
        // hardware and the fingers.
        ShadowFingerprintManager fingerprint = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        // With 0 fingers the reader is present but has no enrolled fingerprint.
        fingerprint.setDefaultFingerprints(fingers);
        return fingerprint;
    }

    /** The finger laid on the reader; false while no app is listening to it yet. */
    static boolean touch(ShadowFingerprintManager fingerprint) {
        try {
            // The shadow throws IllegalStateException while no authentication is pending, so the
            // catch turns "not listening yet" into false and waitUntil tries again.
            fingerprint.authenticationSucceeds();
            return true;
        } catch (IllegalStateException noRequestYet) {
            return false;
        }
    }

    static BiometryInfo biometry() {
        // Blocks the test thread until the app's biometry query has produced its value.
        return PhoenixApplication.app().getApplicationComponent().queryBiometryInfo().makeSingle().blockingGet();
    }

    static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        // The same launch intent a home screen would use, which is also the one enrol starts from.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Waits for the dialog fragment {@code tag} to be shown over {@code activity}. */
    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Both checks are needed: the fragment is added before its Dialog exists, and callers use
        // getDialog() straight away.
        UiHost.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The drawer's "Settings" item, as the user taps it. */
    static SettingsFragment openSettings(MainActivity main) {
        NavigationView drawer = main.findViewById(R.id.ph_activity_main_navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.ph_menu_drawer_settings, 0);
        // Waits for the fragment to be resumed so that its preference list is built before a test
        // reads or clicks it.
        UiHost.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(SettingsFragment.TAG) != null
                && main.getSupportFragmentManager().findFragmentByTag(SettingsFragment.TAG).isResumed());
        return (SettingsFragment) main.getSupportFragmentManager().findFragmentByTag(SettingsFragment.TAG);
    }

    static Preference pref(SettingsFragment settings, int key) {
        // Preference keys are string resources, so the resource id is turned into the key string
        // first.
        return settings.findPreference(settings.getString(key));
    }

    /** Scrolls the settings list to the preference and taps its row. */
    static void click(SettingsFragment settings, int key) {
        RecyclerView list = settings.getListView();
        // The preference adapter maps a key to its row position.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter())
                .getPreferenceAdapterPosition(settings.getString(key));
        // RecyclerView binds only rows near the screen, so a row further down has no view holder
        // until the list is scrolled to it.
        list.scrollToPosition(position);
        UiHost.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
        // Runs the work the click posted, so the dialogs, toasts and intents it produces can be
        // checked at once.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
