/*
 * Combines both callbacks so one object can be registered for success and for failure.
 */
package tasks;

public interface WaitListener extends OnSuccessListener, OnFailureListener {
}
