package unnamed;

/** The extension of a renderer container that holds a menu. */
public final class MenuExtensions {
    private MenuExtensions() {}

    public static final ExtensionDescriptor RENDERER = new ExtensionDescriptor(null, 66930374, null);
}
