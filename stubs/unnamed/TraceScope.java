package unnamed;

/** Stand-in for the tracing library's scope: a system trace section, ended on close. */
public class TraceScope implements AutoCloseable {
    public TraceScope(String name) {
        android.os.Trace.beginSection(name);
    }

    @Override
    public void close() {
        android.os.Trace.endSection();
    }
}
