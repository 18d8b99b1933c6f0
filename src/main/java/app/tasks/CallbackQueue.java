/*
 * Holds the pending TaskCallbacks of one task and hands each one to onTaskDone exactly once. The
 * enqueue method only adds a callback, and dispatch drains the queue. A task adds its callbacks,
 * then calls dispatch when it completes or when a callback is added after completion. A queue that
 * never got a callback makes dispatch return without doing anything.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class CallbackQueue {
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public Queue queue;
    @GuardedBy("mLock")
    public boolean draining;

    public final void enqueue(TaskCallback callback) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque();
            }
            queue.add(callback);
        }
    }

    public final void dispatch(Task task) {
        // Only one caller drains the queue at a time; others return at once.
        synchronized (lock) {
            if (queue == null || draining) {
                return;
            }
            draining = true;
        }

        while (true) {
            TaskCallback callback;
            synchronized (lock) {
                callback = (TaskCallback) queue.poll();
                if (callback == null) {
                    draining = false;
                    return;
                }
            }

            // The callback runs outside the lock, so it may enqueue more callbacks or call
            // dispatch without deadlocking. While draining is true, any callback added during the
            // drain is polled by this same loop.
            callback.onTaskDone(task);
        }
    }
}
