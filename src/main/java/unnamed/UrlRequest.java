package unnamed;

/** A URL to open in the app. */
public final class UrlRequest {
    public final String url;

    public UrlRequest(String url) {
        this.url = url;
    }
}
