/*
 * Holds two shared Executor instances, created once when the class is first initialized.
 */
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor mainThreadExecutor;
    public static final Executor directExecutor;

    static {
        mainThreadExecutor = new MainThreadExecutor();
        directExecutor = new DirectExecutor();
    }
}
