/*
 * Holds one asynchronous outcome, a result or an exception, which is set once under the lock, and
 * then runs the queued listener dispatchers. Listeners added before completion wait in the
 * ListenerQueue, and those added later run at once through dispatchIfComplete. State changes
 * happen inside the lock, but dispatch runs after the lock is released, so callbacks can read the
 * task or add listeners.
 */
package tasks;

import common.Preconditions;

import com.google.android.play.core.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

public final class TaskImpl<ResultT> extends Task<ResultT> {
    public final Object lock;
    public final ListenerQueue listeners;
    /**
     * Becomes true once and never resets; this flag, not a null result, marks completion.
     */
    public boolean completed;
    public Object result;
    public Exception exception;

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A task completed through setResult(null) still counts as successful, because only
            // the exception is tested.
            return completed && this.exception == null;
        }
    }

    @Override
    public final Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        listeners.enqueue(new SuccessDispatcher(executor, listener));
        // On a task that has already finished, this runs the new listener now; otherwise the
        // listener waits until a setter dispatches.
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        // Complete listeners take no executor and always run through
        // TaskExecutors.mainThreadExecutor.
        Executor executor = TaskExecutors.mainThreadExecutor;
        listeners.enqueue(new CompletionDispatcher(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        listeners.enqueue(new FailureDispatcher(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.mainThreadExecutor, listener);
    }

    public final boolean trySetException(Exception exception) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            // Testing and setting completed in one locked block lets only one of several racing
            // setters win; the others return false.
            completed = true;
            this.exception = exception;
        }
        // Runs outside the lock; handlers that read the task take the lock again themselves.
        listeners.dispatch(this);
        return true;
    }

    @Override
    public final ResultT getResult() {
        synchronized (lock) {
            // Reading before completion fails this check rather than returning null.
            checkComplete();
            if (exception != null) {
                // A failed task throws here, so callers test isSuccessful or use getException
                // first.
                throw new RuntimeExecutionException(exception);
            }
            return (ResultT) result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final boolean trySetResult(Object value) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            result = value;
        }
        listeners.dispatch(this);
        return true;
    }

    public final void dispatchIfComplete() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        listeners.dispatch(this);
    }

    public final void setException(Exception e) {
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            this.exception = e;
        }
        listeners.dispatch(this);
    }

    public final void setResult(Object value) {
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            result = value;
        }
        listeners.dispatch(this);
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    /**
     * Only called with the lock held, from setException and setResult, so the check and the write
     * that follows are atomic.
     */
    public final void checkNotComplete() {
        Preconditions.checkState(!completed, "Task is already complete");
    }

    public final void checkComplete() {
        Preconditions.checkState(completed, "Task is not yet complete");
    }

    public TaskImpl() {
        lock = new Object();
        listeners = new ListenerQueue();
    }
}
