package unnamed;

/** A named section of the system trace, from begin to close. */
public final class TraceSection implements TraceSpan {
    TraceSection(String name) {
        android.os.Trace.beginSection(name);
    }

    @Override
    public void close() {
        android.os.Trace.endSection();
    }
}
