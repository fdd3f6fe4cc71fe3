package unnamed;

/** Stand-in for the logging library's client event factory. */
public final class ClientEvents {
    private ClientEvents() {
    }

    public static ClientEvent create(String name, Object token, int type) {
        return new ClientEvent(name, token, type);
    }
}
