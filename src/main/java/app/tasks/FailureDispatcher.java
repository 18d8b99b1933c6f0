/*
 * Runnable posted by FailureListenerHolder that hands the task's exception to the stored
 * OnFailureListener under the holder's lock.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class FailureDispatcher implements Runnable {
    public final FailureListenerHolder holder;
    public final Task task;

    public FailureDispatcher(FailureListenerHolder holder, Task task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final void run() {
        Object lock = FailureListenerHolder.getLock(holder);
        synchronized (lock) {
            OnFailureListener listener = FailureListenerHolder.getListener(holder);
            if (listener != null) {
                // The checkNotNull call throws if the task holds no exception, so this relies on
                // being posted only for failed tasks.
                listener.onFailure(Preconditions.checkNotNull(task.getException()));
            }
        }
    }
}
