package unnamed;

/** The extension of a command that opens a tab. */
public final class TabEndpointExtensions {
    private TabEndpointExtensions() {}

    public static final ExtensionDescriptor TAB_ENDPOINT = new ExtensionDescriptor(null, 110519327, TabEndpoint.DEFAULT_INSTANCE);
}
