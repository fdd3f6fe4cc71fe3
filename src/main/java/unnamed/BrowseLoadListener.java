package unnamed;

/** Hands each load of more data for a page's list to the page. */
public final class BrowseLoadListener {
    public BrowseLoadListener(TopLevelBrowseFragment fragment) {
    }
}
