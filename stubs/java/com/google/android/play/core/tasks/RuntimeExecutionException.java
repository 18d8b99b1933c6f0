// Stand-in for the Play Core library's tasks RuntimeExecutionException: wraps a failed task's exception.
package com.google.android.play.core.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Exception cause) {
        super(cause);
    }
}
