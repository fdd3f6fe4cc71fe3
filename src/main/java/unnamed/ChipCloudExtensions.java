package unnamed;

/** The extension that holds a chip cloud (ChipCloudRenderer) in a renderer container. */
public final class ChipCloudExtensions {
    public static final GeneratedExtension RENDERER = new GeneratedExtension(null, 123, null);

    private ChipCloudExtensions() {
    }
}
