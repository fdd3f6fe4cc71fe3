package unnamed;

/** Stand-in for the logging library's metadata keys. */
public final class LogKeys {
    public static final LogKey TAG = new LogKey("tag");

    private LogKeys() {
    }
}
