package unnamed;

/** Picks the thumbnail of a set that suits a size; the set goes into a widget's data as it is. */
public final class ThumbnailPicker {
    private final ProfilePhotoRenderer thumbnails;

    public ThumbnailPicker(ProfilePhotoRenderer thumbnails) {
        this.thumbnails = thumbnails;
    }

    /** The first thumbnail (the stand-in's thumbnails have no sizes), or null for none. */
    public ThumbnailDetails pick(int width, int height) {
        return thumbnails.thumbnails.isEmpty() ? null : thumbnails.thumbnails.get(0);
    }

    public ProfilePhotoRenderer toProto() {
        return thumbnails;
    }
}
