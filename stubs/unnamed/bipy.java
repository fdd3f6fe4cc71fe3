package unnamed;

/** Stand-in for Flogger's metadata keys, under its short name. */
public final class bipy {
    /** The tag of a log line. */
    public static final LogKey a = LogKeys.TAG;

    private bipy() {
    }
}
