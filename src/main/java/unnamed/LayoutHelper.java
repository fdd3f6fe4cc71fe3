package unnamed;

/** Lays out the chat's action panel. */
public final class LayoutHelper {
}
