package unnamed;

import android.widget.ImageView;

/** Loads a cover image into one image view, through the image loader. */
public final class ThumbnailLoader {
    private final ThumbnailBinder binder;

    public ThumbnailLoader(ImageLoader imageLoader, ImageView imageView) {
        this.binder = new ThumbnailBinder(imageLoader, imageView);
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
