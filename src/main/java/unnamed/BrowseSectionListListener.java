package unnamed;

/** Once a page's sections are in, a pending scroll restore of the page stops. */
public final class BrowseSectionListListener implements SectionListListener {
    private final TopLevelBrowseFragment fragment;

    public BrowseSectionListListener(TopLevelBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSectionsLoaded(SectionListController controller) {
        fragment.stopScrollRestore();
    }
}
