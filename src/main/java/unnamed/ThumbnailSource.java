package unnamed;

/** A downloads page's thumbnail. */
public final class ThumbnailSource {
    public ProfilePhotoRenderer thumbnail;
}
