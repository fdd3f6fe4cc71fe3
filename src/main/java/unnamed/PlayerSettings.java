package unnamed;

/** The player's settings, read from the client config. */
public final class PlayerSettings {
    private final ClientConfig config;

    public PlayerSettings(ClientConfig config) {
        this.config = config;
    }

    public ClientConfig getConfig() {
        return config;
    }
}
