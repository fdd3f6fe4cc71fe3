package unnamed;

/** Server config of the player: whether it is enabled, the player's extension (the speed slider) and its actions. */
public final class PlayerConfig extends ProtoMessage {
    public static final PlayerConfig DEFAULT_INSTANCE = new PlayerConfig();
    public static final PlayerConfig defaultInstance = DEFAULT_INSTANCE;

    public boolean enabled;
    public int bits;
    public PlayerExtension playerExtension;
    public java.util.List<ActionMessage> actions = java.util.Collections.emptyList();

    /** A builder starting from the source's config. */
    public static PlayerConfigBuilder builder(PlayerConfigSource source) {
        return (PlayerConfigBuilder) source.config.createBuilder();
    }

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new PlayerConfigBuilder((PlayerConfig) copy);
    }
}
