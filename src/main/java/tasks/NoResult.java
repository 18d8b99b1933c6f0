/*
 * Empty type with no state; Tasks passes null where it is required.
 */
package tasks;

public final class NoResult {
}
