/*
 * Robolectric tests of locking and unlocking an enrolled session. The session is locked by a
 * disconnect, a screen-off broadcast or a background timeout, and unlocked through the password or
 * fingerprint login dialogs. The tests also cover password-expired and device-deleted answers.
 * lockAndLaunch disconnects through the use case and relaunches MainActivity from the launcher
 * intent, and loginDialog waits for the DialogFragment shown under the tag "password" or
 * "biometrics". connected() reads the state through the use-case repository. background and
 * foreground replay the system's lifecycle calls and drain the main looper.
 */
package eu.valnobex.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.presentation.navigator.ConnectUserNavigator;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.activity.WizardActivity;
import eu.valnobex.presentation.ui.view.PhoenixEditTextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Locking and unlocking the session of an enrolled account. */
@RunWith(RobolectricTestRunner.class)
public class JobLockTest {

    private static final String EMAIL = "alice@example.com";
    private static final String PASSWORD = "account-Passw0rd";

    @Test
    public void passwordUnlocksTheLockedSessionAndTheWaitingListLoads() throws Exception {
        // The password test uses a normal enrolment.
        UiHost.enrol(EMAIL, PASSWORD);
        MainActivity main = lockAndLaunch();
        DialogFragment password = loginDialog(main, "password");
        // A wrong password must show the bad-password error inside the dialog, keep the dialog
        // open and leave the session locked.
        submit(password, "not-" + PASSWORD);
        UiHost.waitUntil(() -> hasText(password.getDialog().getWindow().getDecorView(),
                main.getString(R.string.error_message_authentification_bad_password)));
        assertTrue(password.getDialog().isShowing());
        assertFalse(connected());

        // The dialog returned is the latest one right after the confirm tap, taken as this
        // submission's progress dialog.
        Dialog passwordProgress = submit(password, PASSWORD);
        // The dialog closes, and the file list's load that waited for the login runs and ends.
        UiHost.waitUntil(() -> password.getDialog() == null && ShadowDialog.getLatestDialog() != passwordProgress
                && ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(connected());
    }

    @Test
    public void fingerprintUnlocksAfterFingerprintSetUpInTheWizard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants fingerprint permission and reports hardware with one enrolled finger, so the lock
        // screen can offer biometrics.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager reader = Shadow.extract(app.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        // Enrols through the overload with true, after which the lock screen shows the
        // "biometrics" dialog.
        UiHost.enrol(EMAIL, PASSWORD, true);

        MainActivity main = lockAndLaunch();
        loginDialog(main, "biometrics");
        // The finger is laid on the reader once the app has asked for it.
        AtomicBoolean touched = new AtomicBoolean();
        // touch() keeps trying until the app has started an authentication, then succeeds once.
        UiHost.waitUntil(() -> touched.get() || touch(reader, touched));
        UiHost.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("biometrics") == null && connected());

        // "Password" on the fingerprint dialog switches to the password dialog.
        MainActivity next = lockAndLaunch();
        // The biometrics dialog's password button must respond to the tap.
        assertTrue(loginDialog(next, "biometrics").getDialog().findViewById(R.id.fragment_dialog_biometrics_button_password).performClick());
        DialogFragment password = loginDialog(next, "password");
        assertTrue(hasText(password.getDialog().getWindow().getDecorView(), next.getString(R.string.authentication_password_subtitle)));
    }

    @Test
    public void expiredPasswordOpensThePortalPageThenAsksForThePasswordAgain() throws Exception {
        UiHost.enrol(EMAIL, PASSWORD);
        MainActivity main = lockAndLaunch();
        DialogFragment password = loginDialog(main, "password");
        // The stand-in server never answers UserPasswordExpired: the navigator hears it as the connect use case tells it.
        navigator(main).onPasswordExpired(EMAIL);
        // The alert must show the password-expired message, and its positive button is tapped.
        answer(main, R.string.error_message_password_expired);

        // The VIEW intent opens the portal page with the account's e-mail URL-encoded as a query
        // parameter.
        assertEquals("https://portal.valnobex.example/account/password/expired?email=alice%40example.com",
                started(intent -> Intent.ACTION_VIEW.equals(intent.getAction())).getDataString());
        // The password dialog closes, then a password dialog is shown again.
        UiHost.waitUntil(() -> password.getDialog() == null);
        loginDialog(main, "password");
    }

    @Test
    public void forcedResetOnAServerVerdictForgetsTheAccountAndOpensTheWizard() throws Exception {
        UiHost.enrol(EMAIL, PASSWORD);
        MainActivity main = lockAndLaunch();
        loginDialog(main, "password");
        // No verdict from the stand-in server: the navigator hears it from a use case's thread, as the connect use case tells it.
        Thread connect = new Thread(navigator(main)::onDeviceDeletedFromSDMC);
        // The call runs on another thread and is joined, so the navigator has to bring its UI work
        // onto the main thread itself.
        connect.start();
        connect.join();
        answer(main, R.string.error_message_device_deleted);

        // The wizard is started, and the local account login is cleared.
        started(intent -> intent.getComponent() != null && WizardActivity.class.getName().equals(intent.getComponent().getClassName()));
        assertTrue(PhoenixApplication.app().getApplicationComponent().useCaseRepository().getLocalAccountLogin().isEmpty());
    }

    @Test
    public void screenOffLocksTheSessionAndTheNextResumeAsksForThePassword() throws Exception {
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        // The screen-off broadcast alone must disconnect the session.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        UiHost.waitUntil(() -> !connected());

        // The next return to the foreground must ask for the password.
        background(main);
        foreground(main);
        loginDialog(main, "password");
    }

    @Test
    public void backgroundTimeoutLocksTheSessionUnlessTheAppComesBackBefore() throws Exception {
        MainActivity main = UiHost.enrol(EMAIL, PASSWORD);
        // The test assumes the app's background lock delay is five minutes.
        Duration timeout = Duration.ofMinutes(5);

        background(main);
        // The clock is only moved on once the timer is scheduled, otherwise idleFor would run
        // nothing.
        waitForTimer(timeout);
        // Moving the looper's clock on by the timeout fires the lock timer.
        shadowOf(Looper.getMainLooper()).idleFor(timeout);
        UiHost.waitUntil(() -> !connected());
        foreground(main);
        submit(loginDialog(main, "password"), PASSWORD);
        UiHost.waitUntil(JobLockTest::connected);

        // Back before the timeout: the foreground broadcast cancels the timer.
        background(main);
        waitForTimer(timeout);
        foreground(main);
        // The same span passing after the return must not lock the session, since the timer was
        // cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(timeout);
        assertTrue(connected());
    }

    private static boolean touch(ShadowFingerprintManager reader, AtomicBoolean touched) {
        try {
            // The shadow throws IllegalStateException while no authentication is pending. The
            // false returned in that case makes the wait poll again.
            reader.authenticationSucceeds();
            touched.set(true);
        } catch (IllegalStateException notAskedYet) {
            // no authentication pending yet
        }
        return touched.get();
    }

    /** The activity's navigator of the connect use case's answers. */
    private static ConnectUserNavigator navigator(MainActivity main) throws ReflectiveOperationException {
        // The navigator is read through the activity component's private provider field, by
        // reflection.
        Field provider = main.getActivityComponent().getClass().getDeclaredField("connectUserNavigatorProvider");
        provider.setAccessible(true);
        return (ConnectUserNavigator) ((Provider<?>) provider.get(main.getActivityComponent())).get();
    }

    /** Waits for the alert saying {@code message} and taps its button. */
    private static void answer(MainActivity main, int message) {
        // Waits until the latest dialog is a showing AlertDialog.
        UiHost.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // The alert must contain the expected text before its positive button is tapped.
        assertTrue(hasText(alert.getWindow().getDecorView(), main.getString(message)));
        assertTrue(alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
    }

    /** Waits for an activity start that {@code wanted} matches, skipping the earlier ones. */
    private static Intent started(Predicate<Intent> wanted) {
        AtomicReference<Intent> found = new AtomicReference<>();
        UiHost.waitUntil(() -> {
            // Drains the application's started activities. A non-match resets found to null and is
            // consumed. The loop stops at the first match.
            for (Intent next; found.get() == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found.set(wanted.test(next) ? next : null);
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** The session locked by a disconnect, then the app started again from the launcher. */
    private static MainActivity lockAndLaunch() {
        // Subscribing does not wait for the disconnect. The next line polls until the session is
        // locked.
        PhoenixApplication.app().getApplicationComponent().disconnectUser().makeCompletable().subscribe();
        UiHost.waitUntil(() -> !connected());
        // Relaunches from the launcher intent.
        return launch();
    }

    /** The system's calls when the activity leaves the screen, and when it comes back. */
    private static void background(Activity activity) {
        // Pause, then stop, as when the screen is left.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void foreground(Activity activity) {
        // Restart, start, then resume, in the system's order for a return.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs the full create-to-visible lifecycle on the launch intent.
        return Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().get();
    }

    private static boolean connected() {
        try {
            return PhoenixApplication.app().getApplicationComponent().useCaseRepository().isUserConnected();
        } catch (BaseException e) {
            // A repository failure fails the test instead of counting as disconnected.
            throw new AssertionError(e);
        }
    }

    /** Waits for the login dialog shown under {@code tag} and returns it. */
    private static DialogFragment loginDialog(MainActivity activity, String tag) {
        UiHost.waitUntil(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // The fragment must exist, have a dialog and be showing. A dismissed fragment keeps
            // waiting.
            return shown instanceof DialogFragment && ((DialogFragment) shown).getDialog() != null
                    && ((DialogFragment) shown).getDialog().isShowing();
        });
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Types {@code text} as the password and confirms; returns the progress dialog the confirmation shows. */
    private static Dialog submit(DialogFragment password, String text) {
        Dialog dialog = password.getDialog();
        ((PhoenixEditTextView) dialog.findViewById(R.id.ph_fragment_dialog_p12_password_edittext_password)).setText(text);
        assertTrue(dialog.findViewById(R.id.ph_fragment_dialog_p12_password_button_confirm).performClick());
        // Taken right after the tap, so this is the progress dialog only if the app shows it
        // synchronously.
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the app's background timer is due at least {@code timeout} (less a minute) from now. */
    private static void waitForTimer(Duration timeout) {
        // With a 5 minute timeout, this waits for a task due more than 240,000 ms from now. The
        // minute of slack absorbs time already spent.
        UiHost.waitUntil(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                > SystemClock.uptimeMillis() + timeout.toMillis() - 60_000);
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares characters only, so spans in the view's text do not matter.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
