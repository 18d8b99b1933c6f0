/*
 * The cancel() method completes the inner TaskImpl with a null result; repeat calls do nothing.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationToken;

public final class CancelTokenImpl extends CancellationToken {
    public final TaskImpl taskImpl = new TaskImpl();

    public final void cancel() {
        taskImpl.trySetResult(null);
    }
}
