/*
 * Builds executor services for the implemented interface; the single-thread variant reuses the
 * fixed-pool method with one thread, and each pool is returned wrapped so its configuration stays
 * fixed.
 */
package app.util;

import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.base.zar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorServiceFactory implements zaq {

    public ExecutorServiceFactory(zar config) {}

    @Override
    public final ExecutorService newSingleThreadExecutor(ThreadFactory factory, int i) {
        return newFixedThreadPool(1, factory, 1);
    }

    // Fixed-size pool whose idle core threads time out after 60 seconds.
    @Override
    public final ExecutorService newFixedThreadPool(int i, ThreadFactory factory, int i2) {
        // With an unbounded queue the pool never grows past i threads, so surplus tasks wait in
        // the queue.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Wrapping hides the ThreadPoolExecutor, so callers cannot cast it back and resize the
        // pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
