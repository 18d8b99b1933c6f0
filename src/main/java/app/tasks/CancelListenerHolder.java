/*
 * Queue entry that acts on a finished task only when it was cancelled. It checks under the lock
 * that a listener is set, then posts a CancelDispatcher to the given executor, which calls the
 * listener there. Successful and failed outcomes are ignored.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CancelListenerHolder implements TaskCallback {
    public final Executor executor;
    public final Object lock = new Object();
    @Nullable
    @GuardedBy("mLock")
    public OnCanceledListener listener;

    public CancelListenerHolder(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onTaskDone(Task task) {
        if (task.isCanceled()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // Posted after the lock is released; the dispatcher reads the listener again under the
            // same lock when it runs.
            executor.execute(new CancelDispatcher(this));
        }
    }

    public static OnCanceledListener getListener(CancelListenerHolder cannedServerContractTypeProvider) {
        return cannedServerContractTypeProvider.listener;
    }

    public static Object getLock(CancelListenerHolder cannedServerContractTypeProvider) {
        return cannedServerContractTypeProvider.lock;
    }
}
