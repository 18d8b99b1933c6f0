// Stand-in for the Google Play services Tasks library's DuplicateTaskCompletionException: a second completion of a task.
package com.google.android.gms.tasks;

public final class DuplicateTaskCompletionException extends IllegalStateException {
    private DuplicateTaskCompletionException(String message, Throwable cause) {
        super(message, cause);
    }

    public static DuplicateTaskCompletionException of(Task<?> task) {
        if (!task.isComplete()) {
            return new DuplicateTaskCompletionException("Task is not yet complete", null);
        }
        Exception failure = task.getException();
        String outcome;
        if (task.isCanceled()) {
            outcome = "cancellation";
        } else if (failure != null) {
            outcome = "a failure";
        } else {
            outcome = "a result";
        }
        return new DuplicateTaskCompletionException("Task is already complete with " + outcome, failure);
    }
}
