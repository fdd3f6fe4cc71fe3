package unnamed;

/** A milestone of a page load's latency. */
public enum LatencyEvent {
    BROWSE_PAGE_LOADED
}
