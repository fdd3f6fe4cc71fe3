package unnamed;

/** Sends reports to the server for the signed-in identity. */
public final class FlagService {
    public final RequestScope scope;
    public final DurationFormatter formatter;
    public final CommentsTransport client;

    public FlagService(RequestScope scope, DurationFormatter formatter, CommentsTransport client) {
        this.scope = scope;
        this.formatter = formatter;
        this.client = client;
    }
}
