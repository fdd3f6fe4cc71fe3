package unnamed;

/** The extension that carries an ActionButtonRenderer in a renderer container. */
public final class ActionButtonExtension {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 65153809, null);
}
