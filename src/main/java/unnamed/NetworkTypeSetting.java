package unnamed;

/** The network type setting that the offline settings peer holds; the settings read nothing from it yet. */
public final class NetworkTypeSetting {
}
