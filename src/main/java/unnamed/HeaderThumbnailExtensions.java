package unnamed;

/** The extension of a renderer container that holds a header image. */
public final class HeaderThumbnailExtensions {
    private HeaderThumbnailExtensions() {}

    public static final ExtensionDescriptor RENDERER = new ExtensionDescriptor(null, 108127455, null);
}
