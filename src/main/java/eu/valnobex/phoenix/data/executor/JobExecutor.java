/*
 * Passes every Runnable to one ThreadPoolExecutor whose threads are named android_0, android_1 and
 * so on.
 */
package eu.valnobex.phoenix.data.executor;

import eu.valnobex.phoenix.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs use cases off the UI thread, on a small pool of background threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    JobExecutor() {
        // With an unbounded queue the pool never grows beyond its 3 core threads: extra tasks
        // wait, so the maximum of 5 and the 10-second keep-alive have no effect.
        threadPoolExecutor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        threadPoolExecutor.execute(runnable);
    }

    private static class JobThreadFactory implements ThreadFactory {
        private final AtomicInteger counter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            // The atomic counter keeps names unique when threads are created concurrently.
            return new Thread(runnable, "android_" + counter.getAndIncrement());
        }
    }
}
