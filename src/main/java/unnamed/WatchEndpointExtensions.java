package unnamed;

/** The extension that makes a command play a song (a WatchEndpoint). */
public final class WatchEndpointExtensions {
    public static final ExtensionDescriptor watchEndpoint = new ExtensionDescriptor(null, 48687757, WatchEndpoint.DEFAULT_INSTANCE);

    private WatchEndpointExtensions() {
    }
}
