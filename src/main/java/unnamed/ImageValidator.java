package unnamed;

/** Checks what a thumbnail carries. */
public final class ImageValidator {
    private ImageValidator() {
    }

    public static boolean hasThumbnails(ProfilePhotoRenderer thumbnail) {
        return !thumbnail.thumbnails.isEmpty();
    }

    /** Whether the thumbnail gives its own aspect ratio. */
    public static boolean hasAspectRatio(ProfilePhotoRenderer thumbnail) {
        return thumbnail.aspectRatio > 0;
    }
}
