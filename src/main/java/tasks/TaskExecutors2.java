package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors2 {
    public static final Executor mainThreadExecutor;
    public static final Executor directExecutor;

    static {
        mainThreadExecutor = new MainThreadExecutor();
        directExecutor = new DirectExecutor();
    }
}
