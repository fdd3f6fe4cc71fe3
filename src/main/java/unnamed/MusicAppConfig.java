package unnamed;

/** Server config of the app: its library, network state and player parts. */
public final class MusicAppConfig {
    public static final MusicAppConfig DEFAULT_INSTANCE = new MusicAppConfig();

    public boolean enabled;
    public LibraryConfig libraryConfig;
    public NetworkStateConfig networkStateConfig;
    public PlayerConfig playerConfig;
}
