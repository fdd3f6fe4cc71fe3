package unnamed;

/** Stand-in for the elements library's adapter that logs an element's interactions on the screen's logger. */
public final class ElementLoggerAdapter {
    public final InteractionLogger logger;

    public ElementLoggerAdapter(InteractionLogger logger) {
        this.logger = logger;
    }
}
