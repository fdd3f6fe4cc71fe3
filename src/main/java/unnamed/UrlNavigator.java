package unnamed;

/** Opens a URL in the app: the server resolves it to a page. */
public final class UrlNavigator {
    private final MusicServer server;
    private final BrowsePageController pageController;

    public UrlNavigator(MusicServer server, BrowsePageController pageController) {
        this.server = server;
        this.pageController = pageController;
    }

    public void navigate(UrlRequest request) {
        String browseId = server.resolveUrl(request.url);
        if (browseId != null) pageController.navigate(browseId, false);
    }
}
