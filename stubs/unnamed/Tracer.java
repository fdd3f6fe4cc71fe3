package unnamed;

/** Stand-in for the tracing library's early tracing. */
public final class Tracer {
    private Tracer() {
    }

    public static TraceSection beginSection(int step, String name) {
        return new TraceSection(step, name);
    }
}
