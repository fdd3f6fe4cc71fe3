package unnamed;

/** Stand-in for the blocks runtime's details of a proxied instance. */
public final class ProxyDetails {
}
