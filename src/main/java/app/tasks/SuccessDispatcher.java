/*
 * Runnable posted by SuccessListenerHolder that passes task.getResult() to the stored
 * OnSuccessListener under the holder's lock. The getResult call throws for a task that is
 * incomplete, cancelled or failed, so it depends on being posted only for successful tasks.
 */
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class SuccessDispatcher implements Runnable {
    public final SuccessListenerHolder owner;
    public final Task task;

    public SuccessDispatcher(SuccessListenerHolder owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Object lock = SuccessListenerHolder.getLock(owner);
        synchronized (lock) {
            OnSuccessListener listener = SuccessListenerHolder.getListener(owner);
            if (listener != null) {
                listener.onSuccess(task.getResult());
            }
        }
    }
}
