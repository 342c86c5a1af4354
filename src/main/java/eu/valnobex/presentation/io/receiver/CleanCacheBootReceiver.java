/*
 * After the device boots, schedules the repeating wake-up alarm that targets
 * CleanCacheAlarmReceiver. It registers the alarm only when no matching PendingIntent already
 * exists.
 */
package eu.valnobex.presentation.io.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import eu.valnobex.presentation.io.service.CleanCacheIntentService;

import java.util.Calendar;

public class CleanCacheBootReceiver extends BroadcastReceiver {

    public CleanCacheBootReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction() != null && intent.getAction().equals("android.intent.action.BOOT_COMPLETED")){
            Intent intentToCheckIfAlarmTriggered = new Intent(context, CleanCacheAlarmReceiver.class);
            // FLAG_NO_CREATE returns null instead of creating a PendingIntent. A non-null result
            // therefore means one with the same request code 0 and the same target already exists,
            // and the alarm is not registered again.
            boolean alarmUp = (PendingIntent.getBroadcast(context, 0, intentToCheckIfAlarmTriggered, PendingIntent.FLAG_NO_CREATE) != null);

            if (!alarmUp) {
                PendingIntent pending = PendingIntent.getBroadcast(context, 0, intentToCheckIfAlarmTriggered, 0);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    // The first trigger comes one interval after now, 1000 * 60 * 15 = 900000 ms,
                    // and the alarm then repeats every 900000 ms. RTC_WAKEUP wakes the device if
                    // it is asleep.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis() + CleanCacheIntentService.SERVICE_TIME_LEFT_REPEAT,
                            CleanCacheIntentService.SERVICE_TIME_LEFT_REPEAT, pending);
                }
            }
        }
    }
}
