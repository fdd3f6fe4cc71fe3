package unnamed;

/** Enters a trace scope for a callback that has no name of its own. */
public final class TraceScopes {
    private TraceScopes() {}

    public static TraceSpan enter() {
        return new TraceSection("ActivityCallback");
    }
}
