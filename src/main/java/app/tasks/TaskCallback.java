/*
 * Callback that a task's CallbackQueue calls with the task once that task has completed.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCallback<TResult> {
    void onTaskDone(Task task);
}
