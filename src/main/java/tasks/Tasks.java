/*
 * Static helpers that build tasks which are already finished, and that block a thread until a task
 * finishes, then return its result or throw ExecutionException with the failure as the cause.
 */
package tasks;

import common.Preconditions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Tasks {
    public static Object getResultOrThrow(Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        // An unfinished task also reaches this line, since isSuccessful is false, and it throws
        // with a null cause.
        throw new ExecutionException(task.getException());

    }

    public static <ResultT> ResultT await(Task<ResultT> task) throws ExecutionException, InterruptedException {
        Preconditions.checkNotNull(task, "Task must not be null");
        if (task.isComplete()) {
            return (ResultT) getResultOrThrow(task);
        }
        BlockingWaiter waiter = new BlockingWaiter(null);
        // If the task finishes between isComplete and this call, TaskImpl's dispatchIfComplete
        // still fires the waiter, so the latch is released.
        attachWaiter(task, waiter);
        waiter.await();
        return (ResultT) getResultOrThrow(task);
    }

    public static void attachWaiter(Task task, WaitListener listener) {
        Executor directExecutor = TaskExecutors.directExecutor;
        // The direct executor counts the latch down on the completing thread, so the main thread
        // is not needed to wake the waiter.
        task.addOnSuccessListener(directExecutor, listener);
        task.addOnFailureListener(directExecutor, listener);
    }

    public static Task forException(Exception exception) {
        TaskImpl taskImpl = new TaskImpl();
        taskImpl.setException(exception);
        return taskImpl;
    }

    public static Task forResult(Object obj) {
        TaskImpl impl = new TaskImpl();
        impl.setResult(obj);
        return impl;
    }

}
