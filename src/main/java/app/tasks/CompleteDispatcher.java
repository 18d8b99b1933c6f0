/*
 * Runnable posted by CompleteListenerHolder that passes the finished task to the stored
 * OnCompleteListener under the holder's lock, whatever the outcome; a null listener means nothing
 * is called.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompleteDispatcher implements Runnable {
    public final CompleteListenerHolder holder;
    public final Task task;

    public CompleteDispatcher(CompleteListenerHolder holder, Task task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final void run() {
        Object lock = CompleteListenerHolder.getLock(holder);
        synchronized (lock) {
            OnCompleteListener listener = CompleteListenerHolder.getListener(holder);
            if (listener != null) {
                listener.onComplete(task);
            }
        }
    }
}
