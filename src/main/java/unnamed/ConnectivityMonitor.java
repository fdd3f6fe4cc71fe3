package unnamed;

/** The connectivity monitor that the offline settings peer holds; the settings read nothing from it yet. */
public final class ConnectivityMonitor {
}
