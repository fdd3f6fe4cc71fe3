package unnamed;

/** The server's thumbnail of a music item (bit 1 of bitField0 marks thumbnail set). */
public final class MusicThumbnailRenderer {
    public static final MusicThumbnailRenderer DEFAULT_INSTANCE = new MusicThumbnailRenderer();
    public int bitField0;
    public ProfilePhotoRenderer thumbnail;
}
