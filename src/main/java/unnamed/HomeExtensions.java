package unnamed;

/** The extension of a page's endpoint that names the page. */
public final class HomeExtensions {
    private HomeExtensions() {}

    public static final ExtensionDescriptor pageExtension = new GeneratedExtension(null, 49569733, PageEndpoint.DEFAULT_INSTANCE);
}
