package unnamed;

/** The extension that holds a badge thumbnail (IconBadgeRenderer) in a renderer container. */
public final class BadgeProtoTypes {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 102, null);

    private BadgeProtoTypes() {
    }
}
