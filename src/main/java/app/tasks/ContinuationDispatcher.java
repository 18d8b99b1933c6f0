/*
 * Runs a continuation that returns a Task, then chains the continuation's own TaskImpl to that
 * returned task. If the continuation throws, the TaskImpl fails directly. Otherwise the owning
 * ContinuationListener is registered on the returned task as its success, failure and cancel
 * listener, so that task's outcome is copied across.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class ContinuationDispatcher implements Runnable {
    public final ContinuationListener owner;
    public final Task task;

    public ContinuationDispatcher(ContinuationListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Task resultTask;
        try {
            Continuation continuation = ContinuationListener.getContinuation(owner);
            resultTask = (Task) continuation.then(task);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException, such as getResult throws for a failed input task, is
            // unwrapped so the original failure propagates instead of the wrapper; a cause that is
            // not an Exception keeps the wrapper.
            if (e.getCause() instanceof Exception) {
                ContinuationListener.getTaskImpl(owner).setException((Exception) e.getCause());
                return;
            }
            ContinuationListener.getTaskImpl(owner).setException(e);
            return;
        } catch (Exception e) {
            ContinuationListener.getTaskImpl(owner).setException(e);
            return;
        }

        // A null returned task fails the TaskImpl through the owner's onFailure, because there
        // would be nothing to listen to.
        if (resultTask == null) {
            owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        // Forward the outcome of the returned task to the continuation's own task.
        Executor executor = TaskExecutors.IMMEDIATE;
        resultTask.addOnSuccessListener(executor, owner);
        resultTask.addOnFailureListener(executor, owner);
        resultTask.addOnCanceledListener(executor, owner);
    }
}
