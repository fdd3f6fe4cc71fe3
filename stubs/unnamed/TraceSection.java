package unnamed;

/** Stand-in for the tracing library's early section of a startup step. */
public final class TraceSection extends TraceScope {
    public final int step;

    public TraceSection(int step, String name) {
        super(name);
        this.step = step;
    }
}
