package unnamed;

/** The extension of an endpoint that opens a URL in the app. */
public final class UrlExtensions {
    private UrlExtensions() {}

    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 142913212, UrlEndpoint.DEFAULT_INSTANCE);
}
