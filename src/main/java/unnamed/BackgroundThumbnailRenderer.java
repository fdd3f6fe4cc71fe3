package unnamed;

/** The server's background image of a shelf (bit 1 of bitField0 marks thumbnail set). */
public final class BackgroundThumbnailRenderer {
    public static final BackgroundThumbnailRenderer DEFAULT_INSTANCE = new BackgroundThumbnailRenderer();
    public int bitField0;
    public ProfilePhotoRenderer thumbnail;
}
