/*
 * Producer-side handle that creates one TaskImpl, exposes it to consumers through getTask, and
 * forwards each set or trySet call to it.
 */
package tasks;

public final class TaskCompletionSource {
    public final TaskImpl task;

    public final boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }

    public final Task getTask() {
        return task;
    }

    public final void setException(Exception exception) {
        task.setException(exception);
    }

    public final boolean trySetResult(Object obj) {
        return task.trySetResult(obj);
    }

    /**
     * A second completion fails TaskImpl's precondition check here, whereas trySetResult just
     * returns false.
     */
    public final void setResult(Object obj) {
        task.setResult(obj);
    }

    public TaskCompletionSource() {
        task = new TaskImpl();
    }
}
