package unnamed;

/** Server config of the network state banner. */
public final class NetworkStateConfig {
    public static final NetworkStateConfig DEFAULT_INSTANCE = new NetworkStateConfig();

    public boolean enabled;
}
