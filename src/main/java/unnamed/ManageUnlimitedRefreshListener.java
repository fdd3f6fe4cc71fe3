package unnamed;

/** Reloads the manage-unlimited page on a pull to refresh. */
public final class ManageUnlimitedRefreshListener implements SectionRefreshListener {
    private final ManageUnlimitedFragment fragment;

    public ManageUnlimitedRefreshListener(ManageUnlimitedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshRequested() {
        fragment.reload(true);
    }
}
