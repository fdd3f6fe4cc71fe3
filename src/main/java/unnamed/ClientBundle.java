package unnamed;

/** The client context and the player config being built, as the slider part of a config is made. */
public final class ClientBundle {
    public final ClientContext clientContext;
    public final PlayerConfigBuilder playerConfigBuilder;

    public ClientBundle(ClientContext clientContext, PlayerConfigBuilder playerConfigBuilder) {
        this.clientContext = clientContext;
        this.playerConfigBuilder = playerConfigBuilder;
    }
}
