package unnamed;

/** The extension of a command that reloads the page it is on. */
public final class ReloadEndpointExtensions {
    private ReloadEndpointExtensions() {}

    public static final ExtensionDescriptor reloadEndpoint = new ExtensionDescriptor(null, 99183463, null);
}
