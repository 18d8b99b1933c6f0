/*
 * Queue entry for success listeners. Only when task.isSuccessful() holds does it check under the
 * lock that a listener is set, then post a SuccessDispatcher to the executor. Failed and cancelled
 * tasks are ignored.
 */
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SuccessListenerHolder implements TaskCallback {
    public final Executor executor;
    public final Object lock = new Object();
    @Nullable
    @GuardedBy("mLock")
    public OnSuccessListener listener;

    public SuccessListenerHolder(Executor executor, OnSuccessListener successListener) {
        this.executor = executor;
        this.listener = successListener;
    }

    @Override
    public final void onTaskDone(Task task) {
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // Posted after the lock is released; the dispatcher takes the same lock and reads the
            // listener again before calling it.
            executor.execute(new SuccessDispatcher(this, task));
        }
    }

    public static OnSuccessListener getListener(SuccessListenerHolder cannedServerContractTypeProvider) {
        return cannedServerContractTypeProvider.listener;
    }

    public static Object getLock(SuccessListenerHolder cannedServerContractTypeProvider) {
        return cannedServerContractTypeProvider.lock;
    }
}
