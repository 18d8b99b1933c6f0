/*
 * Runs a Callable and completes a TaskImpl with its outcome: the returned value as the result, an
 * Exception as the failure, and any other Throwable wrapped in a RuntimeException.
 */
package app.tasks;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {
    public final TaskImpl task;
    public final Callable callable;

    public CallableTask(TaskImpl task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable e) {
            task.setException(new RuntimeException(e));
        }
    }
}
