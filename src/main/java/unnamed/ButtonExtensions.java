package unnamed;

/** The extensions of a renderer container that hold buttons. */
public final class ButtonExtensions {
    private ButtonExtensions() {}

    public static final ExtensionDescriptor BUTTON = new ExtensionDescriptor(null, 65153810, null);
    public static final ExtensionDescriptor COLLAPSE_BUTTON = new ExtensionDescriptor(null, 65153811, null);
}
