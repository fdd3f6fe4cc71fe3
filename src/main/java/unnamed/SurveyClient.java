package unnamed;

/** Sends survey requests to the server for the signed-in identity. */
public final class SurveyClient {
    public final RequestScope scope;
    public final DurationFormatter formatter;
    public final CommentsTransport transport;

    public SurveyClient(RequestScope scope, DurationFormatter formatter, CommentsTransport transport) {
        this.scope = scope;
        this.formatter = formatter;
        this.transport = transport;
    }
}
