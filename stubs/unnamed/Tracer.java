package unnamed;

/** Stand-in for the tracing library's early tracing. */
public final class Tracer {
    private Tracer() {
    }

    /** Opens a section, closed with its scope. */
    public static TraceScope begin() {
        return new TraceScope("Tracer");
    }

    /** Closes the section that a helper's enter opened. */
    public static void end() {
        android.os.Trace.endSection();
    }

    public static TraceSection beginSection(int step, String name) {
        return new TraceSection(step, name);
    }
}
