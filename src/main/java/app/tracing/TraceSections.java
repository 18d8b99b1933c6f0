/*
 * Thin wrappers over android.os.Trace; each beginTrace must be matched by endTrace on the same
 * thread.
 */
package app.tracing;

public final class TraceSections {

    public static void beginTrace(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }

    public static void endTrace() {
        android.os.Trace.endSection();
    }
}
