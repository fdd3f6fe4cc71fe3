package unnamed;

/** The renderer extension that names a stored create-playlist request by its key. */
public final class PlaylistCommandExtensions {
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 185471345, new DataKey(""));

    private PlaylistCommandExtensions() {
    }
}
