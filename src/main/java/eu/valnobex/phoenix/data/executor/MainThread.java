package eu.valnobex.phoenix.data.executor;

import eu.valnobex.phoenix.domain.executor.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Delivers use case results on the Android main (UI) thread.
 */
@Singleton
public class MainThread implements PostExecutionThread {

    @Inject
    MainThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
