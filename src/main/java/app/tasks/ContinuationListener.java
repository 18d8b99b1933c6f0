/*
 * Links a task-returning continuation to the TaskImpl that continueWithTask returns. When the
 * source task completes, this object posts a ContinuationDispatcher. That dispatcher then
 * registers this same object on the task the continuation returned, so the three listener methods
 * copy that task's success, failure or cancellation onto the TaskImpl.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ContinuationListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskCallback {
    public final Executor executor;
    public final Continuation continuation;
    public final TaskImpl taskImpl;

    public ContinuationListener(Executor executor, Continuation continuation, TaskImpl task) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskImpl = task;
    }

    @Override
    public final void onCanceled() {
        // The trySetCancelled call ignores a TaskImpl that is already complete, whereas setResult
        // and setException throw DuplicateTaskCompletionException in that case.
        taskImpl.trySetCancelled();
    }

    @Override
    public final void onSuccess(TContinuationResult object) {
        taskImpl.setResult(object);
    }

    @Override
    public final void onFailure(Exception exception) {
        taskImpl.setException(exception);
    }

    @Override
    public final void onTaskDone(Task task) {
        executor.execute(new ContinuationDispatcher(this, task));
    }

    public static TaskImpl getTaskImpl(ContinuationListener continuationListener) {
        return continuationListener.taskImpl;
    }

    public static Continuation getContinuation(ContinuationListener continuationListener) {
        return continuationListener.continuation;
    }
}
