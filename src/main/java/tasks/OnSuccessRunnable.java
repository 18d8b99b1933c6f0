package tasks;

public final class OnSuccessRunnable implements Runnable {
    public final SuccessDispatcher handler;
    public final Task2 task;

    @Override
    public final void run() {
        synchronized (SuccessDispatcher.getLock(this.handler)) {
            OnSuccessListener2 listener = SuccessDispatcher.getListener(this.handler);
            if (listener != null) {
                Object obj = this.task.getResult();
                listener.onSuccess(obj);
            }
        }
    }

    public OnSuccessRunnable(SuccessDispatcher dispatcher, Task2 completedTask) {
        handler = dispatcher;
        task = completedTask;
    }
}
