package unnamed;

/** Loads the content of the chat's action panel. */
public final class ContentLoader {
}
