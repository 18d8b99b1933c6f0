// Stand-in for the Google Play services Tasks library's RuntimeExecutionException: wraps a failed task's exception.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
