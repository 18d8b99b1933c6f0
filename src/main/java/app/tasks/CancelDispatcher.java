/*
 * Runnable posted by CancelListenerHolder that calls the stored OnCanceledListener while holding
 * the holder's lock, and calls nothing when the listener is null.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;

public final class CancelDispatcher implements Runnable {
    public final CancelListenerHolder holder;

    public CancelDispatcher(CancelListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Object lock = CancelListenerHolder.getLock(holder);
        synchronized (lock) {
            OnCanceledListener listener = CancelListenerHolder.getListener(holder);
            if (listener != null) {
                listener.onCanceled();
            }
        }
    }
}
