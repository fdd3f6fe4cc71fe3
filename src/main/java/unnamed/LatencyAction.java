package unnamed;

/** A milestone of a page load that the page reports. */
public enum LatencyAction {
    BROWSE_PAGE_LOADED
}
