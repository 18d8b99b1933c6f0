/*
 * Executor that posts each runnable to the main looper's queue, so it runs later on the Android
 * main thread rather than on the caller.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
