package unnamed;

/** Hands a failed continuation load to the page. */
public final class BrowseErrorHandler {
    private final TopLevelBrowseFragment fragment;

    public BrowseErrorHandler(TopLevelBrowseFragment fragment) {
        this.fragment = fragment;
    }
}
