// Stand-in for the Google Play services base library's internal executor-service factory interface.
package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface zaq {
    ExecutorService newSingleThreadExecutor(ThreadFactory factory, int priority);

    ExecutorService newFixedThreadPool(int threads, ThreadFactory factory, int priority);
}
