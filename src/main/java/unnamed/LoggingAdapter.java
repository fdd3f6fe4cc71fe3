package unnamed;

/** Logs what a view shows through the page's logger. */
public final class LoggingAdapter {
    public final InteractionLogger logger;

    public LoggingAdapter(InteractionLogger logger) {
        this.logger = logger;
    }
}
