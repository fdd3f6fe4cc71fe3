package unnamed;

/** Hears a page's chip cloud arrive: the toolbar makes room for it. */
public final class BrowseContentListener {
    public BrowseContentListener(TopLevelBrowseFragment fragment) {
    }
}
