package unnamed;

import android.content.Context;

/**
 * Stand-in for the client context of the maker's libraries: the logging library's session whose token client events
 * carry, and the blocks runtime's context of a client (the app's context and its services).
 */
public final class ClientContext {
    private final String trackingToken = java.util.UUID.randomUUID().toString();
    public final Context context;
    public final ClientServices services;

    public ClientContext() {
        this(null, null);
    }

    public ClientContext(Context context, ClientServices services) {
        this.context = context;
        this.services = services;
    }

    public ClientContext getClientSession() {
        return this;
    }

    public String getTrackingToken() {
        return trackingToken;
    }
}
