package unnamed;

/** The extension that holds a renderer box. */
public final class RendererKey {
    public static final ExtensionDescriptor KEY = new ExtensionDescriptor(null, 491294074, Renderer.DEFAULT_INSTANCE);

    private RendererKey() {}
}
