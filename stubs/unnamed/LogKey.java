package unnamed;

/** Stand-in for the logging library's metadata key: a named key of a log line. */
public final class LogKey {
    public final String name;

    public LogKey(String name) {
        this.name = name;
    }
}
