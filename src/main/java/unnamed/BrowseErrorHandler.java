package unnamed;

/** Hands a failed continuation load to the page. */
public final class BrowseErrorHandler {
    public BrowseErrorHandler(TopLevelBrowseFragment fragment) {
    }
}
