package unnamed;

import android.widget.ImageView;

/** Shows a thumbnail's image in one image view, through the image loader. */
public final class ThumbnailBinder {
    private final ImageLoader imageLoader;
    private final ImageView imageView;

    public ThumbnailBinder(ImageLoader imageLoader, ImageView imageView) {
        this.imageLoader = imageLoader;
        this.imageView = imageView;
    }

    /** Shows the thumbnail's largest image, or clears the view when it has none. */
    public void setThumbnail(ProfilePhotoRenderer thumbnail) {
        if (thumbnail.thumbnails.isEmpty()) {
            clear();
        } else {
            imageLoader.load(imageView, thumbnail.thumbnails.get(thumbnail.thumbnails.size() - 1));
        }
    }

    public void bind(ProfilePhotoRenderer thumbnail) {
        setThumbnail(thumbnail);
    }

    public void clear() {
        imageLoader.clear(imageView);
    }
}
