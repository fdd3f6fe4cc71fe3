package unnamed;

/** The search command's extension, under the name voice search uses. */
public final class SearchEndpointExtension {
    public static final ExtensionDescriptor searchEndpoint = SearchEndpoint.searchEndpoint;

    private SearchEndpointExtension() {
    }
}
