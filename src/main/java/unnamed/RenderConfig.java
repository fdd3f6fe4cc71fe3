package unnamed;

/** How a page reports that it rendered. */
public final class RenderConfig {
    public boolean latencyLogging;
    public boolean synchronousRenderEvents;

    public boolean isLatencyLoggingEnabled() {
        return latencyLogging;
    }

    public boolean isSynchronousRenderEventsEnabled() {
        return synchronousRenderEvents;
    }
}
