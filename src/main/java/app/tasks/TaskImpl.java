/*
 * Completable Task whose outcome (a result, an exception or a cancellation) is set once, while
 * listeners and continuations wait in a CallbackQueue. Each completion method sets completed under
 * the lock, then calls callbacks.dispatch outside it, so callbacks never run while the lock is
 * held. Each add method enqueues its holder, then calls dispatchIfDone, so a callback added after
 * completion still fires. The try variants return false on a second completion, while setResult
 * and setException throw.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    /**
     * Shared by every add and complete method; each holder runs at most once, because dispatch
     * polls it off the queue.
     */
    public final CallbackQueue callbacks = new CallbackQueue();
    /**
     * Set to true at most once, by the first completion call; every later completion returns false
     * or throws.
     */
    @GuardedBy("mLock")
    public boolean completed;
    @GuardedBy("mLock")
    public Object result;
    @GuardedBy("mLock")
    public Exception exception;
    /**
     * Volatile so that isCanceled can read it without the lock; it is written only inside the
     * lock, together with completed.
     */
    public volatile boolean cancelled;

    /**
     * Rejects a null exception before touching any state, and completes only if nothing else has
     * already done so.
     */
    public final boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.exception = exception;
        }
        callbacks.dispatch(this);
        return true;
    }

    public final boolean trySetCancelled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            cancelled = true;
        }
        callbacks.dispatch(this);
        return true;
    }

    /**
     * The returned task is completed later by the ContinuationListener, from the outcome of the
     * task the continuation returns.
     */
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl task = new TaskImpl();
        callbacks.enqueue(new ContinuationListener(executor, continuation, task));
        dispatchIfDone();
        return task;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener failureListener) {
        callbacks.enqueue(new FailureListenerHolder(executor, failureListener));
        dispatchIfDone();
        return this;
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener cancelListener) {
        callbacks.enqueue(new CancelListenerHolder(executor, cancelListener));
        dispatchIfDone();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        // This overload always delivers on the main thread.
        Executor executor = TaskExecutors.MAIN_THREAD;
        callbacks.enqueue(new CompleteListenerHolder(executor, onCompleteListener));
        dispatchIfDone();
        return this;
    }

    /**
     * Covers callbacks added after completion, which the completion method's own dispatch has
     * already passed: if the task is complete, drain now.
     */
    public final void dispatchIfDone() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        callbacks.dispatch(this);
    }

    /**
     * The new task gets the continuation's return value through ContinuationTaskDispatcher, or is
     * cancelled if this task is cancelled.
     */
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        TaskImpl task = new TaskImpl();
        callbacks.enqueue(new ContinuationHolder(executor, continuation, task));
        dispatchIfDone();
        return task;
    }

    public final void setException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            // Throws DuplicateTaskCompletionException if the task is already complete, leaving the
            // first outcome in place.
            checkNotComplete();
            completed = true;
            this.exception = exception;
        }
        callbacks.dispatch(this);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> successListener) {
        callbacks.enqueue(new SuccessListenerHolder(executor, successListener));
        dispatchIfDone();
        return this;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    public final void setResult(Object result) {
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            this.result = result;
        }
        callbacks.dispatch(this);
    }

    /**
     * Returns null for a task that is successful, cancelled or still running.
     */
    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // The order of checks matters: an incomplete task fails the state check, a cancelled
            // one throws CancellationException, and a failure is rethrown wrapped. For example,
            // after setException(e), getResult throws RuntimeExecutionException with cause e.
            checkComplete();
            checkNotCanceled();
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return (TResult) result;
        }
    }

    /**
     * Null is an allowed result here; CancelTokenImpl.cancel passes null.
     */
    public final boolean trySetResult(Object result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
        }
        callbacks.dispatch(this);
        return true;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // Cancelled and failed tasks both count as unsuccessful; a task completed with a null
            // result still counts as successful.
            return completed && !cancelled && exception == null;
        }
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        callbacks.enqueue(new CompleteListenerHolder(executor, onCompleteListener));
        dispatchIfDone();
        return this;
    }

    /**
     * The caller must hold the lock, as getResult does.
     */
    @GuardedBy("mLock")
    public final void checkNotCanceled() {
        if (cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    @Override
    public final boolean isCanceled() {
        return cancelled;
    }

    @GuardedBy("mLock")
    public final void checkNotComplete() {
        if (completed) {
            throw DuplicateTaskCompletionException.of(this);
        }
    }

    @GuardedBy("mLock")
    public final void checkComplete() {
        // Throws IllegalStateException with this message when called before completion.
        Preconditions.checkState(completed, "Task is not yet complete");
    }

    /**
     * Defaults the continuation to the main-thread executor.
     */
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.MAIN_THREAD, continuation);
    }
}
