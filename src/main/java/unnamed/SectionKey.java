package unnamed;

/** A tab of a detail page: its title and the content it shows. */
public final class SectionKey {
    public final BrowseTab tab;

    public SectionKey(BrowseTab tab) {
        this.tab = tab;
    }

    /** The request of the tab's sections: its content, which the response carried. */
    public TabContent toRequest() {
        return tab.getContent();
    }
}
