package unnamed;

/** The log tags. */
public final class LogTags {
    public static final LogTag DEFAULT_TAG = new LogTag();

    private LogTags() {}
}
