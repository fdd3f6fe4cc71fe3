package unnamed;

/** Stand-in for the logging library's client event: its name, session token and type. */
public final class ClientEvent {
    public final String name;
    public final Object token;
    public final int type;

    ClientEvent(String name, Object token, int type) {
        this.name = name;
        this.token = token;
        this.type = type;
    }
}
