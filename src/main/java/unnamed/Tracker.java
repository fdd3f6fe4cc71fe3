package unnamed;

/** Tracks the elements a page shows. */
public class Tracker {
    private final InteractionLogger logger = new InteractionLogger();

    public InteractionLogger getLogger() {
        return logger;
    }
}
