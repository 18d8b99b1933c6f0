/*
 * Queue entry for continueWith. When the task completes, in any state, it posts a
 * ContinuationTaskDispatcher to the executor, which runs the continuation and completes this
 * holder's TaskImpl with the value.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ContinuationHolder implements TaskCallback {
    public final Executor executor;
    public final Continuation continuation;
    public final TaskImpl taskImpl;

    public ContinuationHolder(Executor executor, Continuation continuation, TaskImpl taskImpl) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskImpl = taskImpl;
    }

    public static TaskImpl getTaskImpl(ContinuationHolder continuationHolder) {
        return continuationHolder.taskImpl;
    }

    @Override
    public final void onTaskDone(Task task) {
        // No state check happens here; the dispatcher handles cancellation.
        executor.execute(new ContinuationTaskDispatcher(this, task));
    }

    public static Continuation getContinuation(ContinuationHolder continuationHolder) {
        return continuationHolder.continuation;
    }
}
