package unnamed;

/** A pull to refresh loads the detail page's entity again. */
public final class RefreshActionImpl implements RefreshAction {
    private final AbstractDetailPageFragment fragment;

    public RefreshActionImpl(AbstractDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        fragment.retry();
    }
}
