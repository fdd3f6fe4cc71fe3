package unnamed;

/** Makes the controls overlay's event logger. */
public final class EventLoggerFactory {
    public EventLogger create() {
        return new EventLogger();
    }
}
