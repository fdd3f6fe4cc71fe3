package unnamed;

/** An endpoint that opens a URL in the app, with the click tracking data the link carried (base64). */
public final class UrlEndpoint {
    public static final UrlEndpoint DEFAULT_INSTANCE = new UrlEndpoint("", "");
    public final String uri;
    public final String data;

    public UrlEndpoint(String uri, String data) {
        this.uri = uri;
        this.data = data;
    }
}
