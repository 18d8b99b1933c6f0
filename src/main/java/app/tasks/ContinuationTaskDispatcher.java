/*
 * Runs a value-returning continuation for continueWith and completes the holder's TaskImpl with
 * the value. A cancelled input task cancels the TaskImpl without calling the continuation, and an
 * exception from the continuation fails the TaskImpl instead.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class ContinuationTaskDispatcher implements Runnable {
    public final ContinuationHolder owner;
    public final Task task;

    public ContinuationTaskDispatcher(ContinuationHolder owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.isCanceled()) {
            ContinuationHolder.getTaskImpl(owner).trySetCancelled();
            return;
        }
        Object result;
        try {
            result = ContinuationHolder.getContinuation(owner).then(task);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException, as from getResult on a failed input task, is unwrapped
            // so the TaskImpl fails with the original exception.
            if (e.getCause() instanceof Exception) {
                ContinuationHolder.getTaskImpl(owner).setException((Exception) e.getCause());
                return;
            }
            ContinuationHolder.getTaskImpl(owner).setException(e);
            return;
        } catch (Exception e) {
            ContinuationHolder.getTaskImpl(owner).setException(e);
            return;
        }
        ContinuationHolder.getTaskImpl(owner).setResult(result);
    }
}
