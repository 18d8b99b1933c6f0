/*
 * Posted work that hands the successful task's result to its dispatcher's OnSuccessListener while
 * holding the dispatcher's lock.
 */
package tasks;

public final class OnSuccessRunnable implements Runnable {
    public final SuccessDispatcher handler;
    public final Task task;

    @Override
    public final void run() {
        synchronized (SuccessDispatcher.getLock(this.handler)) {
            OnSuccessListener listener = SuccessDispatcher.getListener(this.handler);
            if (listener != null) {
                // On TaskImpl this does not throw, since SuccessDispatcher posts the runnable only
                // after isSuccessful returned true.
                listener.onSuccess(this.task.getResult());
            }
        }
    }

    public OnSuccessRunnable(SuccessDispatcher dispatcher, Task completedTask) {
        handler = dispatcher;
        task = completedTask;
    }
}
