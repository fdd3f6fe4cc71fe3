package unnamed;

/** The request that starts a blocks client. */
public final class ClientRequest extends blhw {
    public static final ClientRequest DEFAULT_INSTANCE = new ClientRequest();

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ClientRequestBuilder((ClientRequest) copy);
    }
}
