package unnamed;

/** The extension of a renderer container that holds a subscribe button. */
public final class SubscribeButtonExtensions {
    private SubscribeButtonExtensions() {}

    public static final ExtensionDescriptor RENDERER = new ExtensionDescriptor(null, 55419609, null);
}
