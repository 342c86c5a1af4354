/*
 * Takes the repeating cache-cleanup alarm broadcast and queues the cleanup as work for
 * CleanCacheIntentService.
 */
package eu.valnobex.presentation.io.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import eu.valnobex.presentation.io.service.CleanCacheIntentService;

public class CleanCacheAlarmReceiver extends BroadcastReceiver {
    /**
     * JobIntentService requires the same job ID for every enqueue of a given service class, so
     * this value must stay fixed.
     */
    private static final int JOB_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {

        JobIntentService.enqueueWork(context, CleanCacheIntentService.class, JOB_ID, new Intent(context, CleanCacheIntentService.class));
    }
}
