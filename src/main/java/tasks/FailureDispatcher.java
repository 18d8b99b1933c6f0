package tasks;

import java.util.concurrent.Executor;

public final class FailureDispatcher implements CompletionHandler {
    public final Object lock;
    public final Executor executor;
    public final OnFailureListener2 listener;

    @Override
    public final void onComplete(Task2 task) {
        if (!task.isSuccessful()) {
            synchronized (lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new OnFailureRunnable(this, task));
        }
    }

    public FailureDispatcher(Executor executor, OnFailureListener2 listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public static OnFailureListener2 getListener(FailureDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static Object getLock(FailureDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
