package unnamed;

/** A request that a command sends to the server about one entity, named by its key. */
public final class CommandRequest {
    public final RequestScope scope;
    public final RequestHeaders headers;
    public String key;
    public Object trackingParams;

    public CommandRequest(RequestScope scope, RequestHeaders headers) {
        this.scope = scope;
        this.headers = headers;
    }

    /** The key of the entity with the id. */
    public static String keyOf(String id) {
        return id;
    }

    public void setTrackingParams(Object trackingParams) {
        this.trackingParams = trackingParams;
    }
}
