package tasks;

public final class OnSuccessRunnable implements Runnable {
    public final SuccessDispatcher handler;
    public final Task task;

    @Override
    public final void run() {
        synchronized (SuccessDispatcher.getLock(this.handler)) {
            OnSuccessListener listener = SuccessDispatcher.getListener(this.handler);
            if (listener != null) {
                Object obj = this.task.getResult();
                listener.onSuccess(obj);
            }
        }
    }

    public OnSuccessRunnable(SuccessDispatcher dispatcher, Task completedTask) {
        handler = dispatcher;
        task = completedTask;
    }
}
