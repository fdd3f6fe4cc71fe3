package unnamed;

/** Server config of the player. */
public final class PlayerConfig {
    public static final PlayerConfig DEFAULT_INSTANCE = new PlayerConfig();

    public boolean enabled;

    /** A builder starting from the source's config. */
    public static PlayerConfigBuilder builder(PlayerConfigSource source) {
        return new PlayerConfigBuilder(source.config);
    }
}
