package unnamed;

/** Stand-in for the logging library's factory of visual element contexts. */
public final class VisualElementFactory {
    public VisualElementContext create(InteractionLogger logger) {
        return new VisualElementContext(logger);
    }
}
