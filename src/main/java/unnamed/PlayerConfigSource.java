package unnamed;

/** Gives the player config that the page's inline players start from. */
public final class PlayerConfigSource {
    public PlayerConfig config = PlayerConfig.DEFAULT_INSTANCE;
}
