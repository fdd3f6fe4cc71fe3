package unnamed;

/** Hears a page's chip cloud arrive: the toolbar makes room for it. */
public final class BrowseContentListener {
    private final TopLevelBrowseFragment fragment;

    public BrowseContentListener(TopLevelBrowseFragment fragment) {
        this.fragment = fragment;
    }
}
