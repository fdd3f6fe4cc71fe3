package unnamed;

/** The extension of a renderer container that holds a menu button. */
public final class MenuButtonExtensions {
    private MenuButtonExtensions() {}

    public static final ExtensionDescriptor menuButtonRenderer = new ExtensionDescriptor(null, 65153809, new MenuButtonRenderer());
}
