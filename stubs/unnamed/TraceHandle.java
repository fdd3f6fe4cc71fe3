package unnamed;

/** Stand-in for the tracing library's captured trace: the name of the trace a task was started under. */
public final class TraceHandle {
    public final String name;

    TraceHandle(String name) {
        this.name = name;
    }
}
