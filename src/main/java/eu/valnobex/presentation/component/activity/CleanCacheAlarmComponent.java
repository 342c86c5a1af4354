/*
 * Schedules a repeating broadcast to CleanCacheAlarmReceiver through AlarmManager and, when a file
 * is tied to the clean-up, shows an ongoing notification counting down the minutes left.
 * startDefaultCleaningCacheService arms the alarm only when none is registered, while
 * startNotifiedCleaningCacheService cancels any existing alarm, re-arms it and starts the
 * countdown. The countdown uses an RxJava one-minute interval, and each tick re-posts one fixed
 * notification id. A static Disposable lets clearCountdownNotification and the nested clear-button
 * receiver stop the countdown.
 */
package eu.valnobex.presentation.component.activity;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.presentation.io.receiver.CleanCacheAlarmReceiver;
import eu.valnobex.presentation.io.service.CleanCacheIntentService;
import eu.valnobex.presentation.ui.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The timer Disposable is static so the system-created NotificationClearButtonReceiver can reach
 * it without holding an instance.
 */
@PerApplication
public class CleanCacheAlarmComponent {

    private final PostExecutionThread postExecutionThread;
    private final ThreadExecutor threadExecutor;
    private final TracesComponent tracesComponent;
    /**
     * launchCountdownNotification resets this from SERVICE_TIME_MINUTES before anything is
     * displayed, and each tick decrements it.
     */
    private int timeLeftInMinutes = 15;
    /**
     * Every notify and cancel targets this id, so a new countdown replaces the previous
     * notification instead of adding another.
     */
    private final static int CLEAR_NOTIFICATION_ID = 2080;

    /**
     * Assigned in onSubscribe; several stop paths dispose it, including clearCountdownNotification
     * and the clear-button receiver.
     */
    private static Disposable timerSubscriber;

    @Inject
    public CleanCacheAlarmComponent(
            PostExecutionThread postExecutionThread,
            ThreadExecutor threadExecutor,
            TracesComponent tracesComponent
    ) {
        this.postExecutionThread = postExecutionThread;
        this.threadExecutor = threadExecutor;
        this.tracesComponent = tracesComponent;
    }


    public void startDefaultCleaningCacheService(Context context) {
        tracesComponent.traceIn();
        // With FLAG_NO_CREATE, getBroadcast returns null instead of creating a PendingIntent, so a
        // non-null result means a matching broadcast intent exists, which is taken as the alarm
        // being armed.
        boolean isAlarmRunning = (PendingIntent.getBroadcast(context, 0, new Intent(context, CleanCacheAlarmReceiver.class), PendingIntent.FLAG_NO_CREATE) != null);
        if(!isAlarmRunning) {
            // Skipping this when armed keeps an existing alarm's schedule, because setRepeating
            // with the same intent would replace it.
            launchAlarm(context, CleanCacheIntentService.SERVICE_TIME_LEFT_START);
        }
        tracesComponent.traceOut();
    }

    public void startNotifiedCleaningCacheService(Context context, String fileName) {
        Intent intent = new Intent(context, CleanCacheAlarmReceiver.class);
        // Same receiver and request code 0 as launchAlarm, so this PendingIntent matches the armed
        // alarm and cancel removes it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarm != null) {
            alarm.cancel(pendingIntent);
        }
        // Cancelling the PendingIntent too makes the FLAG_NO_CREATE check report no alarm until
        // launchAlarm recreates it just below.
        pendingIntent.cancel();
        // Fifteen minutes, matching the countdown's starting value.
        launchAlarm(context, CleanCacheIntentService.SERVICE_TIME_LEFT_REPEAT);
        launchCountdownNotification(context, fileName);
    }

    public void clearCountdownNotification(Context context) {
        if(timerSubscriber != null){
            timerSubscriber.dispose();
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager != null){
            // The notification is ongoing and cannot be swiped away, so it is cancelled here by
            // id.
            notificationManager.cancel(CLEAR_NOTIFICATION_ID);
        }
    }

    /**
     * initialTime is added to System.currentTimeMillis(), so it is a delay in milliseconds before
     * the first trigger. Later triggers follow every fifteen minutes, and RTC_WAKEUP wakes the
     * device for each.
     */
    private void launchAlarm(Context context, int initialTime) {
        Intent intent = new Intent(context, CleanCacheAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // If no AlarmManager is returned, nothing is scheduled and no error is raised.
        if (alarm != null) {
            alarm.setRepeating(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + initialTime,
                    AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                    pendingIntent);
        }
    }

    private void launchCountdownNotification(Context context, String fileName) {
        // Resetting here makes each countdown start from the service's minute count, not from
        // where an earlier one stopped.
        timeLeftInMinutes = CleanCacheIntentService.SERVICE_TIME_MINUTES;

        Intent notificationIntent = new Intent(context, NotificationClearButtonReceiver.class);
        PendingIntent clearIntent = PendingIntent.getBroadcast(context, 0, notificationIntent, 0);
        Intent launchAppIntent = new Intent(context, MainActivity.class);
        // Starts MainActivity in a fresh task and clears any existing activities, as needed when
        // launching from a notification.
        launchAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent launchAppPendingIntent = PendingIntent.getActivity(context, 0, launchAppIntent, 0);

        NotificationCompat.Builder builder = makeNotificationBuilder(context);

        // Text is part1 + fileName + part2 + minutes, so for fileName "a.txt" and 15 minutes it
        // ends in "a.txt", part2 and " 15 min.". BigTextStyle repeats the text so the expanded
        // view shows all of it.
        builder.setContentText(context.getString(R.string.file_notification_countdown_message_part1) + fileName + context.getString(R.string.file_notification_countdown_message_part2) + " " + timeLeftInMinutes + " min.")
                .setContentTitle(context.getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_logo_notification)
                .addAction(R.drawable.ic_close_black, context.getString(R.string.file_notification_clear_now),clearIntent)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getString(R.string.file_notification_countdown_message_part1) + fileName + context.getString(R.string.file_notification_countdown_message_part2) + " " + timeLeftInMinutes + " min."))
                .setContentIntent(launchAppPendingIntent)
                .setOngoing(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(CLEAR_NOTIFICATION_ID, builder.build());
        }

        // The same builder goes to the timer, so each tick only changes the text and re-posts
        // under the same id.
        launchNotificationTimer(builder, context, fileName);
    }

    private NotificationCompat.Builder makeNotificationBuilder(Context context) {
        NotificationCompat.Builder builder;
        // Notification channels exist only from API 26, where the builder needs a channel id.
        // Older versions use the constructor without a channel.
        if(Build.VERSION.SDK_INT >= 26){
            // The system makes the "miscellaneous" channel only for apps targeting below 26.
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("miscellaneous", context.getString(R.string.file_notification_channel), NotificationManager.IMPORTANCE_LOW));
            builder = new NotificationCompat.Builder(context, "miscellaneous");
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        return builder;
    }

    private void launchNotificationTimer(NotificationCompat.Builder builder, Context context, String fileName) {
        // Stops any earlier countdown so it no longer decrements the shared minute counter.
        if(timerSubscriber != null){
            timerSubscriber.dispose();
        }

        Observer observer = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d){
                // Stored in the static field so other methods and the receiver can cancel this
                // countdown.
                timerSubscriber = d;
            }

            @Override
            public void onComplete() {
                // Observable.interval does not complete by itself, so this runs only if the
                // upstream ends.
                if(timerSubscriber != null) {
                    timerSubscriber.dispose();
                }
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Starting from 15, the first tick one minute in shows 14 and the fifteenth tick
                // reaches 0.
                timeLeftInMinutes--;
                builder.setContentText(context.getString(R.string.file_notification_countdown_message_part1) + fileName + context.getString(R.string.file_notification_countdown_message_part2) + " " + timeLeftInMinutes + " min.");

                builder.setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getString(R.string.file_notification_countdown_message_part1) + fileName + context.getString(R.string.file_notification_countdown_message_part2) + " " + timeLeftInMinutes + " min."));
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.notify(CLEAR_NOTIFICATION_ID, builder.build());
                    // At zero the notification just posted is removed and the timer disposed,
                    // which ends the countdown.
                    if(timeLeftInMinutes <= 0){
                        notificationManager.cancel(CLEAR_NOTIFICATION_ID);
                        if(timerSubscriber != null) {
                            timerSubscriber.dispose();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) { }
        };

        // Subscription happens on the thread executor, and observer callbacks, including the
        // notification updates, arrive on the post-execution scheduler.
        getRXTimer().subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(observer);
    }


    /**
     * Emits true once every minute after subscription until disposed.
     */
    private Observable<Boolean> getRXTimer() {
        // The tick index is discarded. Each inner Observable emits one true and completes, so
        // flatMap passes exactly one value per tick.
        return Observable.interval(1, TimeUnit.MINUTES)
                .flatMap((aLong) -> Observable.create((ObservableEmitter<Boolean> subscriber) -> {
                    try {
                        subscriber.onNext(true);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    subscriber.onComplete();
                }));
    }

    /**
     * Handles the broadcast from the notification's clear action: it stops the countdown, queues
     * the clean-cache service at once and removes the notification.
     */
    public static class NotificationClearButtonReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(timerSubscriber != null) {
                timerSubscriber.dispose();
            }
            Intent clearCacheIntent = new Intent(context, CleanCacheIntentService.class);
            // A JobIntentService ignores startService on API 26+; enqueue it as the alarm receiver does.
            JobIntentService.enqueueWork(context, CleanCacheIntentService.class, 1, clearCacheIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(CLEAR_NOTIFICATION_ID);
            }
        }
    }
}
