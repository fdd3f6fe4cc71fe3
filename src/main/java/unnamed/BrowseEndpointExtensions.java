package unnamed;

/** The extension of a command that opens a browse page. */
public final class BrowseEndpointExtensions {
    private BrowseEndpointExtensions() {}

    public static final ExtensionDescriptor browseEndpoint = new ExtensionDescriptor(null, 48687626, BrowseEndpoint.DEFAULT_INSTANCE);
}
