package unnamed;

/** Reloads a browse page when the user pulls its list, keeping the page shown meanwhile. */
public final class BrowseRefreshAction implements Runnable {
    private final TopLevelBrowseFragment fragment;

    public BrowseRefreshAction(TopLevelBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.reload(false, 2);
    }
}
