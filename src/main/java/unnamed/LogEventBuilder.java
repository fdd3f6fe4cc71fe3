package unnamed;

/** The builder of a LogEvent. */
public final class LogEventBuilder extends blhp {
    public LogEventBuilder(LogEvent instance) {
        super(instance);
    }
}
