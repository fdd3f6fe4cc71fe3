package unnamed;

/** Begins sections of the system trace. */
public final class Traces {
    private Traces() {}

    /** The id names the section in the app's trace catalogue; the name is what the trace shows. */
    public static TraceSection beginSection(int id, String name) {
        return new TraceSection(name);
    }
}
