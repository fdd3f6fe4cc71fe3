package unnamed;

/** The logs of page events. */
public final class PageLogs {
    private PageLogs() {}

    public static final LogMarker defaultLog = new LogMarker("browse");
}
