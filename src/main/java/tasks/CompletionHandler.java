/*
 * Callback that ListenerQueue invokes with the finished task, once per queued handler.
 */
package tasks;

public interface CompletionHandler {
    void onComplete(Task task);
}
