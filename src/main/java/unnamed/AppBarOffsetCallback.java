package unnamed;

/** Moves the page's header background with the app bar. */
public final class AppBarOffsetCallback {
    private final TopLevelBrowseFragment fragment;

    public AppBarOffsetCallback(TopLevelBrowseFragment fragment) {
        this.fragment = fragment;
    }

    public void onOffsetChanged(int dy) {
        fragment.adjustHeaderOffset(dy);
    }
}
