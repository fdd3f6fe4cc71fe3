package unnamed;

/** The client a request is sent from. */
public final class RequestScope {
    public final String clientName;

    public RequestScope(String clientName) {
        this.clientName = clientName;
    }
}
