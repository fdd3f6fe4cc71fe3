package unnamed;

/** Server config of the library pages. */
public final class LibraryConfig {
    public static final LibraryConfig DEFAULT_INSTANCE = new LibraryConfig();
}
