package unnamed;

/** Stand-in for the logging library's client context: the session whose token client events carry. */
public final class ClientContext {
    private final String trackingToken = java.util.UUID.randomUUID().toString();

    public ClientContext getClientSession() {
        return this;
    }

    public String getTrackingToken() {
        return trackingToken;
    }
}
