/*
 * Queue entry for completion listeners. On any outcome of the task (success, failure or
 * cancellation), it confirms under the lock that a listener is set, then posts a
 * CompleteDispatcher carrying the task to the executor.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CompleteListenerHolder implements TaskCallback {
    public final Executor executor;
    public final Object lock = new Object();
    @Nullable
    @GuardedBy("mLock")
    public OnCompleteListener listener;

    public CompleteListenerHolder(Executor executor, OnCompleteListener onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override
    public final void onTaskDone(Task task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        // No outcome check comes before this, unlike the success, failure and cancel holders, so
        // every completion is delivered.
        executor.execute(new CompleteDispatcher(this, task));
    }

    public static OnCompleteListener getListener(CompleteListenerHolder completeListenerHolder) {
        return completeListenerHolder.listener;
    }

    public static Object getLock(CompleteListenerHolder completeListenerHolder) {
        return completeListenerHolder.lock;
    }
}
