package unnamed;

import android.net.Uri;

/** Checks and picks the images of an image source. */
public final class ImageValidator {
    private ImageValidator() {}

    /** Whether the source has an image with an address. */
    /** The thumbnail's link, or null when it has none. */
    public static android.net.Uri toUri(ThumbnailDetails thumbnail) {
        return thumbnail.url.isEmpty() ? null : android.net.Uri.parse(thumbnail.url);
    }

    public static boolean isValid(ImageSource source) {
        for (Thumbnail thumbnail : source.thumbnails) {
            if (thumbnail.url != null && !thumbnail.url.isEmpty()) return true;
        }
        return false;
    }

    /** The widest image, or null. */
    public static Thumbnail getLargest(ImageSource source) {
        Thumbnail largest = null;
        for (Thumbnail thumbnail : source.thumbnails) {
            if (largest == null || thumbnail.width > largest.width) largest = thumbnail;
        }
        return largest;
    }

    /** The address of the smallest image at least as large as the size, or of the largest. */
    public static Uri getBestUri(ImageSource source, int width, int height) {
        Thumbnail best = null;
        for (Thumbnail thumbnail : source.thumbnails) {
            if (thumbnail.width >= width && thumbnail.height >= height && (best == null || thumbnail.width < best.width)) best = thumbnail;
        }
        if (best == null) best = getLargest(source);
        return best == null ? Uri.EMPTY : Uri.parse(best.url);
    }

    /** An image source of the one image at the address. */
    public static ImageSource fromUri(Uri uri) {
        ImageSource source = new ImageSource();
        source.thumbnails.add(new Thumbnail(uri.toString(), 0, 0, 0));
        return source;
    }

    // Rows: a thumbnail's images.

    public static boolean hasThumbnails(ProfilePhotoRenderer thumbnail) {
        return !thumbnail.thumbnails.isEmpty();
    }

    /** Whether the thumbnail gives its own aspect ratio. */
    public static boolean hasAspectRatio(ProfilePhotoRenderer thumbnail) {
        return thumbnail.aspectRatio > 0;
    }
}
