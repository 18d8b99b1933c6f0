/*
 * Posted work that hands the failed task's exception to its dispatcher's OnFailureListener while
 * holding the dispatcher's lock.
 */
package tasks;

public final class OnFailureRunnable implements Runnable {
    public final FailureDispatcher handler;
    public final Task task;

    @Override
    public final void run() {
        synchronized (FailureDispatcher.getLock(this.handler)) {
            OnFailureListener listener = FailureDispatcher.getListener(this.handler);
            if (listener != null) {
                // On TaskImpl, getException takes the task's own lock, nested here inside the
                // dispatcher lock.
                listener.onFailure(this.task.getException());
            }
        }
    }

    public OnFailureRunnable(FailureDispatcher dispatcher, Task completedTask) {
        handler = dispatcher;
        task = completedTask;
    }
}
