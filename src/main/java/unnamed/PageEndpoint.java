package unnamed;

/** The page a browse request opens. */
public final class PageEndpoint {
    public static final PageEndpoint DEFAULT_INSTANCE = new PageEndpoint("");
    public final String pageId;

    public PageEndpoint(String pageId) {
        this.pageId = pageId;
    }
}
