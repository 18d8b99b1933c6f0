/*
 * Holds pending completion handlers and runs them against a finished task, removing each as it
 * runs so a handler fires at most once.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue {
    public final Object lock = new Object();
    /**
     * Created on the first enqueue; until then dispatch has nothing to run and returns.
     */
    public Queue listeners;
    public boolean dispatching;

    public final void enqueue(CompletionHandler handler) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque();
            }
            listeners.add(handler);
        }
    }

    // Drains the queue on the calling thread; a dispatch already in progress picks up newly queued handlers.
    public final void dispatch(Task task) {
        CompletionHandler handlers;

        synchronized (lock) {
            if (listeners == null) {
                return;
            }
            if (dispatching) {
                return;
            }
            // The flag is claimed under the lock, so a handler that adds a listener makes a
            // reentrant call that returns instead of recursing.
            dispatching = true;
        }
        while (true) {
            synchronized (lock) {
                handlers = (CompletionHandler) listeners.poll();
                if (handlers == null) {
                    dispatching = false;
                    return;
                }
            }
            // Called outside the lock so handlers can enqueue more listeners without blocking.
            handlers.onComplete(task);
        }
    }
}
