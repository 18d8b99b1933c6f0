/*
 * Queued handler that reacts only to failed tasks, posting an OnFailureRunnable to its executor so
 * the listener receives the task's exception.
 */
package tasks;

import java.util.concurrent.Executor;

public final class FailureDispatcher implements CompletionHandler {
    public final Object lock;
    public final Executor executor;
    public final OnFailureListener listener;

    @Override
    public final void onComplete(Task task) {
        // A successful task is skipped here, so pairing this with SuccessDispatcher delivers
        // exactly one of the two callbacks.
        if (!task.isSuccessful()) {
            synchronized (lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new OnFailureRunnable(this, task));
        }
    }

    public FailureDispatcher(Executor executor, OnFailureListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public static OnFailureListener getListener(FailureDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static Object getLock(FailureDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
