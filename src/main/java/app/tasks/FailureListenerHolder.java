/*
 * Queue entry for failure listeners. When the task completed neither successfully nor by
 * cancellation, it checks under the lock that a listener is set, then posts a FailureDispatcher to
 * the executor.
 */
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class FailureListenerHolder implements TaskCallback {
    public final Executor executor;
    public final Object lock = new Object();
    @Nullable
    @GuardedBy("mLock")
    public OnFailureListener listener;

    public FailureListenerHolder(Executor executor, OnFailureListener onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    public static OnFailureListener getListener(FailureListenerHolder cannedServerContractTypeProvider) {
        return cannedServerContractTypeProvider.listener;
    }

    public static Object getLock(FailureListenerHolder cannedServerContractTypeProvider) {
        return cannedServerContractTypeProvider.lock;
    }

    @Override
    public final void onTaskDone(Task task) {
        // The isSuccessful check is also false for cancelled tasks, so only the isCanceled check
        // keeps them out. For example, a cancelled task gives !false && !true, which is false and
        // skips the listener.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new FailureDispatcher(this, task));
        }
    }
}
