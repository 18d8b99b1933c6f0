/*
 * Declares a final class that has no members.
 */
package app.tracing;

public final class TraceConstants {
}
