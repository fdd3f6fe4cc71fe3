package unnamed;

/** Hands out the interaction logger of a page. */
public interface InteractionLoggerProvider {
    InteractionLogger getElementContext();
}
