package tasks;

import java.util.concurrent.Executor;

public final class CompletionDispatcher implements CompletionHandler {
    public final Object lock;
    public final Executor executor;
    public final OnCompleteListener2 listener;

    @Override
    public final void onComplete(Task2 task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new OnCompleteRunnable(this, task));
    }

    public CompletionDispatcher(Executor executor, OnCompleteListener2 listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public static OnCompleteListener2 getListener(CompletionDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static Object getLock(CompletionDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
