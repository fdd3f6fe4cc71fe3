package unnamed;

/** The services of a block's client context: the client that renders the player's blocks. */
public final class ClientServices {
    private final ServiceClient client;

    public ClientServices(ServiceClient client) {
        this.client = client;
    }

    public ServiceClient getServiceClient() {
        return client;
    }
}
