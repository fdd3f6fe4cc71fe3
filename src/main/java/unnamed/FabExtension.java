package unnamed;

/** The extension of a renderer that holds the button of a page's floating action button. */
public final class FabExtension {
    public static final ExtensionDescriptor extension = new GeneratedExtension(null, 396906149, ButtonRenderer.DEFAULT_INSTANCE);

    private FabExtension() {
    }
}
