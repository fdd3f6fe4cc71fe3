package unnamed;

/** One tab of a browse page. */
public final class BrowseTab {
    private final TabContent content;
    /** The tab's renderer. */
    public final TabRenderer renderer;

    public BrowseTab(TabContent content) {
        this.content = content;
        this.renderer = content.renderer;
    }

    public TabContent getContent() {
        return content;
    }
}
