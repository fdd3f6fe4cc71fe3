package unnamed;

/** The extension that holds a shelf's background thumbnail (BackgroundThumbnailRenderer) in a renderer container. */
public final class BackgroundThumbnailExtensions {
    public static final GeneratedExtension RENDERER = new GeneratedExtension(null, 121, BackgroundThumbnailRenderer.DEFAULT_INSTANCE);

    private BackgroundThumbnailExtensions() {
    }
}
