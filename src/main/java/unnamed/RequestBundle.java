package unnamed;

/** The player config being built, as its action is added. */
public final class RequestBundle {
    public final PlayerConfigBuilder playerConfigBuilder;

    public RequestBundle(PlayerConfigBuilder playerConfigBuilder) {
        this.playerConfigBuilder = playerConfigBuilder;
    }
}
