package unnamed;

/** A section controller of a page that it calls back as its host. */
public final class BrowseSectionController extends SectionController {
    public SectionHost host;

    public BrowseSectionController(SectionListController controller, SectionRefreshListener refreshListener) {
        super(controller, refreshListener);
    }
}
