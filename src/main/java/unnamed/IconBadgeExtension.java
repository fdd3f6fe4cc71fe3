package unnamed;

/** The extension that carries an IconBadgeRenderer in a renderer container. */
public final class IconBadgeExtension {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 309908151, null);
}
