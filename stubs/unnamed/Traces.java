package unnamed;

/** Stand-in for the tracing library's scopes. */
public final class Traces {
    private Traces() {
    }

    public static TraceScope createScope() {
        return new TraceScope("Scope");
    }
}
