/*
 * Queued handler that forwards every finished task, successful or not, to an OnCompleteListener by
 * posting an OnCompleteRunnable to its executor.
 */
package tasks;

import java.util.concurrent.Executor;

public final class CompletionDispatcher implements CompletionHandler {
    public final Object lock;
    public final Executor executor;
    public final OnCompleteListener listener;

    @Override
    public final void onComplete(Task task) {
        // No runnable is posted for a null listener; the runnable reads the listener again under
        // this same lock when it runs.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new OnCompleteRunnable(this, task));
    }

    public CompletionDispatcher(Executor executor, OnCompleteListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public static OnCompleteListener getListener(CompletionDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static Object getLock(CompletionDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
