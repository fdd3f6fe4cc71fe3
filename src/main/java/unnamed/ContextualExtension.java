package unnamed;

/** The extension that carries a ContextualEndpoint in a renderer container. */
public final class ContextualExtension {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 153515154, null);
}
