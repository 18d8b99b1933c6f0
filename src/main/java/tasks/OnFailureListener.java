/*
 * Callback interface that receives the exception when an operation fails.
 */
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
