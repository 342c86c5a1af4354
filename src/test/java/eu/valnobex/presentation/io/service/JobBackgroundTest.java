/*
 * Drives the app's background work the way the system would, starting from the application's own
 * start-up. Start-up installs Settings.json, arms the clean-cache alarm and configures ACRA; the
 * tests then fire alarms, send boot broadcasts and idle the main looper. Clean-cache work is
 * enqueued through JobIntentService, which Robolectric's JobScheduler only records.
 * runCleanCacheJob therefore hands that work to CleanCacheIntentService by hand. State shared
 * across steps includes the alarm shadow, JobIntentService's static enqueuer map (cleared before
 * each test) and, in one test, the RxJava computation scheduler hook (restored at its end).
 */
package eu.valnobex.presentation.io.service;

import static eu.valnobex.presentation.UiHost.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.PhoenixApplication;
import eu.valnobex.presentation.io.receiver.CleanCacheAlarmReceiver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.acra.ACRA;
import org.acra.ErrorReporter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

/** Background jobs as the system drives them: start-up, the cache alarm, boot, the countdown notification. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "eu.valnobex.presentation") // the app's alarms then read Robolectric's clock
public class JobBackgroundTest {

    /**
     * The application Robolectric created for this test; its onCreate has already run when the
     * fields are read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow records alarms instead of scheduling them, so tests can inspect the next one and
     * fire it themselves.
     */
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    /** JobIntentService keeps each service's JobScheduler in a static map: a fresh device per test. */
    @Before
    public void forgetThePreviousTestsJobScheduler() {
        // Robolectric builds a new JobScheduler for each test; an enqueuer cached from an earlier
        // test would keep the old one, and getPendingJob(1) would then find nothing.
        ReflectionHelpers.<Map<?, ?>>getStaticField(JobIntentService.class, "sClassWorkEnqueuer").clear();
    }

    @Test
    public void startUpInstallsTheSettingsArmsTheAlarmAndFollowsTheCrashReportPolicy() throws Exception {
        File settings = new File(app.getApplicationInfo().dataDir, "Settings.json");
        // The \A delimiter makes the whole raw resource a single token, so next() returns the
        // entire file.
        String shipped = new Scanner(app.getResources().openRawResource(R.raw.settings), "UTF-8").useDelimiter("\\A").next();
        // Equal content shows start-up copied the shipped settings into the data directory when
        // none was there.
        assertEquals(shipped, new String(Files.readAllBytes(settings.toPath()), StandardCharsets.UTF_8));

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.interval);
        // Robolectric's clock does not move unless the looper is idled for a time, so now() still
        // equals the start-up instant and the alarm is exactly one minute later.
        assertEquals(now() + 60 * 1000, alarm.triggerAtTime);
        assertEquals(CleanCacheAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // The shipped policy says reportCrash false: ACRA is installed, yet a crash mails nothing.
        acraConfiguredByTheApp();
        installMailApp();
        // A silent exception is reported without crashing the test; no started activity means no
        // mail intent was sent.
        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("crash"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A device whose policy (Settings.json already there) turns crash reports on. */
    public static class ReportingDevice extends PhoenixApplication {
        @Override
        public void onCreate() {
            // The policy is written before super.onCreate, so start-up finds a file already in
            // place rather than installing the shipped one.
            try (FileWriter policy = new FileWriter(new File(getApplicationInfo().dataDir, "Settings.json"))) {
                policy.write("{\"supportSettings\": {\"email\": \"help@valnobex.example\", \"reportCrash\": true}}");
            } catch (IOException e) {
                // onCreate cannot throw checked exceptions, so a write failure is rethrown
                // unchecked and fails the test at start-up.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    @Config(application = ReportingDevice.class)
    public void aPolicyOnTheDeviceIsKeptAndCrashesGoByMailToItsSupportAddress() throws Exception {
        acraConfiguredByTheApp();
        installMailApp();
        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("crash"));
        Intent mail = shadowOf(app).getNextStartedActivity();
        // The recipient comes from the device's policy, not from the shipped settings.
        assertArrayEquals(new String[] {"help@valnobex.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The mail app reads the attached report through ACRA's provider, declared in the manifest.
        Uri report = mail.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        // The provider resolving by authority shows the attachment URI is served by a provider the
        // app declares.
        assertNotNull(app.getPackageManager().resolveContentProvider(report.getAuthority(), 0));
    }

    @Test
    public void theAlarmWipesTheDecryptedCopies() throws Exception {
        File copy = decryptedCopy();
        // Moving the clock one minute forward brings it to the alarm's trigger time set at
        // start-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime <= now());
        // fireAlarm sends the alarm's PendingIntent; idling delivers it to
        // CleanCacheAlarmReceiver, which enqueues the clean-cache job.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        runCleanCacheJob();
        waitUntil(() -> !copy.exists());
        // As written, a successful wipe stops the repeating alarm.
        waitUntil(() -> alarms.peekNextScheduledAlarm() == null);
    }

    @Test
    public void bootReArmsTheAlarmOnlyWhenItIsNotSet() {
        long armed = alarms.peekNextScheduledAlarm().triggerAtTime;
        boot();
        // The trigger time is unchanged, so a boot broadcast while the alarm exists does not
        // re-arm it.
        assertEquals(armed, alarms.peekNextScheduledAlarm().triggerAtTime);

        // Once the alarm and its PendingIntent are gone (as a reboot leaves them), boot re-arms it.
        PendingIntent pending = PendingIntent.getBroadcast(app, 0, new Intent(app, CleanCacheAlarmReceiver.class), PendingIntent.FLAG_NO_CREATE);
        app.getSystemService(AlarmManager.class).cancel(pending);
        pending.cancel();
        boot();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The boot receiver reads java.util.Calendar, the JVM's own clock.
        assertEquals(System.currentTimeMillis() + CleanCacheIntentService.SERVICE_TIME_LEFT_REPEAT, alarm.triggerAtTime, 1000);
        assertEquals(CleanCacheIntentService.SERVICE_TIME_LEFT_REPEAT, alarm.interval);
    }

    @Test
    public void clearNowWipesTheCacheAndRemovesTheCountdown() throws Exception {
        File copy = decryptedCopy();
        // A bare Activity is enough here: it only serves as the context the component is started
        // with.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // What DecryptedFileOpenerComponent does once another app opens the decrypted file.
        PhoenixApplication.app().getApplicationComponent().cleanCacheAlarmComponent()
                .startNotifiedCleaningCacheService(main, "report.docx");

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The countdown notification is looked up by id 2080, the same id both notification tests
        // check.
        Notification countdown = shadowOf(notifications).getNotification(2080);
        // The channel must have been created for the notification to be posted on it.
        assertNotNull(notifications.getNotificationChannel(countdown.getChannelId()));
        // The ongoing flag keeps the countdown from being swiped away.
        assertTrue((countdown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue(shadowOf(countdown).getContentText().toString().contains("report.docx"));
        Notification.Action clearNow = countdown.actions[0];
        assertEquals(app.getString(R.string.file_notification_clear_now), clearNow.title.toString());

        // send() fires the Clear now action as a tap would; idling the main looper delivers it.
        clearNow.actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(2080));
        runCleanCacheJob();
        waitUntil(() -> !copy.exists());
    }

    @Test
    public void theCountdownEndsWithItsNotificationAfterFifteenMinutes() {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now gets the TestScheduler, so the app's
        // timer runs on virtual time that moves only when advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            Activity main = Robolectric.buildActivity(Activity.class).setup().get();
            PhoenixApplication.app().getApplicationComponent().cleanCacheAlarmComponent()
                    .startNotifiedCleaningCacheService(main, "report.docx");
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            // A minute at a time, as the timer starts on the app's own thread.
            waitUntil(() -> {
                // Each step advances one virtual minute and idles the main looper. The
                // notification is expected gone after about fifteen steps.
                clock.advanceTimeBy(1, TimeUnit.MINUTES);
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(notifications).getNotification(2080) == null;
            });
        } finally {
            // Restored in finally so that later tests get the real computation scheduler even if
            // this one fails.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** ACRA's state is static: wait until this start-up has set up its own reporter. */
    private static void acraConfiguredByTheApp() {
        ErrorReporter before = ACRA.getErrorReporter();
        // The reporter object changes once this start-up's configuration replaces the previous
        // test's static one.
        waitUntil(() -> ACRA.getErrorReporter() != before);
    }

    /** The wall clock as the app reads it (Robolectric's). */
    private static long now() {
        // ShadowSystem gives Robolectric's clock, which the instrumented app classes read too,
        // unlike System.currentTimeMillis in this test class.
        return ShadowSystem.currentTimeMillis();
    }

    private File decryptedCopy() throws IOException {
        // A plain file in the cache directory stands for a decrypted copy; the tests wait for the
        // clean-cache job to delete it.
        File copy = new File(app.getCacheDir(), "report.docx");
        Files.write(copy.toPath(), "plain text".getBytes(StandardCharsets.UTF_8));
        return copy;
    }

    private void boot() {
        // The broadcast reaches receivers registered for boot; idling the main looper runs them
        // before the caller checks the alarm.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A mail app on the device, as ACRA's mail sender needs one. */
    private void installMailApp() throws Exception {
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        // Two filters are needed: SENDTO with a mailto scheme, and SEND_MULTIPLE with
        // message/rfc822. Both carry the DEFAULT category, which implicit activity intents require
        // to resolve.
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addDataScheme("mailto");
        sendTo.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, sendTo);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND_MULTIPLE, "message/rfc822");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, send);
    }

    /**
     * The system's part: the JobIntentService work the receivers enqueued (Robolectric's JobScheduler
     * only records it) is handed to the service.
     */
    private void runCleanCacheJob() {
        // Id 1 is where the enqueued clean-cache work is expected; if nothing is pending, job is
        // null and the next line fails.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(1);
        assertEquals(CleanCacheIntentService.class.getName(), job.getService().getClassName());
        // create() runs the service's onCreate. onHandleWork is then called directly on the test
        // thread, standing in for the JobScheduler dispatch.
        CleanCacheIntentService service = Robolectric.buildService(CleanCacheIntentService.class).create().get();
        service.onHandleWork(new Intent(app, CleanCacheIntentService.class));
    }
}
