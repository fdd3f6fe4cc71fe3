package unnamed;

/** Stand-in for the logging library's factory of visual element contexts, and of the tracking params of an element from its id. */
public final class VisualElementFactory {
    public static Object forId(int id) {
        return "ve:" + id;
    }

    public VisualElementContext create(InteractionLogger logger) {
        return new VisualElementContext(logger);
    }
}
