/*
 * Queued handler that acts only on successful tasks, posting an OnSuccessRunnable to its executor
 * so the listener gets the task's result.
 */
package tasks;

import java.util.concurrent.Executor;

public final class SuccessDispatcher implements CompletionHandler {
    public final Object lock;
    public final Executor executor;
    public final OnSuccessListener listener;

    @Override
    public final void onComplete(Task task) {
        // Failed tasks fall through untouched; with a DirectExecutor the listener runs on the
        // thread that completed the task.
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new OnSuccessRunnable(this, task));
        }

    }

    public SuccessDispatcher(Executor executor, OnSuccessListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public static OnSuccessListener getListener(SuccessDispatcher successDispatcher) {
        return successDispatcher.listener;
    }

    public static Object getLock(SuccessDispatcher successDispatcher) {
        return successDispatcher.lock;
    }
}
