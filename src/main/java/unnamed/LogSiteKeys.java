package unnamed;

/** The metadata keys of a log call. */
public final class LogSiteKeys {
    public static final LogKey TAG = LogKeys.TAG;

    private LogSiteKeys() {
    }
}
