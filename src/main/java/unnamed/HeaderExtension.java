package unnamed;

/** The extension of a renderer that holds a detail page's header data. */
public final class HeaderExtension {
    public static final ExtensionDescriptor extension = new GeneratedExtension(null, 396906148, null);

    private HeaderExtension() {
    }
}
