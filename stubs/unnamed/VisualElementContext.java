package unnamed;

/** Stand-in for the logging library's visual element context: the screen's logger that elements log under. */
public final class VisualElementContext {
    public final InteractionLogger logger;

    public VisualElementContext(InteractionLogger logger) {
        this.logger = logger;
    }
}
