package unnamed;

/** Opens what a chat item links to. */
public final class NavigationHelper {
}
