package unnamed;

/** The builder of a ClientRequest. */
public final class ClientRequestBuilder extends blhp {
    public ClientRequestBuilder(ClientRequest instance) {
        super(instance);
    }
}
