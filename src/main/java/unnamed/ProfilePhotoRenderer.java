package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's thumbnail of an item, artist or user: its images, smallest first. */
public final class ProfilePhotoRenderer implements com.google.protobuf.MessageLite {
    public static final ProfilePhotoRenderer DEFAULT_INSTANCE = new ProfilePhotoRenderer();
    public static final ProfilePhotoRenderer DEFAULT = DEFAULT_INSTANCE;
    public final List<ThumbnailDetails> thumbnails = new ArrayList<>();
    /** What the thumbnail shows, for a screen reader. */
    public TextContainer thumbnailInfo;
    /** Width over height, when the thumbnail gives its own; 0 otherwise. */
    public float aspectRatio;
}
