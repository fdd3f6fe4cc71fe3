package unnamed;

/** The metadata keys of log lines. */
public final class LogTags {
    private LogTags() {}

    /** The tag of a line. */
    public static final Object TAG = LogKeys.TAG;
}
