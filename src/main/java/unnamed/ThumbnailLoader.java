package unnamed;

import android.widget.ImageView;

/** Loads a cover image into one image view, through the image loader. */
public final class ThumbnailLoader {
    private final ThumbnailBinder binder;
    private final ImageView imageView;

    public ThumbnailLoader(ImageLoader imageLoader, ImageView imageView) {
        this.binder = new ThumbnailBinder(imageLoader, imageView);
        this.imageView = imageView;
    }

    // Browse: the header's image, from an image source.

    /** Shows the source's largest image. */
    public void load(ImageSource source) {
        Thumbnail largest = ImageValidator.getLargest(source);
        ProfilePhotoRenderer photo = new ProfilePhotoRenderer();
        if (largest != null) photo.thumbnails.add(new ThumbnailDetails(largest.url, largest.color));
        binder.setThumbnail(photo);
    }

    public void setVisibility(int visibility) {
        imageView.setVisibility(visibility);
    }

    public void load(PlaybackProto playback) {
        binder.setThumbnail(playback.thumbnail == null ? ProfilePhotoRenderer.DEFAULT_INSTANCE : playback.thumbnail);
    }

    /** Loads the image and tells the callback whether there was one. */
    public void loadWithCallback(ProfilePhotoRenderer thumbnail, BackgroundLoadCallback callback) {
        binder.setThumbnail(thumbnail);
        if (thumbnail.thumbnails.isEmpty()) {
            callback.onFailed();
        } else {
            callback.onLoaded();
        }
    }

    public void clear() {
        binder.clear();
    }
}
