package unnamed;

/** Server config of the player. */
public final class PlayerConfig {
    public static final PlayerConfig DEFAULT_INSTANCE = new PlayerConfig();

    public boolean enabled;
}
