package unnamed;

/** The accessibility data the server gives a thumbnail or shelf: the label read out for it. */
public final class ThumbnailInfo {
    public static final ThumbnailInfo DEFAULT_INSTANCE = new ThumbnailInfo();
    public String label;
}
