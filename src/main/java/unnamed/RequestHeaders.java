package unnamed;

/** The headers of a request: the identity it is sent for. */
public final class RequestHeaders {
    public final String identityId;

    public RequestHeaders(String identityId) {
        this.identityId = identityId;
    }
}
