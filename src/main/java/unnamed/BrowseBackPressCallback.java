package unnamed;

/** While the offline view shows, back dismisses it and reloads the page as it was first opened. */
public final class BrowseBackPressCallback extends yp {
    private final TopLevelBrowseFragment fragment;

    public BrowseBackPressCallback(TopLevelBrowseFragment fragment) {
        super(false);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.clearPage(true);
    }
}
