/*
 * Posted work that hands the finished task to its dispatcher's OnCompleteListener while holding
 * the dispatcher's lock.
 */
package tasks;

public final class OnCompleteRunnable implements Runnable {
    public final CompletionDispatcher handler;
    public final Task task;

    @Override
    public final void run() {
        synchronized (CompletionDispatcher.getLock(this.handler)) {
            OnCompleteListener listener = CompletionDispatcher.getListener(this.handler);
            if (listener != null) {
                // The listener gets the Task itself and can read its result or exception from it.
                listener.onComplete(this.task);
            }
        }
    }

    public OnCompleteRunnable(CompletionDispatcher dispatcher, Task completedTask) {
        handler = dispatcher;
        task = completedTask;
    }
}
