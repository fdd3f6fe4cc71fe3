package unnamed;

/** A command that opens a browse page. */
public final class BrowseEndpoint {
    public static final BrowseEndpoint DEFAULT_INSTANCE = new BrowseEndpoint("");
    public final String browseId;

    public BrowseEndpoint(String browseId) {
        this.browseId = browseId;
    }
}
