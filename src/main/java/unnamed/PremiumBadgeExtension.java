package unnamed;

/** The extension that carries a PremiumBadgeRenderer in a renderer container. */
public final class PremiumBadgeExtension {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 131431585, null);
}
