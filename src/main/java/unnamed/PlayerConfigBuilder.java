package unnamed;

/** Builds a player config from another. */
public final class PlayerConfigBuilder {
    private boolean enabled;

    PlayerConfigBuilder(PlayerConfig from) {
        this.enabled = from.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public PlayerConfig build() {
        PlayerConfig config = new PlayerConfig();
        config.enabled = enabled;
        return config;
    }
}
