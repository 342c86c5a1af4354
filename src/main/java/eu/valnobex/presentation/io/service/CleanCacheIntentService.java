/*
 * Runs the cache cleanup. Each queued work item builds a DeleteDecryptedFiles use case from the
 * application's dependency component and executes it. When the use case emits true, this service
 * cancels the repeating alarm that drives CleanCacheAlarmReceiver, so no further cleanups are
 * scheduled until something registers the alarm again. A false result or an error leaves the alarm
 * in place.
 */
package eu.valnobex.presentation.io.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import eu.valnobex.phoenix.domain.interactor.main.DecryptFile.DeleteDecryptedFiles;
import eu.valnobex.presentation.PhoenixApplication;
import eu.valnobex.presentation.di.components.ApplicationComponent;
import eu.valnobex.presentation.io.receiver.CleanCacheAlarmReceiver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CleanCacheIntentService extends JobIntentService {
    /**
     * Both operands are compile-time constants, so the qualified reference to the later
     * SERVICE_TIME_MINUTES_START is inlined: 1000 * 60 * 1 = 60000 ms.
     */
    public static final int SERVICE_TIME_LEFT_START = 1000*60* CleanCacheIntentService.SERVICE_TIME_MINUTES_START;
    public static final int SERVICE_TIME_MINUTES_START = 1;
    // Time between each cache cleanup
    public static final int SERVICE_TIME_LEFT_REPEAT = 1000*60* CleanCacheIntentService.SERVICE_TIME_MINUTES;
    /**
     * Feeds SERVICE_TIME_LEFT_REPEAT: 1000 * 60 * 15 = 900000 ms. The boot receiver uses that
     * value as both the first delay and the alarm period.
     */
    public static final int SERVICE_TIME_MINUTES = 15;

    /**
     * Both fields are set in onCreate, which runs before onHandleWork. mContext is the service
     * itself, kept for use inside the observer, where this refers to the anonymous class.
     */
    private ApplicationComponent mApplicationComponent;
    private Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = PhoenixApplication.app().getApplicationComponent();
        mContext = this;
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // A new use case is built for each work item, wired with the application-wide executor,
        // post-execution thread and file repository.
        DeleteDecryptedFiles deleteDecryptedFiles = new DeleteDecryptedFiles(mApplicationComponent.threadExecutor(),
                mApplicationComponent.postExecutionThread(), mApplicationComponent.fileRepository());

        deleteDecryptedFiles.execute(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean result) {
                if(result) {
                    // Cancel the repeating cleanup alarm
                    Intent intent = new Intent(mContext, CleanCacheAlarmReceiver.class);
                    // Built with the same target and request code 0 as the boot receiver's alarm,
                    // so AlarmManager.cancel matches that alarm. With flags 0, this call creates
                    // the PendingIntent if none exists rather than returning null.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, 0);
                    if (pendingIntent != null) {
                        AlarmManager am = (AlarmManager) mContext.getSystemService(ALARM_SERVICE);
                        if (am != null) {
                            am.cancel(pendingIntent);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only printed; the alarm stays scheduled, so the next interval runs
                // the cleanup again.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
