package unnamed;

/** Stand-in for the speech library's network settings. */
public final class NetworkConfig {
}
